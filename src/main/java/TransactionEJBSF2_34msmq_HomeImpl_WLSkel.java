/*
 * Server-side dispatcher for the same home. It receives a numeric method id and the target home
 * object, casts the target to the interface that declares that method, and calls it. The
 * stream-based invoke reads any argument from the request and calls the target. It then ties the
 * request's transaction context to the response and writes the result. The array-based invoke
 * takes its arguments ready-made and returns the result directly. Ids 0 through 9 follow the same
 * method order as the stub's rmiMethods array.
 */
import java.io.DataOutput;
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.UnmarshalException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.internal.BasicServerRef;
import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

public final class TransactionEJBSF2_34msmq_HomeImpl_WLSkel
  extends Skeleton
{
  public TransactionEJBSF2_34msmq_HomeImpl_WLSkel() {}
  
  public OutboundResponse invoke(int methodId, InboundRequest request, OutboundResponse response, Object target) throws Exception {
    // argument read from the request for the methods that take one
    Object argument;
    switch (methodId) {
    case 0: 
      EJBObject ejbObject = 
        ((RemoteHome)target).allocateEJBObject();
      // This runs only after the target call returns normally. If the bean throws, the exception
      // leaves invoke before the context is associated or any output is written.
      BasicServerRef.associateTxContext(request, response);
      
      // The declared type is passed along with the value. An IOException here becomes
      // MarshalException, which keeps reply-writing failures apart from argument-reading ones,
      // reported as UnmarshalException.
      try { response.getMsgOutput().writeObject(ejbObject, EJBObject.class);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    
    case 1: 
      // Both read failures, I/O and an unknown class, are reported the same way, as
      // UnmarshalException with the cause kept.
      try { argument = request.getMsgInput().readObject(Object.class);
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      EJBObject allocatedObject = 
        ((RemoteHome)target).allocateEJBObject(argument);
      BasicServerRef.associateTxContext(request, response);
      
      try { response.getMsgOutput().writeObject(allocatedObject, EJBObject.class);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    
    case 2: 
      TransactionSF transactionSF = 
        ((TransactionSFHome)target).create();
      BasicServerRef.associateTxContext(request, response);
      
      try { response.getMsgOutput().writeObject(transactionSF, TransactionSF.class);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    
    case 3: 
      EJBMetaData metaData = 
        ((EJBHome)target).getEJBMetaData();
      BasicServerRef.associateTxContext(request, response);
      
      try { response.getMsgOutput().writeObject(metaData, EJBMetaData.class);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    
    case 4: 
      HomeHandle homeHandle = 
        ((EJBHome)target).getHomeHandle();
      BasicServerRef.associateTxContext(request, response);
      
      try { response.getMsgOutput().writeObject(homeHandle, HomeHandle.class);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    
    case 5: 
      String key = 
        ((RemoteHome)target).getIsIdenticalKey();
      BasicServerRef.associateTxContext(request, response);
      
      try { response.getMsgOutput().writeObject(key, String.class);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    
    case 6: 
      try { argument = request.getMsgInput().readObject(Object.class);
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      ((EJBHome)target).remove(argument);
      BasicServerRef.associateTxContext(request, response);
      
      break;
    
    case 7: 
      // Reading with Handle.class and casting routes the value to remove(Handle), while case 6
      // passes a plain Object to remove(Object).
      try { argument = (Handle)request.getMsgInput().readObject(Handle.class);
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      ((EJBHome)target).remove((Handle)argument);
      BasicServerRef.associateTxContext(request, response);
      
      break;
    
    case 8: 
      ((RemoteHome)target).undeploy();
      BasicServerRef.associateTxContext(request, response);
      
      break;
    
    case 9: 
      boolean usesBmt = 
        ((RemoteHome)target).usesBeanManagedTx();
      BasicServerRef.associateTxContext(request, response);
      
      // The boolean is written as a primitive through DataOutput instead of writeObject.
      try { ((DataOutput)response.getMsgOutput()).writeBoolean(usesBmt);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    default: 
      // An id outside 0 to 9 ends the call with UnmarshalException and nothing is written to the
      // response.
      throw new UnmarshalException("Method identifier [" + methodId + "] out of range"); }
    return response;
  }
  
  /**
   * Local path that skips the streams: arguments come from args, results are returned as Object,
   * and no transaction context is associated here. Void methods return null.
   */
  public Object invoke(int methodId, Object[] args, Object target)
    throws Exception
  {
    switch (methodId) {
    case 0: 
      EJBObject ejbObject = 
        ((RemoteHome)target).allocateEJBObject();
      return ejbObject;
    case 1: 
      EJBObject allocatedObject = 
        ((RemoteHome)target).allocateEJBObject(args[0]);
      return allocatedObject;
    case 2: 
      TransactionSF transactionSF = 
        ((TransactionSFHome)target).create();
      return transactionSF;
    case 3: 
      EJBMetaData metaData = 
        ((EJBHome)target).getEJBMetaData();
      return metaData;
    case 4: 
      HomeHandle homeHandle = 
        ((EJBHome)target).getHomeHandle();
      return homeHandle;
    case 5: 
      String key = 
        ((RemoteHome)target).getIsIdenticalKey();
      return key;
    case 6: 
      ((EJBHome)target).remove(args[0]);
      return null;
    case 7: 
      ((EJBHome)target).remove((Handle)args[0]);
      return null;
    case 8: 
      ((RemoteHome)target).undeploy(); return null;
    case 9: 
      boolean usesBmt = 
        ((RemoteHome)target).usesBeanManagedTx();
      // Boxing is needed because this overload returns Object.
      return new Boolean(usesBmt);
    }
    throw new UnmarshalException("Method identifier [" + methodId + "] out of range");
  }
}
