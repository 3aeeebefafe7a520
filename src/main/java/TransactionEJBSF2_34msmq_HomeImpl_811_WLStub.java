/*
 * Client-side proxy for the TransactionSFHome remote home. Each interface method packs its
 * arguments into an Object array and forwards them to the RemoteReference taken from the StubInfo,
 * together with a per-method descriptor and reflective Method. The descriptors and method table
 * are static and shared by every instance. ensureInitialized fills them once, under the class
 * lock, when the first stub is constructed, so no call can run before they exist. Results come
 * back as Object and are cast to the declared return type. Errors, runtime exceptions and declared
 * checked exceptions pass through unchanged, while any other Throwable is wrapped in
 * RemoteRuntimeException.
 */
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.extensions.server.Stub;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

public final class TransactionEJBSF2_34msmq_HomeImpl_811_WLStub
  extends Stub
  implements TransactionSFHome, EJBHome, RemoteHome, StubInfoIntf
{
  private static RuntimeMethodDescriptor allocateEJBObjectDescriptor;
  private static RuntimeMethodDescriptor createDescriptor;
  private static RuntimeMethodDescriptor removeObjectDescriptor;
  /**
   * Remote methods of the stub's interfaces. Index i is paired with the descriptor built from
   * rmiMethods[i] and is passed again to invoke, so the order returned by
   * Utilities.getRemoteRMIMethods fixes which remote method each call targets.
   */
  private static Method[] rmiMethods;
  private static RuntimeMethodDescriptor getHomeHandleDescriptor;
  private final RemoteReference remoteRef;
  private static RuntimeMethodDescriptor usesBeanManagedTxDescriptor;
  private static RuntimeMethodDescriptor getEJBMetaDataDescriptor;
  /**
   * Guards the one-time fill of the static descriptors and is touched only inside the synchronized
   * ensureInitialized.
   */
  private static boolean initialized;
  private static RuntimeMethodDescriptor allocateEJBObjectWithArgDescriptor;
  private static RuntimeMethodDescriptor undeployDescriptor;
  private static RuntimeMethodDescriptor getIsIdenticalKeyDescriptor;
  private final StubInfo stubinfo;
  private static RuntimeMethodDescriptor removeHandleDescriptor;
  
  public TransactionEJBSF2_34msmq_HomeImpl_811_WLStub(StubInfo info)
  {
    super(info);
    this.stubinfo = info;
    // Initialization must come before any call, because every business method reads the static
    // descriptors and rmiMethods. The StubInfo of the first stub built decides their contents for
    // all later stubs.
    ensureInitialized(this.stubinfo);
    this.remoteRef = this.stubinfo.getRemoteRef();
  }
  
  public StubInfo getStubInfo()
  {
    return this.stubinfo;
  }
  
  private static synchronized void ensureInitialized(StubInfo info) {
    if (initialized)
      return;
    // The array must hold at least ten entries, since indices 0 through 9 are read below.
    rmiMethods = Utilities.getRemoteRMIMethods(info.getInterfaces());
    
    allocateEJBObjectDescriptor = new MethodDescriptor(rmiMethods[0], TransactionSFHome.class, false, true, false, true, 0);
    
    allocateEJBObjectWithArgDescriptor = new MethodDescriptor(rmiMethods[1], TransactionSFHome.class, false, true, false, true, 0);
    
    createDescriptor = new MethodDescriptor(rmiMethods[2], TransactionSFHome.class, false, true, false, true, 0);
    
    getEJBMetaDataDescriptor = new MethodDescriptor(rmiMethods[3], TransactionSFHome.class, false, true, false, true, 0);
    
    getHomeHandleDescriptor = new MethodDescriptor(rmiMethods[4], TransactionSFHome.class, false, true, false, true, 0);
    
    getIsIdenticalKeyDescriptor = new MethodDescriptor(rmiMethods[5], TransactionSFHome.class, false, true, false, true, 0);
    
    removeObjectDescriptor = new MethodDescriptor(rmiMethods[6], TransactionSFHome.class, false, true, false, true, 0);
    
    removeHandleDescriptor = new MethodDescriptor(rmiMethods[7], TransactionSFHome.class, false, true, false, true, 0);
    
    undeployDescriptor = new MethodDescriptor(rmiMethods[8], TransactionSFHome.class, false, true, false, true, 0);
    
    usesBeanManagedTxDescriptor = new MethodDescriptor(rmiMethods[9], TransactionSFHome.class, false, true, false, true, 0);
    
    // This is set only after every descriptor is built, so an exception above leaves the flag
    // false and the next constructor retries the whole fill.
    initialized = true;
  }
  
  public EJBObject allocateEJBObject() throws RemoteException {
    try
    {
      Object[] args = new Object[0];
      // invoke gets a null first argument plus both the descriptor and the Method for index 0. The
      // result is cast, so a reply of another type raises ClassCastException, which the
      // RuntimeException branch rethrows as is.
      EJBObject ejbObject = 
        (EJBObject)this.remoteRef.invoke(null, allocateEJBObjectDescriptor, args, rmiMethods[0]);
      
      return ejbObject;
    }
    catch (Error|RuntimeException|RemoteException ex) {
      throw ex;
    } catch (Throwable t) {
      // Wrapping lets a checked exception that the signature does not declare escape as the
      // unchecked RemoteRuntimeException, with the original kept as its cause.
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }
  
  public EJBObject allocateEJBObject(Object key) throws RemoteException {
    try
    {
      Object[] args = new Object[1];
      args[0] = key;
      EJBObject ejbObject = 
        (EJBObject)this.remoteRef.invoke(null, allocateEJBObjectWithArgDescriptor, args, rmiMethods[1]);
      
      return ejbObject;
    }
    catch (Error|RuntimeException|RemoteException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }
  
  public TransactionSF create() throws CreateException, RemoteException {
    try
    {
      Object[] args = new Object[0];
      TransactionSF transactionSF = 
        (TransactionSF)this.remoteRef.invoke(null, createDescriptor, args, rmiMethods[2]);
      
      return transactionSF;
    }
    catch (Error|RuntimeException|CreateException|RemoteException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }
  
  public EJBMetaData getEJBMetaData() throws RemoteException {
    try
    {
      Object[] args = new Object[0];
      EJBMetaData metaData = 
        (EJBMetaData)this.remoteRef.invoke(null, getEJBMetaDataDescriptor, args, rmiMethods[3]);
      
      return metaData;
    }
    catch (Error|RuntimeException|RemoteException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }
  
  public HomeHandle getHomeHandle() throws RemoteException {
    try
    {
      Object[] args = new Object[0];
      HomeHandle homeHandle = 
        (HomeHandle)this.remoteRef.invoke(null, getHomeHandleDescriptor, args, rmiMethods[4]);
      
      return homeHandle;
    }
    catch (Error|RuntimeException|RemoteException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }
  
  public String getIsIdenticalKey() throws RemoteException {
    try
    {
      Object[] args = new Object[0];
      String key = 
        (String)this.remoteRef.invoke(null, getIsIdenticalKeyDescriptor, args, rmiMethods[5]);
      
      return key;
    }
    catch (Error|RuntimeException|RemoteException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }
  
  public void remove(Object key) throws RemoteException, RemoveException {
    try
    {
      Object[] args = new Object[1];
      args[0] = key;
      // The return value of invoke is ignored because remove is void. A RemoveException from the
      // server reaches the caller unchanged.
      this.remoteRef.invoke(null, removeObjectDescriptor, args, rmiMethods[6]);
    }
    catch (Error|RuntimeException|RemoteException|RemoveException ex)
    {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }
  
  public void remove(Handle handle) throws RemoteException, RemoveException {
    try
    {
      Object[] args = new Object[1];
      args[0] = handle;
      // This works like remove(Object) but uses index 7, so a Handle is dispatched to the Handle
      // overload rather than the Object one.
      this.remoteRef.invoke(null, removeHandleDescriptor, args, rmiMethods[7]);
    }
    catch (Error|RuntimeException|RemoteException|RemoveException ex)
    {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }
  
  public void undeploy() throws RemoteException {
    try
    {
      Object[] args = new Object[0];
      this.remoteRef.invoke(null, undeployDescriptor, args, rmiMethods[8]);
    }
    catch (Error|RuntimeException|RemoteException ex)
    {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }
  
  public boolean usesBeanManagedTx() throws RemoteException {
    try
    {
      Object[] args = new Object[0];
      // The reply arrives as a Boolean and is unboxed here. A null reply would throw
      // NullPointerException, which the RuntimeException branch rethrows.
      boolean usesBmt = ((Boolean)this.remoteRef.invoke(null, usesBeanManagedTxDescriptor, args, rmiMethods[9])).booleanValue();
      
      return usesBmt;
    }
    catch (Error|RuntimeException|RemoteException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }
  
  public String toString() {
    // Delegates to the StubInfo, so two stubs sharing one StubInfo print the same text.
    return this.stubinfo.toString();
  }
}
