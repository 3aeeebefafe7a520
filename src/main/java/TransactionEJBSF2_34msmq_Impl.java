/*
 * Bean class that adds container bookkeeping fields with plain getters and setters, and wraps each
 * lifecycle callback of its superclass. Every wrapper saves __WL_method_state and sets a fixed
 * code for that callback while the superclass method runs. It then restores the saved value in a
 * finally block.
 */
import javax.ejb.EJBContext;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class TransactionEJBSF2_34msmq_Impl
  extends TransactionEJBSF
  implements TransactionEJBSF2_34msmq_Intf, WLEnterpriseBean
{
  /**
   * Holds the code of the callback now running. The wrappers below change it only for the length
   * of the superclass call.
   */
  private int __WL_method_state;
  private boolean __WL_busy = false;
  private boolean __WL_isLocal = false;
  private boolean __WL_needsRemove;
  private boolean __WL_creatorOfTx;
  private EJBContext __WL_EJBContext;
  private Transaction __WL_bmtx;
  private Object __WL_loadUser;
  
  /**
   * These accessors store and return values without checks or synchronization.
   */
  public boolean __WL_isBusy() {
    return this.__WL_busy;
  }
  
  public void __WL_setBusy(boolean busy) {
    this.__WL_busy = busy;
  }
  
  public boolean __WL_getIsLocal() {
    return this.__WL_isLocal;
  }
  
  public void __WL_setIsLocal(boolean isLocal) {
    this.__WL_isLocal = isLocal;
  }
  
  public Transaction __WL_getBeanManagedTransaction() {
    return this.__WL_bmtx;
  }
  
  public void __WL_setBeanManagedTransaction(Transaction transaction) {
    this.__WL_bmtx = transaction;
  }
  
  public EJBContext __WL_getEJBContext() {
    return this.__WL_EJBContext;
  }
  
  public void __WL_setEJBContext(EJBContext context) {
    this.__WL_EJBContext = context;
  }
  
  public int __WL_getMethodState() {
    return this.__WL_method_state;
  }
  
  public void __WL_setMethodState(int state) {
    this.__WL_method_state = state;
  }
  
  public boolean __WL_needsRemove() {
    return this.__WL_needsRemove;
  }
  
  public void __WL_setNeedsRemove(boolean needsRemove) {
    this.__WL_needsRemove = needsRemove;
  }
  
  public void __WL_setLoadUser(Object loadUser) {
    this.__WL_loadUser = loadUser;
  }
  
  public Object __WL_getLoadUser() {
    return this.__WL_loadUser;
  }
  
  public void __WL_setCreatorOfTx(boolean creatorOfTx) {
    this.__WL_creatorOfTx = creatorOfTx;
  }
  
  public boolean __WL_isCreatorOfTx() {
    return this.__WL_creatorOfTx;
  }
  
  public void ejbActivate() {
    int savedState = this.__WL_method_state;
    // The old value is restored in finally even if super.ejbActivate throws, so the caller's state
    // always comes back afterwards.
    try { this.__WL_method_state = 32;
      super.ejbActivate();
    } finally {
      this.__WL_method_state = savedState;
    }
  }
  
  public void ejbPassivate() {
    int savedState = this.__WL_method_state;
    try { this.__WL_method_state = 64;
      super.ejbPassivate();
    } finally {
      this.__WL_method_state = savedState;
    }
  }
  
  public void ejbRemove() {
    int savedState = this.__WL_method_state;
    try { this.__WL_method_state = 16;
      super.ejbRemove();
    } finally {
      this.__WL_method_state = savedState;
    }
  }
  
  public void setSessionContext(SessionContext context) {
    int savedState = this.__WL_method_state;
    // Each callback uses its own code: 1 here, 4 for ejbCreate, 16 for ejbRemove, 32 for
    // ejbActivate and 64 for ejbPassivate, each a distinct single bit.
    try { this.__WL_method_state = 1;
      super.setSessionContext(context);
    } finally {
      this.__WL_method_state = savedState;
    }
  }
  
  public void ejbCreate() {
    int savedState = this.__WL_method_state;
    try { this.__WL_method_state = 4;
      super.ejbCreate();
    } finally {
      this.__WL_method_state = savedState;
    }
  }
}
