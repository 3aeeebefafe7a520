package weblogic.ejb20.internal;

import java.security.Identity;
import java.security.Principal;
import java.util.Properties;

import javax.ejb.EJBContext;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;

/**
 * Stand-in for the host server's bean context: the bean's home. The stand-in has no security,
 * transaction or timer service, so the calls that need one are refused.
 */
public abstract class EJBContextImpl implements EJBContext
{
    private final Object home;

    EJBContextImpl(Object home)
    {
        this.home = home;
    }

    public EJBHome getEJBHome()
    {
        if (home instanceof EJBHome) {
            return (EJBHome) home;
        }
        throw new IllegalStateException("The bean has no remote home.");
    }

    public EJBLocalHome getEJBLocalHome()
    {
        if (home instanceof EJBLocalHome) {
            return (EJBLocalHome) home;
        }
        throw new IllegalStateException("The bean has no local home.");
    }

    public Properties getEnvironment()
    {
        return new Properties();
    }

    public Identity getCallerIdentity()
    {
        throw new IllegalStateException("No security service runs here.");
    }

    /**
     * This stub throws for every caller, whereas an EJB container returns a principal for the
     * caller and never null.
     */
    public Principal getCallerPrincipal()
    {
        throw new IllegalStateException("No security service runs here.");
    }

    public boolean isCallerInRole(Identity role)
    {
        throw new IllegalStateException("No security service runs here.");
    }

    public boolean isCallerInRole(String role)
    {
        throw new IllegalStateException("No security service runs here.");
    }

    public UserTransaction getUserTransaction()
    {
        throw new IllegalStateException("The container manages this bean's transactions.");
    }

    /**
     * A real container marks the current container-managed transaction for rollback here; this
     * stub always throws.
     */
    public void setRollbackOnly()
    {
        throw new IllegalStateException("No transaction manager runs here.");
    }

    public boolean getRollbackOnly()
    {
        throw new IllegalStateException("No transaction manager runs here.");
    }

    public TimerService getTimerService()
    {
        throw new IllegalStateException("No timer service runs here.");
    }
}
