package weblogic.ejb20.internal;

import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.InvocationWrapper;
import weblogic.ejb20.persistence.spi.CMPBean;

/**
 * Stand-in for the host server's entity container behind a generated local object: the home and
 * key it stands for, and a loaded bean for each business call, stored when the call succeeds.
 */
public abstract class EntityEJBLocalObject implements EJBLocalObject
{
    EntityEJBLocalHome home;
    Object primaryKey;

    public EJBLocalHome getEJBLocalHome()
    {
        return home;
    }

    public Object getPrimaryKey()
    {
        return primaryKey;
    }

    public boolean isIdentical(EJBLocalObject other)
    {
        return other instanceof EntityEJBLocalObject && ((EntityEJBLocalObject) other).home == home
            && primaryKey.equals(other.getPrimaryKey());
    }

    protected InvocationWrapper preInvokeLite(MethodDescriptor md, EJBContextHandler handler)
    {
        CMPBean bean = home.allocateBean(primaryKey);
        bean.ejbLoad();
        return new InvocationWrapper(bean);
    }

    /**
     * Stores the bean after a successful call; hands the bean's exception back otherwise.
     */
    protected void postInvokeLite(InvocationWrapper wrap, Throwable ex) throws Exception
    {
        if (ex != null) {
            throw EntityEJBLocalHome.beanException(ex);
        }
        ((CMPBean) wrap.getBean()).ejbStore();
    }

    protected void remove(MethodDescriptor md) throws RemoveException
    {
        home.remove(md, primaryKey);
    }
}
