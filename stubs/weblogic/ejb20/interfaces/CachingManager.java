package weblogic.ejb20.interfaces;

/**
 * Stand-in for the host server's caching bean manager, half of a cache key. This container keeps
 * no bean across calls, so it has no members here.
 */
public interface CachingManager extends BeanManager
{
}
