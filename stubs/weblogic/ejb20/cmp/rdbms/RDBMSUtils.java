package weblogic.ejb20.cmp.rdbms;

import weblogic.utils.StackTraceUtils;

/**
 * Stand-in for the host server's CMP helper that puts a stack trace into a finder's message.
 */
public final class RDBMSUtils
{
    public static String throwable2StackTrace(Throwable t)
    {
        return StackTraceUtils.throwable2StackTrace(t);
    }
}
