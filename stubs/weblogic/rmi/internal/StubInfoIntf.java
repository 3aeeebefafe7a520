package weblogic.rmi.internal;

/**
 * Stand-in for the host server's view of a stub: its StubInfo.
 */
public interface StubInfoIntf
{
    StubInfo getStubInfo();
}
