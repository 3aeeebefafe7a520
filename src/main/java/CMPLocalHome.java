/*
 * Declares the local home contract: create a customer from a String, a double and a String, or
 * find one by its String key.
 */
import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
* Local home interface for CMPCustomer.
*/
public interface CMPLocalHome
    extends javax.ejb.EJBLocalHome
{
    public CMPCustomer create(java.lang.String p1, double p2, java.lang.String p3)
        throws CreateException, javax.ejb.EJBException;

    public CMPCustomer findByPrimaryKey(java.lang.String p1)
        throws FinderException, javax.ejb.EJBException;
}
