package weblogic.ejb20.internal;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.EntityContext;

/**
 * Stand-in for the host server's entity context: the home and the primary key of the bean that it
 * is set on. A bean being created has no key until its ejbCreate returns one.
 */
public final class EntityEJBContextImpl extends EJBContextImpl implements EntityContext
{
    Object primaryKey;

    EntityEJBContextImpl(EntityEJBLocalHome home, Object primaryKey)
    {
        super(home);
        this.primaryKey = primaryKey;
    }

    public Object getPrimaryKey()
    {
        return primaryKey;
    }

    public Object __WL_getPrimaryKey()
    {
        return primaryKey;
    }

    public EJBLocalObject getEJBLocalObject()
    {
        return ((EntityEJBLocalHome) getEJBLocalHome()).allocateLocalObject(primaryKey);
    }

    public EJBObject getEJBObject()
    {
        throw new IllegalStateException("The entity bean has no remote view.");
    }
}
