package weblogic.logging;

/**
 * Stand-in for the host server's catalogued log message: the text that the generated code puts
 * into the exceptions it throws.
 */
public final class Loggable
{
    private final String message;

    public Loggable(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }
}
