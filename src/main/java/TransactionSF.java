/*
 * Remote business interface of the bean; each call may fail with RemoteException.
 */
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract interface TransactionSF
  extends EJBObject
{
  public abstract void createCustomer(String customer, double amount, String name)
    throws RemoteException;
  
  public abstract void setCustomerOS(String customer, double amount)
    throws RemoteException;
}
