package weblogic.ejb20;

import weblogic.logging.Loggable;

/**
 * Stand-in for the host server's EJB message catalogue: each message is built from its arguments.
 */
public final class EJBLogger
{
    public static Loggable logcannotCallSetOnPkLoggable()
    {
        return new Loggable("A primary key field may be set only in ejbCreate.");
    }

    public static Loggable logfinderReturnedMultipleValuesLoggable(String finder)
    {
        return new Loggable("The finder " + finder + " returned more than one bean.");
    }

    public static Loggable lognoSuchEntityExceptionLoggable(String primaryKey)
    {
        return new Loggable("No bean with primary key '" + primaryKey + "' exists.");
    }

    public static Loggable logbeanDoesNotExistLoggable(String ejbName, String primaryKey)
    {
        return new Loggable("The " + ejbName + " bean with primary key '" + primaryKey + "' does not exist.");
    }

    public static Loggable logduplicateKeyFoundLoggable(String primaryKey)
    {
        return new Loggable("A bean with primary key '" + primaryKey + "' already exists.");
    }

    public static Loggable logpkNotSetLoggable(String ejbName, String field)
    {
        return new Loggable("ejbCreate of " + ejbName + " did not set the primary key field '" + field + "'.");
    }
}
