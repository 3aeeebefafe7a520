package weblogic.ejb20.interfaces;

/**
 * Stand-in for the host server's bean manager: what keeps the instances of one deployed bean.
 * Here the entity home is its own bean manager.
 */
public interface BeanManager
{
}
