package weblogic.ejb;

/**
 * Stand-in for the host server's marker of a local home that runs dynamic queries; the generated
 * local home only declares it, so it has no members here.
 */
public interface QueryLocalHome
{
}
