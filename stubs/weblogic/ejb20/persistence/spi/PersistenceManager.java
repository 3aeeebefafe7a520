package weblogic.ejb20.persistence.spi;

/**
 * Stand-in for the host server's persistence manager type, which a CMP bean is set up with.
 */
public interface PersistenceManager
{
}
