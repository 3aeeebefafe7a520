/*
 * Declares the business methods and session lifecycle callbacks that the bean class provides, on
 * top of the WLEnterpriseBean members.
 */
import javax.ejb.SessionContext;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public interface TransactionEJBSF2_34msmq_Intf
  extends WLEnterpriseBean
{
  public abstract void createCustomer(String customer, double amount, String name);
  
  public abstract void setCustomerOS(String customer, double amount);
  
  public abstract void ejbCreate();
  
  public abstract void setSessionContext(SessionContext context);
  
  public abstract void ejbActivate();
  
  public abstract void ejbPassivate();
  
  public abstract void ejbRemove();
}
