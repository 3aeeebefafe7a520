package weblogic.ejb20.internal;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionContext;
import javax.xml.rpc.handler.MessageContext;

/**
 * Stand-in for the host server's session context: the home and the EJB object whose call the bean
 * instance serves.
 */
public final class SessionEJBContextImpl extends EJBContextImpl implements SessionContext
{
    private final StatelessEJBObject ejbObject;

    SessionEJBContextImpl(StatelessEJBObject ejbObject)
    {
        super(ejbObject.home);
        this.ejbObject = ejbObject;
    }

    public EJBObject getEJBObject()
    {
        return ejbObject;
    }

    public EJBLocalObject getEJBLocalObject()
    {
        throw new IllegalStateException("The session bean has no local view.");
    }

    public MessageContext getMessageContext()
    {
        throw new IllegalStateException("The bean is not called as a web service.");
    }
}
