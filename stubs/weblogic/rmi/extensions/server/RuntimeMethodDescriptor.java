package weblogic.rmi.extensions.server;

/**
 * Stand-in for the host server's descriptor of a remote method, as a generated stub passes it with
 * each call.
 */
public interface RuntimeMethodDescriptor
{
}
