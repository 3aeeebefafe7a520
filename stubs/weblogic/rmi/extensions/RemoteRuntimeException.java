package weblogic.rmi.extensions;

/**
 * Stand-in for the host server's unchecked wrapper of a checked exception that a remote method
 * does not declare.
 */
public class RemoteRuntimeException extends RuntimeException
{
    public RemoteRuntimeException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
