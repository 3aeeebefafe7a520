import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
* The CMPCustEJB entity bean: a customer of the cmpcustomers table. The container's generated
* subclass holds the persistent fields and implements their accessors.
*/
public abstract class CMPCustEJB implements EntityBean
{
    private EntityContext context;

    public abstract String getCustId();
    public abstract void setCustId(String custId);
    public abstract String getCustName();
    public abstract void setCustName(String custName);
    public abstract double getOutStanding();
    public abstract void setOutStanding(double outStanding);

    /**
     * Returns null: the container returns the key.
     */
    public String ejbCreate(String custId, double outStanding, String custName)
        throws CreateException
    {
        setCustId(custId);
        setOutStanding(outStanding);
        setCustName(custName);
        return null;
    }

    public void ejbPostCreate(String custId, double outStanding, String custName)
    {
    }

    public void setEntityContext(EntityContext context)
    {
        this.context = context;
    }

    public void unsetEntityContext()
    {
        this.context = null;
    }

    public void ejbActivate()
    {
    }

    public void ejbPassivate()
    {
    }

    public void ejbLoad()
    {
    }

    public void ejbStore()
    {
    }

    public void ejbRemove()
        throws RemoveException
    {
    }
}
