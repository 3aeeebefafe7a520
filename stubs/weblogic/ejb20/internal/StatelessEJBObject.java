package weblogic.ejb20.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.SessionBean;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.rmi.internal.BasicServerRef;

/**
 * Stand-in for the host server's stateless session container behind a generated EJB object: its
 * home, and a new bean instance for each business call.
 */
public abstract class StatelessEJBObject implements EJBObject
{
    StatelessEJBHome home;

    public EJBHome getEJBHome()
    {
        return home;
    }

    public Handle getHandle()
    {
        return new RemoteHandle(this);
    }

    public Object getPrimaryKey() throws RemoteException
    {
        throw new RemoteException("A session object has no primary key.");
    }

    /**
     * All session objects of one stateless home are identical.
     */
    public boolean isIdentical(EJBObject other)
    {
        return other instanceof StatelessEJBObject && ((StatelessEJBObject) other).home == home;
    }

    protected InvocationWrapper preInvoke(MethodDescriptor md, EJBContextHandler handler) throws RemoteException
    {
        try {
            return new InvocationWrapper(home.allocateBean(this));
        } catch (Exception e) {
            throw new RemoteException("Cannot get a bean instance for " + md, e);
        }
    }

    /**
     * Ends the call's bean instance, then hands the bean's exception back.
     */
    protected void postInvoke(InvocationWrapper wrap, Throwable ex) throws Exception
    {
        ((SessionBean) wrap.getBean()).ejbRemove();
        if (ex != null) {
            throw EntityEJBLocalHome.beanException(ex);
        }
    }

    /**
     * The object stops answering its clients.
     */
    protected void remove(MethodDescriptor md)
    {
        BasicServerRef.unexport(this);
    }

    private static final class RemoteHandle implements Handle
    {
        private final EJBObject ejbObject;

        RemoteHandle(EJBObject ejbObject)
        {
            this.ejbObject = ejbObject;
        }

        public EJBObject getEJBObject()
        {
            return ejbObject;
        }
    }
}
