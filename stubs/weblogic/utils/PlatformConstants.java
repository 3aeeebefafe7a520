package weblogic.utils;

/**
 * Stand-in for the host server's platform constants: the line separator that the generated
 * classes put into their messages.
 */
public interface PlatformConstants
{
    String EOL = System.getProperty("line.separator");
}
