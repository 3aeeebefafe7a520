package weblogic.ejb20.cmp.rdbms;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import weblogic.ejb20.interfaces.BeanManager;
import weblogic.ejb20.internal.EntityEJBLocalHome;
import weblogic.ejb20.persistence.RSInfoImpl;
import weblogic.ejb20.persistence.spi.CMPBean;
import weblogic.ejb20.persistence.spi.PersistenceManager;

/**
 * Stand-in for the host server's CMP persistence manager of one entity bean. It gives the
 * generated bean class JDBC connections to the database named by the system property db.url, and
 * builds beans and local objects through the bean's home. There is no transaction manager: each
 * statement commits on its own, and each business call stores its bean when it ends.
 */
public final class RDBMSPersistenceManager implements PersistenceManager
{
    public static final String DB_URL = "db.url";

    private final EntityEJBLocalHome home;

    public RDBMSPersistenceManager(EntityEJBLocalHome home)
    {
        this.home = home;
    }

    public Connection getConnection() throws SQLException
    {
        return DriverManager.getConnection(System.getProperty(DB_URL, "jdbc:h2:./target/cmpcustomers"));
    }

    /**
     * Binds SQL NULL for a null value and says so; the caller binds any other value itself. The
     * generated code calls it for its String fields only.
     */
    public boolean setParamNull(PreparedStatement stmt, int index, Object value, String field)
        throws SQLException
    {
        if (value != null) {
            return false;
        }
        stmt.setNull(index, Types.VARCHAR);
        return true;
    }

    public void releaseResources(Connection con, Statement stmt, ResultSet rs)
    {
        close(rs);
        close(stmt);
        close(con);
    }

    public void releaseArrayResources(Connection con, Statement[] stmts, ResultSet rs)
    {
        close(rs);
        for (Statement stmt : stmts) {
            close(stmt);
        }
        close(con);
    }

    private static void close(AutoCloseable resource)
    {
        try {
            if (resource != null) {
                resource.close();
            }
        } catch (Exception ignored) {
            // a resource that cannot be closed is dropped
        }
    }

    /**
     * 0: plain SELECTs, without FOR UPDATE, since no transaction holds the lock.
     */
    public int getSelectForUpdateValue()
    {
        return 0;
    }

    /**
     * false: ejbPostCreate inserts the row at once.
     */
    public boolean getOrderDatabaseOperations()
    {
        return false;
    }

    /**
     * A bean of the deployed class for pk, its fields read from the finder's current row.
     */
    public CMPBean getBeanFromRS(Object pk, RSInfoImpl rsInfo) throws Exception
    {
        CMPBean bean = home.allocateBean(pk);
        bean.__WL_loadGroupByIndex(rsInfo.getGroupIndex(), rsInfo.getRS(), Integer.valueOf(rsInfo.getOffset()), bean);
        return bean;
    }

    public Object finderGetEoFromBeanOrPk(CMPBean bean, Object pk, boolean isLocal)
    {
        return home.allocateLocalObject(pk);
    }

    public BeanManager getBeanManager()
    {
        return home;
    }

    public ClassLoader getClassLoader()
    {
        return home.getClass().getClassLoader();
    }

    /**
     * Each business call stores its own bean in postInvokeLite, so no modified bean waits here for
     * a transaction to end.
     */
    public void registerModifiedBean(Object pk)
    {
    }

    public void unregisterModifiedBean(Object pk)
    {
    }

    /**
     * Without a transaction manager there is no transaction status to check.
     */
    public void disableTransactionStatusCheck()
    {
    }

    public void enableTransactionStatusCheck()
    {
    }
}
