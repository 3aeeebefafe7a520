package weblogic.utils;

/**
 * Stand-in for the host server's debug helper, which the generated CMP code calls when its debug
 * or verbose system properties are set.
 */
public final class Debug
{
    public static void say(String message)
    {
        System.out.println("<Debug> " + message);
    }

    public static void assertion(boolean condition)
    {
        if (!condition) {
            throw new AssertionError("Debug assertion failed");
        }
    }
}
