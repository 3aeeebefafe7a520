package weblogic.ejb20.interfaces;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Stand-in for the host server's remote home: the container methods that every generated home
 * stub and skeleton offer beside the bean's own home interface.
 */
public interface RemoteHome extends Remote
{
    EJBObject allocateEJBObject() throws RemoteException;

    EJBObject allocateEJBObject(Object key) throws RemoteException;

    String getIsIdenticalKey() throws RemoteException;

    void undeploy() throws RemoteException;

    boolean usesBeanManagedTx() throws RemoteException;
}
