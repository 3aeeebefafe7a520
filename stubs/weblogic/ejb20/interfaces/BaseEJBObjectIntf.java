package weblogic.ejb20.interfaces;

/**
 * Stand-in for the host server's marker of a remote EJB object; the generated stub only declares
 * it, so it has no members here.
 */
public interface BaseEJBObjectIntf
{
}
