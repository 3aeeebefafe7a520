/*
 * Remote home interface; create() returns a new TransactionSF or throws CreateException.
 */
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public abstract interface TransactionSFHome
  extends EJBHome
{
  public abstract TransactionSF create()
    throws CreateException, RemoteException;
}
