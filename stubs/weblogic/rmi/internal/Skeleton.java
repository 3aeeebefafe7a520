package weblogic.rmi.internal;

import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

/**
 * Stand-in for the host server's base class of generated skeletons: each method index of the
 * stub, dispatched to the server object.
 */
public abstract class Skeleton
{
    public abstract OutboundResponse invoke(int methodIndex, InboundRequest request, OutboundResponse response, Object target)
        throws Exception;

    public abstract Object invoke(int methodIndex, Object[] args, Object target) throws Exception;
}
