package weblogic.ejb20.persistence.spi;

/**
 * Stand-in for the host server's unchecked wrapper of a checked exception thrown by CMP code.
 */
public class PersistenceRuntimeException extends RuntimeException
{
    public PersistenceRuntimeException(Throwable cause)
    {
        super(cause);
    }
}
