package weblogic.ejb20.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

import weblogic.ejb20.cmp.rdbms.RDBMSPersistenceManager;
import weblogic.ejb20.interfaces.CachingManager;
import weblogic.ejb20.persistence.spi.CMPBean;
import weblogic.ejb20.persistence.spi.PersistenceRuntimeException;

/**
 * Stand-in for the host server's entity container behind a generated local home. It keeps no bean
 * across calls: each create, find, business call and remove gets a new instance of the deployed
 * bean class, so the table is the truth. The home is also the bean manager of its persistence
 * manager.
 */
public abstract class EntityEJBLocalHome implements EJBLocalHome, CachingManager
{
    private final Class localObjectClass;
    private final Class primaryKeyClass;
    private Class beanClass;
    private RDBMSPersistenceManager pm;

    protected EntityEJBLocalHome(Class localObjectClass, Class primaryKeyClass)
    {
        this.localObjectClass = localObjectClass;
        this.primaryKeyClass = primaryKeyClass;
    }

    /**
     * The deploy step: the generated bean class whose instances this home makes, and their
     * persistence manager.
     */
    public void deploy(Class beanClass, RDBMSPersistenceManager pm)
    {
        this.beanClass = beanClass;
        this.pm = pm;
        MethodDescriptor.describe(this);
    }

    /**
     * ejbCreate gives the key, ejbPostCreate inserts the row. The generated ejbPostCreate wraps a
     * DuplicateKeyException in a PersistenceRuntimeException; the caller gets it unwrapped.
     */
    public Object create(MethodDescriptor md, Method ejbCreate, Method ejbPostCreate, Object[] args)
        throws Exception
    {
        EntityEJBContextImpl ctx = new EntityEJBContextImpl(this, null);
        CMPBean bean = newBean(ctx);
        try {
            ctx.primaryKey = ejbCreate.invoke(bean, args);
            ejbPostCreate.invoke(bean, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getTargetException();
            if (t instanceof PersistenceRuntimeException && t.getCause() instanceof CreateException) {
                throw (CreateException) t.getCause();
            }
            throw beanException(t);
        }
        return allocateLocalObject(ctx.primaryKey);
    }

    /**
     * Runs the bean's own ejbFindByPrimaryKey, which gives the local object of the row it reads.
     */
    public Object findByPrimaryKey(MethodDescriptor md, Object primaryKey) throws Exception
    {
        Method finder = beanClass.getMethod("ejbFindByPrimaryKey", primaryKeyClass);
        try {
            return finder.invoke(allocateBean(null), primaryKey);
        } catch (InvocationTargetException e) {
            throw beanException(e.getTargetException());
        }
    }

    public void remove(MethodDescriptor md, Object primaryKey) throws RemoveException
    {
        CMPBean bean = allocateBean(primaryKey);
        bean.ejbLoad();
        bean.ejbRemove();
    }

    /**
     * A bean of the deployed class, set up with the persistence manager and a context holding the
     * key.
     */
    public CMPBean allocateBean(Object primaryKey)
    {
        return newBean(new EntityEJBContextImpl(this, primaryKey));
    }

    public EJBLocalObject allocateLocalObject(Object primaryKey)
    {
        EntityEJBLocalObject localObject = (EntityEJBLocalObject) newInstance(localObjectClass);
        localObject.home = this;
        localObject.primaryKey = primaryKey;
        return localObject;
    }

    private CMPBean newBean(EntityEJBContextImpl ctx)
    {
        CMPBean bean = (CMPBean) newInstance(beanClass);
        // no deployment settings to hand on beside the persistence manager
        bean.__WL_setup(Collections.emptyMap(), pm);
        bean.setEntityContext(ctx);
        return bean;
    }

    static Object newInstance(Class type)
    {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new EJBException("Cannot instantiate " + type.getName(), e);
        }
    }

    /**
     * The exception that a bean method threw, to be thrown as it is.
     */
    static Exception beanException(Throwable t)
    {
        if (t instanceof Error) {
            throw (Error) t;
        }
        return (Exception) t;
    }
}
