package weblogic.rmi.spi;

/**
 * Stand-in for the host server's incoming call: the arguments, read by the skeleton.
 */
public interface InboundRequest
{
    MsgInput getMsgInput();
}
