/*
 * Lets in-process callers read and write a customer entity's name and outstanding amount, or
 * remove it, by routing each call through the container. Each business method fetches its
 * MethodDescriptor from the local home and calls preInvokeLite to get an InvocationWrapper holding
 * the bean instance. It then runs the matching bean method with the bean's method state set to 128
 * and passes any throwable to postInvokeLite, which decides what reaches the caller. preInvokeLite
 * must come first because the bean is taken from its wrapper, and postInvokeLite runs even when
 * the bean method threw. Serialization of this object is refused in both directions.
 */
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
* Local object of the CMPCustEJB entity bean.
* <P>
* Each business method runs the call on the bean instance between
* preInvokeLite and postInvokeLite, which supply the bean and handle
* the outcome of the call.
* </P>
*/
public final class CMPCustEJB2_907vhu_ELOImpl extends weblogic.ejb20.internal.EntityEJBLocalObject
    implements CMPCustomer, weblogic.utils.PlatformConstants, java.io.Serializable
{
    /**
     * All per-call data comes through the inherited getEJBLocalHome, so the no-argument
     * constructor has nothing to set.
     */
    public CMPCustEJB2_907vhu_ELOImpl ()
    {
    }

    /**
     * Returns the bean's name through the container. returnValue stays null when the bean throws,
     * but it is returned only if postInvokeLite completes without throwing.
     */
    public java.lang.String getCustName ()
        throws javax.ejb.EJBException
    {
        // _ex carries the bean's throwable past the finally block so that postInvokeLite sees it;
        // null means the bean method returned normally.
        weblogic.ejb20.interfaces.InvocationWrapper _wrap        = null;
        java.lang.Throwable                         _ex          = null;
        java.lang.String                            returnValue    = null;
        // The descriptor is read from the local home on every call, so getEJBLocalHome must return
        // a CMPCustEJB2_907vhu_LocalHomeImpl, or the cast throws ClassCastException before any
        // container work starts.
        weblogic.ejb20.internal.MethodDescriptor    md         =
            ((CMPCustEJB2_907vhu_LocalHomeImpl)this.getEJBLocalHome()).md_eo_getCustName;

        // Preamble to get Transaction/Security/Instance
        try {
            // First, try with the shared dummy context
            _wrap = preInvokeLite(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        } catch (final weblogic.ejb20.internal.NeedRealContextHandlerError nrch) {
            // a real context handler carrying the arguments is needed
            _wrap = preInvokeLite(md,
                new weblogic.ejb20.internal.EJBContextHandler(md, new Object[0]));
        }

        // The shared dummy handler means no argument array is built on the first attempt; an
        // EJBContextHandler is allocated only when preInvokeLite raises
        // NeedRealContextHandlerError. The bean comes from whichever wrapper succeeded.
        CMPCustEJB2_907vhu_Intf       bean     =
            (CMPCustEJB2_907vhu_Intf)_wrap.getBean();

        // The previous mask is saved so that the finally block restores it even if the bean method
        // throws, leaving the instance in the state it had before this call.
        final int oldMask = bean.__WL_getMethodState();
        try {
            // updating the method state after the context is set
            bean.__WL_setMethodState(128);

            returnValue = bean.getCustName();
        } catch (Throwable t) {
            // Catching Throwable, errors included, hands every failure to postInvokeLite instead
            // of letting it skip the container's post-call handling.
            _ex = t;
        } finally {
            bean.__WL_setMethodState(oldMask);
        }

        try {
           // postInvokeLite receives the wrapper together with the bean's throwable, and whatever
           // it throws is what the caller sees.
           super.postInvokeLite(_wrap, _ex);
        } catch (final Exception ex) {
          // An EJBException from postInvokeLite is rethrown unchanged.
          if (ex instanceof javax.ejb.EJBException) {
            throw (javax.ejb.EJBException)ex;
          } else if (ex instanceof javax.ejb.EJBException) {
            throw (javax.ejb.EJBException)ex;
          }

          // Any other exception is wrapped with the original as cause; for example, a checked
          // exception X becomes EJBException("Unexpected exception in CMPCustEJB.getCustName():" +
          // EOL + stack trace of X).
          throw new javax.ejb.EJBException(
            "Unexpected exception in CMPCustEJB.getCustName():" +
            PlatformConstants.EOL +
            StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return returnValue;
    }

    /**
     * Same flow as getCustName; p1 goes into the context handler's argument array only on the
     * fallback path.
     */
    public void setCustName (java.lang.String p1)
        throws javax.ejb.EJBException
    {
        weblogic.ejb20.interfaces.InvocationWrapper _wrap        = null;
        java.lang.Throwable                         _ex          = null;
        weblogic.ejb20.internal.MethodDescriptor    md         =
            ((CMPCustEJB2_907vhu_LocalHomeImpl)this.getEJBLocalHome()).md_eo_setCustName_S;

        // Preamble to get Transaction/Security/Instance
        try {
            // First, try with the shared dummy context
            _wrap = preInvokeLite(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        } catch (final weblogic.ejb20.internal.NeedRealContextHandlerError nrch) {
            // a real context handler carrying the arguments is needed
            _wrap = preInvokeLite(md,
                new weblogic.ejb20.internal.EJBContextHandler(md, new Object[]{
                p1
}));
        }

        CMPCustEJB2_907vhu_Intf       bean     =
            (CMPCustEJB2_907vhu_Intf)_wrap.getBean();

        final int oldMask = bean.__WL_getMethodState();
        try {
            // updating the method state after the context is set
            bean.__WL_setMethodState(128);

            // The bean's setter runs while the method state is 128, and the old mask comes back in
            // the finally block.
            bean.setCustName(p1);
        } catch (Throwable t) {
            _ex = t;
        } finally {
            bean.__WL_setMethodState(oldMask);
        }

        try {
           super.postInvokeLite(_wrap, _ex);
        } catch (final Exception ex) {
          if (ex instanceof javax.ejb.EJBException) {
            throw (javax.ejb.EJBException)ex;
          } else if (ex instanceof javax.ejb.EJBException) {
            throw (javax.ejb.EJBException)ex;
          }

          // Non-EJB failures from postInvokeLite are wrapped as in getCustName, with setCustName
          // named in the message.
          throw new javax.ejb.EJBException(
            "Unexpected exception in CMPCustEJB.setCustName():" +
            PlatformConstants.EOL +
            StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return ;
    }

    /**
     * The double is boxed into a Double for the context handler's Object array, while the bean
     * itself receives the primitive.
     */
    public void setOutStanding (double p1)
        throws javax.ejb.EJBException
    {
        weblogic.ejb20.interfaces.InvocationWrapper _wrap        = null;
        java.lang.Throwable                         _ex          = null;
        weblogic.ejb20.internal.MethodDescriptor    md         =
            ((CMPCustEJB2_907vhu_LocalHomeImpl)this.getEJBLocalHome()).md_eo_setOutStanding_d;

        // Preamble to get Transaction/Security/Instance
        try {
            // First, try with the shared dummy context
            _wrap = preInvokeLite(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        } catch (final weblogic.ejb20.internal.NeedRealContextHandlerError nrch) {
            // a real context handler carrying the arguments is needed
            _wrap = preInvokeLite(md,
                new weblogic.ejb20.internal.EJBContextHandler(md, new Object[]{
                new java.lang.Double(p1)
}));
        }

        CMPCustEJB2_907vhu_Intf       bean     =
            (CMPCustEJB2_907vhu_Intf)_wrap.getBean();

        final int oldMask = bean.__WL_getMethodState();
        try {
            // updating the method state after the context is set
            bean.__WL_setMethodState(128);

            bean.setOutStanding(p1);
        } catch (Throwable t) {
            _ex = t;
        } finally {
            bean.__WL_setMethodState(oldMask);
        }

        try {
           super.postInvokeLite(_wrap, _ex);
        } catch (final Exception ex) {
          if (ex instanceof javax.ejb.EJBException) {
            throw (javax.ejb.EJBException)ex;
          } else if (ex instanceof javax.ejb.EJBException) {
            throw (javax.ejb.EJBException)ex;
          }

          throw new javax.ejb.EJBException(
            "Unexpected exception in CMPCustEJB.setOutStanding():" +
            PlatformConstants.EOL +
            StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return ;
    }

    public double getOutStanding ()
        throws javax.ejb.EJBException
    {
        weblogic.ejb20.interfaces.InvocationWrapper _wrap        = null;
        java.lang.Throwable                         _ex          = null;
        // This defaults to 0.0, the value left if the bean throws; it is returned only when
        // postInvokeLite does not throw.
        double                            returnValue    = 0.0;
        weblogic.ejb20.internal.MethodDescriptor    md         =
            ((CMPCustEJB2_907vhu_LocalHomeImpl)this.getEJBLocalHome()).md_eo_getOutStanding;

        // Preamble to get Transaction/Security/Instance
        try {
            // First, try with the shared dummy context
            _wrap = preInvokeLite(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
        } catch (final weblogic.ejb20.internal.NeedRealContextHandlerError nrch) {
            // a real context handler carrying the arguments is needed
            _wrap = preInvokeLite(md,
                new weblogic.ejb20.internal.EJBContextHandler(md, new Object[0]));
        }

        CMPCustEJB2_907vhu_Intf       bean     =
            (CMPCustEJB2_907vhu_Intf)_wrap.getBean();

        final int oldMask = bean.__WL_getMethodState();
        try {
            // updating the method state after the context is set
            bean.__WL_setMethodState(128);

            returnValue = bean.getOutStanding();
        } catch (Throwable t) {
            _ex = t;
        } finally {
            bean.__WL_setMethodState(oldMask);
        }

        try {
           super.postInvokeLite(_wrap, _ex);
        } catch (final Exception ex) {
          if (ex instanceof javax.ejb.EJBException) {
            throw (javax.ejb.EJBException)ex;
          } else if (ex instanceof javax.ejb.EJBException) {
            throw (javax.ejb.EJBException)ex;
          }

          // Wrapped the same way as the other methods, with getOutStanding named in the message.
          throw new javax.ejb.EJBException(
            "Unexpected exception in CMPCustEJB.getOutStanding():" +
            PlatformConstants.EOL +
            StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return returnValue;
    }


    /**
     * Removal is delegated to the base class with the home's md_eo_remove descriptor; unlike the
     * business methods, this method does no method-state switching of its own.
     */
    public void remove ()
        throws javax.ejb.RemoveException
    {
        super.remove(((CMPCustEJB2_907vhu_LocalHomeImpl)this.getEJBLocalHome()).md_eo_remove);
    }

    /**
     * The class is Serializable, yet writing it always throws an unchecked EJBException, so any
     * ObjectOutputStream carrying this reference fails.
     */
    private void writeObject(java.io.ObjectOutputStream oos) throws java.io.IOException {
        throw new javax.ejb.EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
    }

    /**
     * Reading is refused the same way, so a serialized form can't be turned back into a local
     * object.
     */
    private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, java.lang.ClassNotFoundException {
        throw new javax.ejb.EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
        
    }
}
