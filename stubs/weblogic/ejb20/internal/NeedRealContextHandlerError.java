package weblogic.ejb20.internal;

/**
 * Stand-in for the host server's request for a call context with the arguments. This container is
 * content with the shared one, so it never throws it.
 */
public class NeedRealContextHandlerError extends Error
{
}
