/*
 * The home creates nothing for a call until deploy has recorded the bean class and filled the
 * home's public method descriptor fields. create builds, by reflection, an EJB object of the class
 * given to the constructor and points it back at this home. On each call, allocateBean then makes
 * a bean, sets its session context and runs its ejbCreate. The metadata reports the first
 * interface the class itself declares that extends EJBHome or EJBObject, or else that base type.
 */
package weblogic.ejb20.internal;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;

import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.internal.BasicServerRef;

/**
 * Stand-in for the host server's stateless session container behind a generated remote home. Its
 * EJB objects hold no state; each business call gets a new instance of the deployed bean class.
 */
public abstract class StatelessEJBHome implements EJBHome, RemoteHome
{
    private final Class ejbObjectClass;
    private Class beanClass;

    protected StatelessEJBHome(Class ejbObjectClass)
    {
        this.ejbObjectClass = ejbObjectClass;
    }

    /**
     * The deploy step: the generated bean class whose instances serve this home's calls.
     */
    public void deploy(Class beanClass)
    {
        this.beanClass = beanClass;
        MethodDescriptor.describe(this);
    }

    public EJBObject create(MethodDescriptor md) throws Exception
    {
        StatelessEJBObject ejbObject = (StatelessEJBObject) EntityEJBLocalHome.newInstance(ejbObjectClass);
        ejbObject.home = this;
        return ejbObject;
    }

    public EJBObject allocateEJBObject() throws RemoteException
    {
        try {
            return create(null);
        } catch (Exception e) {
            throw new RemoteException("Cannot allocate an EJB object", e);
        }
    }

    /**
     * A stateless session object has no key, so the key changes nothing.
     */
    public EJBObject allocateEJBObject(Object key) throws RemoteException
    {
        return allocateEJBObject();
    }

    public void remove(MethodDescriptor md, Object primaryKey) throws RemoveException
    {
        throw new RemoveException("A session object has no primary key to be removed by.");
    }

    public void remove(MethodDescriptor md, Handle handle) throws RemoteException, RemoveException
    {
        handle.getEJBObject().remove();
    }

    public EJBMetaData getEJBMetaData()
    {
        return new MetaData(this, remoteInterface(getClass(), EJBHome.class), remoteInterface(ejbObjectClass, EJBObject.class));
    }

    public HomeHandle getHomeHandle()
    {
        return new RemoteHomeHandle(this);
    }

    public String getIsIdenticalKey()
    {
        return getClass().getName();
    }

    /**
     * The home stops answering its clients.
     */
    public void undeploy()
    {
        BasicServerRef.unexport(this);
    }

    /**
     * The container manages the bean's transactions.
     */
    public boolean usesBeanManagedTx()
    {
        return false;
    }

    /**
     * A bean instance for one call of ejbObject, after setSessionContext and ejbCreate.
     */
    SessionBean allocateBean(StatelessEJBObject ejbObject) throws Exception
    {
        SessionBean bean = (SessionBean) EntityEJBLocalHome.newInstance(beanClass);
        bean.setSessionContext(new SessionEJBContextImpl(ejbObject));
        try {
            beanClass.getMethod("ejbCreate").invoke(bean);
        } catch (InvocationTargetException e) {
            throw EntityEJBLocalHome.beanException(e.getTargetException());
        }
        return bean;
    }

    private static Class remoteInterface(Class type, Class base)
    {
        for (Class candidate : type.getInterfaces()) {
            if (base.isAssignableFrom(candidate)) {
                return candidate;
            }
        }
        return base;
    }

    private static final class RemoteHomeHandle implements HomeHandle
    {
        private final EJBHome home;

        RemoteHomeHandle(EJBHome home)
        {
            this.home = home;
        }

        public EJBHome getEJBHome()
        {
            return home;
        }
    }

    private static final class MetaData implements EJBMetaData, Serializable
    {
        private final EJBHome home;
        private final Class homeInterface;
        private final Class remoteInterface;

        MetaData(EJBHome home, Class homeInterface, Class remoteInterface)
        {
            this.home = home;
            this.homeInterface = homeInterface;
            this.remoteInterface = remoteInterface;
        }

        public EJBHome getEJBHome()
        {
            return home;
        }

        public Class getHomeInterfaceClass()
        {
            return homeInterface;
        }

        public Class getRemoteInterfaceClass()
        {
            return remoteInterface;
        }

        public Class getPrimaryKeyClass()
        {
            throw new EJBException("A session bean has no primary key class.");
        }

        public boolean isSession()
        {
            return true;
        }

        public boolean isStatelessSession()
        {
            return true;
        }
    }
}
