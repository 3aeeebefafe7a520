/*
 * A stateless session bean that creates customer rows and sets their outstanding amount through
 * the entity bean's local home. Each business call first looks the home up again by its JNDI name.
 * createCustomer goes through the home's create, while setCustomerOS finds the row's local object
 * and calls its setter. Checked create, finder and naming failures leave the method wrapped in
 * EJBException.
 */
import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
* The TransactionEJBSF stateless session bean: creates customers and sets their outstanding
* amounts through the CMPCustEJB entity bean's local home.
*/
public class TransactionEJBSF implements SessionBean
{
    /**
     * The JNDI name under which the server binds CMPLocalHome.
     */
    public static final String CMP_LOCAL_HOME = "CMPLocalHome";

    private SessionContext context;

    public void createCustomer(String customer, double amount, String name)
    {
        try {
            localHome().create(customer, amount, name);
        } catch (CreateException | NamingException e) {
            // EJBException is unchecked, so the checked cause can leave a business method that
            // declares no exceptions; the remote tests expect the cause's name in the client's
            // message.
            throw new EJBException(e);
        }
    }

    public void setCustomerOS(String customer, double amount)
    {
        try {
            // For an unknown id the finder throws ObjectNotFoundException, a FinderException, so
            // the setter never runs and no row changes.
            localHome().findByPrimaryKey(customer).setOutStanding(amount);
        } catch (FinderException | NamingException e) {
            throw new EJBException(e);
        }
    }

    private CMPLocalHome localHome()
        throws NamingException
    {
        // The name must match the one the deploy step rebinds, or the lookup fails with
        // NamingException.
        return (CMPLocalHome) new InitialContext().lookup(CMP_LOCAL_HOME);
    }

    public void ejbCreate()
    {
    }

    public void setSessionContext(SessionContext context)
    {
        this.context = context;
    }

    public void ejbActivate()
    {
    }

    public void ejbPassivate()
    {
    }

    public void ejbRemove()
    {
    }
}
