package weblogic.rmi.extensions.server;

import java.lang.reflect.Method;
import java.rmi.Remote;

/**
 * Stand-in for the host server's remote reference: what a generated stub sends each call through.
 */
public interface RemoteReference
{
    Object invoke(Remote stub, RuntimeMethodDescriptor md, Object[] args, Method method) throws Exception;
}
