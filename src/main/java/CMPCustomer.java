/**
* Local component interface of the CMPCustEJB entity bean.
*/
public interface CMPCustomer
    extends javax.ejb.EJBLocalObject
{
    /**
     * Only these four accessors can be reached through a local object; CMPCustEJB2_907vhu_ELOImpl
     * routes each one through the container to the bean.
     */
    public double getOutStanding ()
        throws javax.ejb.EJBException;
    public void setOutStanding (double p1)
        throws javax.ejb.EJBException;
    public java.lang.String getCustName ()
        throws javax.ejb.EJBException;
    public void setCustName (java.lang.String p1)
        throws javax.ejb.EJBException;
}
