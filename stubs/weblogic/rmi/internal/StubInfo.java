package weblogic.rmi.internal;

import java.util.Arrays;

import weblogic.rmi.extensions.server.RemoteReference;

/**
 * Stand-in for the host server's stub information: the remote reference that a stub calls through
 * and the remote interfaces of the object behind it.
 */
public final class StubInfo
{
    private final RemoteReference remoteRef;
    private final Class[] interfaces;

    public StubInfo(RemoteReference remoteRef, Class[] interfaces)
    {
        this.remoteRef = remoteRef;
        this.interfaces = interfaces;
    }

    public RemoteReference getRemoteRef()
    {
        return remoteRef;
    }

    public Class[] getInterfaces()
    {
        return interfaces;
    }

    public String toString()
    {
        return "Stub" + Arrays.stream(interfaces).map(Class::getName).toList() + " to " + remoteRef;
    }
}
