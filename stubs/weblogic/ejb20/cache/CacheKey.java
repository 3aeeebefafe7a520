package weblogic.ejb20.cache;

import weblogic.ejb20.interfaces.CachingManager;

/**
 * Stand-in for the host server's cache key: a primary key within one bean manager, equal to
 * another for the same key and manager.
 */
public final class CacheKey
{
    private final Object primaryKey;
    private final CachingManager manager;

    public CacheKey(Object primaryKey, CachingManager manager)
    {
        this.primaryKey = primaryKey;
        this.manager = manager;
    }

    public boolean equals(Object other)
    {
        return other instanceof CacheKey && ((CacheKey) other).manager == manager
            && ((CacheKey) other).primaryKey.equals(primaryKey);
    }

    public int hashCode()
    {
        return primaryKey.hashCode();
    }

    public String toString()
    {
        return "CacheKey(" + primaryKey + ")";
    }
}
