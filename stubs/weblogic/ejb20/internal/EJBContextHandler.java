package weblogic.ejb20.internal;

/**
 * Stand-in for the host server's call context: a method and its arguments, which a container that
 * checks them per call asks for. This container checks nothing per call, so it keeps neither.
 */
public class EJBContextHandler
{
    public EJBContextHandler(MethodDescriptor md, Object[] args)
    {
    }
}
