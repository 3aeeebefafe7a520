package weblogic.ejb20.persistence.spi;

import java.sql.ResultSet;
import java.util.Map;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Stand-in for the host server's view of a generated CMP bean class: the calls that the entity
 * container and the persistence manager make on it.
 */
public interface CMPBean extends EntityBean
{
    void __WL_setup(Map ctxMap, PersistenceManager pm);

    void __WL_loadGroupByIndex(int groupIndex, ResultSet rs, Integer setPosition, EntityBean bean)
        throws Exception;

    void setEntityContext(EntityContext ctx);

    void ejbLoad();

    void ejbStore();

    void ejbRemove() throws RemoveException;
}
