/*
 * Serves the remote calls setCustomerOS and createCustomer on a stateless bean instance supplied
 * by the container. Each method reads its MethodDescriptor from the home and calls preInvoke with
 * the shared dummy context handler. If that raises NeedRealContextHandlerError, preInvoke is
 * retried with a handler holding the arguments. The bean method then runs under method state 128,
 * and any throwable goes to postInvoke. preInvoke must precede getBean, and postInvoke runs
 * whether or not the bean threw; failures reach the caller as RemoteException.
 */
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
* Implements the methods declared in remote interface.
* <P>
* Each business method runs the call on the stateless bean instance
* between preInvoke and postInvoke, which supply the bean and handle
* the outcome of the call.
* </P>
*/
public final class TransactionEJBSF2_34msmq_EOImpl
    extends weblogic.ejb20.internal.StatelessEJBObject
    implements TransactionSF, weblogic.utils.PlatformConstants
{
    public TransactionEJBSF2_34msmq_EOImpl ()
    {
    }

    /**
     * Runs the bean's setCustomerOS for a remote caller; the descriptor comes from the home, which
     * must cast to TransactionEJBSF2_34msmq_HomeImpl.
     */
    public void setCustomerOS (java.lang.String p1, double p2)
        throws java.rmi.RemoteException
    {
        weblogic.ejb20.interfaces.InvocationWrapper _wrap        = null;
        java.lang.Throwable                         _ex          = null;
        weblogic.ejb20.internal.MethodDescriptor    md         =
            ((TransactionEJBSF2_34msmq_HomeImpl)this.getEJBHome()).md_eo_setCustomerOS_Sd;

        // Preamble to get Transaction/Security/Instance
        try {
            // First, try with the shared dummy context
            _wrap = preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        } catch (final weblogic.ejb20.internal.NeedRealContextHandlerError nrch) {
            // a real context handler carrying the arguments is needed
            _wrap = preInvoke(md,
                new weblogic.ejb20.internal.EJBContextHandler(md, new Object[]{
                p1,              
                new java.lang.Double(p2)
}));
        }

        // The instance is taken from the wrapper only after preInvoke has succeeded on either
        // handler; p2 was boxed to Double only for the argument-carrying handler.
        TransactionEJBSF2_34msmq_Intf       bean     =
            (TransactionEJBSF2_34msmq_Intf)_wrap.getBean();

        // Saved so that the finally block restores the instance's method state whether or not
        // setCustomerOS throws.
        final int oldMask = bean.__WL_getMethodState();
 
        try {
            // Method state 128 is in force only for the duration of the bean call.
            bean.__WL_setMethodState(128);

            bean.setCustomerOS(p1 ,p2);
         } catch (Throwable t) {
             // The throwable is kept for postInvoke rather than rethrown, so the container's
             // post-call step always runs.
             _ex = t;
         } finally {
            bean.__WL_setMethodState(oldMask);
         }

        try {
           super.postInvoke(_wrap, _ex);
        } catch (final Exception ex) {
          // A RemoteException from postInvoke passes through unchanged.
          if (ex instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)ex;
          }

          // Anything else is wrapped in java.rmi.UnexpectedException, itself a RemoteException, so
          // the throws clause still holds. Its message adds the platform line separator and the
          // full stack trace, and the original is kept as cause.
          throw new java.rmi.UnexpectedException(
            "Unexpected exception in TransactionEJBSF.setCustomerOS():" +
            PlatformConstants.EOL +
            StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return ;
    }

    /**
     * Same flow as setCustomerOS with three arguments; the fallback handler's array holds p1, the
     * boxed p2 and p3 in that order.
     */
    public void createCustomer (java.lang.String p1, double p2, java.lang.String p3)
        throws java.rmi.RemoteException
    {
        weblogic.ejb20.interfaces.InvocationWrapper _wrap        = null;
        java.lang.Throwable                         _ex          = null;
        weblogic.ejb20.internal.MethodDescriptor    md         =
            ((TransactionEJBSF2_34msmq_HomeImpl)this.getEJBHome()).md_eo_createCustomer_SdS;

        // Preamble to get Transaction/Security/Instance
        try {
            // First, try with the shared dummy context
            _wrap = preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        } catch (final weblogic.ejb20.internal.NeedRealContextHandlerError nrch) {
            // a real context handler carrying the arguments is needed
            _wrap = preInvoke(md,
                new weblogic.ejb20.internal.EJBContextHandler(md, new Object[]{
                p1,              
                new java.lang.Double(p2),              
                p3}));
        }

        TransactionEJBSF2_34msmq_Intf       bean     =
            (TransactionEJBSF2_34msmq_Intf)_wrap.getBean();

        final int oldMask = bean.__WL_getMethodState();
 
        try {
            bean.__WL_setMethodState(128);

            // The bean receives the primitive p2, not the boxed copy.
            bean.createCustomer(p1 ,p2 ,p3);
         } catch (Throwable t) {
             _ex = t;
         } finally {
            bean.__WL_setMethodState(oldMask);
         }

        try {
           super.postInvoke(_wrap, _ex);
        } catch (final Exception ex) {
          if (ex instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)ex;
          }

          // Same wrapping as in setCustomerOS, with createCustomer named in the message.
          throw new java.rmi.UnexpectedException(
            "Unexpected exception in TransactionEJBSF.createCustomer():" +
            PlatformConstants.EOL +
            StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return ;
    }


    public void remove ()
        throws javax.ejb.RemoveException, java.rmi.RemoteException
    {
        // Removal goes to the stateless base class with the home's md_eo_remove descriptor, and
        // this method declares both RemoveException and RemoteException.
        super.remove(((TransactionEJBSF2_34msmq_HomeImpl)this.getEJBHome()).md_eo_remove);
    }
}
