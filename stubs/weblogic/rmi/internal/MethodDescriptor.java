package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

/**
 * Stand-in for the host server's descriptor of a remote method. The in-process transport finds
 * the skeleton's index from the Method that the stub passes beside it, so a descriptor keeps
 * nothing.
 */
public final class MethodDescriptor implements RuntimeMethodDescriptor
{
    public MethodDescriptor(Method method, Class remoteInterface, boolean b1, boolean b2, boolean b3, boolean b4, int i)
    {
    }
}
