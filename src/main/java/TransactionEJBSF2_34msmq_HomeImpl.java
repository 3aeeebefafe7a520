/*
 * Home for the stateless TransactionSF bean. The base StatelessEJBHome, given the bean object
 * class at construction, performs creation and removal. This class supplies the per-operation
 * descriptors and narrows results and exceptions to the home interface's contract.
 */
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class TransactionEJBSF2_34msmq_HomeImpl extends StatelessEJBHome
    implements TransactionSFHome, PlatformConstants
{
    /**
     * Public descriptor slots; create and the two remove overloads pass md_ejbCreate,
     * md_ejbRemove_O and md_ejbRemove_javax_ejb_Handle to the base class.
     */
    public MethodDescriptor md_eo_setCustomerOS_Sd;
    public MethodDescriptor md_eo_createCustomer_SdS;
    public MethodDescriptor md_ejbCreate;
    /**
     * Resolved once, when the class loads, by the static block below.
     */
    private static Method mth_ejbCreate;
    private static Method mth_postejbCreate;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public MethodDescriptor md_ejbRemove_O;

    static 
    {
        try
        {
            // Looks up a public ejbCreate with no parameters. Any Exception during the lookup
            // turns into AssertionError at class load.
            mth_ejbCreate = TransactionEJBSF2_34msmq_Intf.class.getMethod("ejbCreate", null);
        }
        catch(Exception exception)
        {
            throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        }
    }

    public TransactionEJBSF2_34msmq_HomeImpl()
    {
        super(TransactionEJBSF2_34msmq_EOImpl.class);
    }

    public TransactionSF create()
        throws CreateException, RemoteException
    {
        try
        {
            return (TransactionSF)super.create(md_ejbCreate);
        }
        catch(Exception exception)
        {
            // RemoteException and CreateException pass through as declared; any other failure
            // becomes a CreateException whose message carries the original's toString, without
            // setting it as the cause.
            if(exception instanceof RemoteException)
                throw (RemoteException)exception;
            if(exception instanceof CreateException)
                throw (CreateException)exception;
            else
                throw new CreateException("Error while creating bean: " + exception.toString());
        }
    }

    public void remove(Object obj)
        throws RemoteException, RemoveException
    {
        // Removal by primary key and removal by handle both delegate to the base class, each with
        // its own descriptor.
        super.remove(md_ejbRemove_O, obj);
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        super.remove(md_ejbRemove_javax_ejb_Handle, handle);
    }
}
