package weblogic.ejb20.internal;

/**
 * Stand-in for the host server's shared call context without arguments, which the generated
 * objects offer first.
 */
public final class DummyContextHandler extends EJBContextHandler
{
    public static final DummyContextHandler THE_ONE = new DummyContextHandler();

    private DummyContextHandler()
    {
        super(null, new Object[0]);
    }
}
