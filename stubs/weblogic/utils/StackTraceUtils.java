package weblogic.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stand-in for the host server's stack trace helper: a throwable's printed stack trace as text.
 */
public final class StackTraceUtils
{
    public static String throwable2StackTrace(Throwable t)
    {
        StringWriter text = new StringWriter();
        t.printStackTrace(new PrintWriter(text, true));
        return text.toString();
    }
}
