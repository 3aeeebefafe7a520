/*
 * Creates, finds and removes customer entity beans for in-process callers by forwarding to the
 * base entity home with the matching MethodDescriptor. It also holds the public descriptor fields
 * that CMPCustEJB2_907vhu_ELOImpl reads on every business call. create also passes reflective
 * handles to ejbCreate and ejbPostCreate, resolved once when the class loads. Exceptions are
 * passed on when they are EJBException or the method's declared checked exception; any other
 * exception is turned into that checked exception.
 */
import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

import weblogic.ejb20.internal.MethodDescriptor;

/**
* Local home of the CMPCustEJB entity bean.
* <P>
* Creates, finds and removes beans through the container's entity home.
* </P>
*/
public final class CMPCustEJB2_907vhu_LocalHomeImpl
    extends weblogic.ejb20.internal.EntityEJBLocalHome
    implements CMPLocalHome, weblogic.utils.PlatformConstants, weblogic.ejb.QueryLocalHome
{
    /**
     * Each of these is read by CMPCustEJB2_907vhu_ELOImpl on the matching call; they are public
     * and non-final, so they can be assigned from outside this class.
     */
    public MethodDescriptor md_eo_getCustName;
    public MethodDescriptor md_eo_setCustName_S;
    public MethodDescriptor md_eo_setOutStanding_d;
    public MethodDescriptor md_eo_getOutStanding;

    public MethodDescriptor md_ejbCreate_SdS;
    public MethodDescriptor md_ejbFindByPrimaryKey_S;
    /**
     * Static, so shared by all home instances, and set once in the static block below.
     */
    private static Method mth_ejbCreate_SdS;
    private static Method mth_postejbCreate_SdS;

    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_O;

    // bean-class methods that create() passes on to the container
    static
    {
        // getMethod needs the exact public signature, including the primitive double.class. If the
        // lookup fails, the AssertionError stops class initialization, so the home cannot be used
        // at all.
        try { mth_ejbCreate_SdS = CMPCustEJB2_907vhu_Intf.class.getMethod("ejbCreate", new Class[]{
            String.class, double.class, String.class, }); } catch (Exception ex) { throw new java.lang.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc"); }
        try { mth_postejbCreate_SdS = CMPCustEJB2_907vhu_Intf.class.getMethod("ejbPostCreate", new Class[]{
            String.class, double.class, String.class, }); } catch (Exception ex) { throw new java.lang.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc"); }
    }

    public CMPCustEJB2_907vhu_LocalHomeImpl ()
    {
        // Passes the local object class and String.class to the base home; String matches the key
        // that ejbCreate returns and findByPrimaryKey takes.
        super(
            CMPCustEJB2_907vhu_ELOImpl.class,
            String.class
            );
    }

    public CMPCustomer create(java.lang.String p1, double p2, java.lang.String p3)
        throws CreateException, javax.ejb.EJBException
    {

        try {
            // p2 is boxed into a Double, and the array keeps the ejbCreate parameter order; the
            // result is cast to CMPCustomer.
            return (CMPCustomer) super.create(md_ejbCreate_SdS, mth_ejbCreate_SdS, mth_postejbCreate_SdS, new Object[] {p1,new java.lang.Double(p2),p3});

        } catch (final Exception t) {
            // EJBException and CreateException reach the caller unchanged.
            if (t instanceof javax.ejb.EJBException) {
                throw (javax.ejb.EJBException) t;
            } else if (t instanceof CreateException) {
                throw (CreateException) t;
            } else if (t instanceof javax.ejb.EJBException) {
                throw (javax.ejb.EJBException) t;
            }

            // Any other exception becomes a CreateException whose message is "Error while creating
            // bean: " plus t.toString(); only that text is kept, not the exception itself as a
            // cause.
            throw new CreateException("Error while creating bean: " + t.toString());
        }
    }

    public CMPCustomer findByPrimaryKey(
        java.lang.String p1
        ) throws FinderException, javax.ejb.EJBException
    {
        try {
            // The String key is passed as a plain Object to the base finder.
            return (CMPCustomer) super.findByPrimaryKey(md_ejbFindByPrimaryKey_S, /* as object */ p1);
        } catch (final Exception t) {
            if (t instanceof javax.ejb.EJBException) {
                throw (javax.ejb.EJBException) t;
            } else if (t instanceof FinderException) {
                throw (FinderException) t;
            } else if (t instanceof javax.ejb.EJBException) {
                throw (javax.ejb.EJBException) t;
            }

            // Failures that are neither EJBException nor FinderException become a FinderException
            // carrying only t.toString() in its message.
            throw new FinderException("Error while finding bean: " + t.toString());
        }
    }

    public void remove(Object primaryKey)
        throws javax.ejb.RemoveException
    {
        // Removes by primary key rather than through a local object, using the ejbRemove
        // descriptor.
        super.remove(md_ejbRemove_O, primaryKey);
    }
}
