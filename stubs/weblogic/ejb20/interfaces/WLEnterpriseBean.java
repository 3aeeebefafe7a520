package weblogic.ejb20.interfaces;

/**
 * Stand-in for the host server's view of a generated bean class: the method state that the
 * generated local and EJB objects save and restore around each business call.
 */
public interface WLEnterpriseBean
{
    int __WL_getMethodState();

    void __WL_setMethodState(int state);
}
