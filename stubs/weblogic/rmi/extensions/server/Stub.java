package weblogic.rmi.extensions.server;

import weblogic.rmi.internal.StubInfo;

/**
 * Stand-in for the host server's base class of generated stubs. The generated stubs keep their
 * StubInfo themselves.
 */
public abstract class Stub
{
    protected Stub(StubInfo info)
    {
    }
}
