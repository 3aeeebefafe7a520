package weblogic.rmi.spi;

/**
 * Stand-in for the host server's reply to a call: the result, written by the skeleton.
 */
public interface OutboundResponse
{
    MsgOutput getMsgOutput();
}
