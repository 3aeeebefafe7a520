/*
 * Maps a customer entity with three persistent fields onto rows of the table cmpcustomers,
 * reading, inserting, updating and deleting them through JDBC with connections and helpers from
 * the persistence manager given to __WL_setup. Per-field loaded and modified flags, indexed 0 for
 * custId, 1 for outStanding and 2 for custName, drive lazy loading in the getters, dirty tracking
 * in the setters, and which columns an UPDATE writes. Each lifecycle callback saves
 * __WL_method_state, sets its own code, delegates to the superclass CMPCustEJB and restores the
 * saved code in a finally block. setCustId checks that code, so the key can be written only while
 * ejbCreate runs. Rows are inserted by ejbPostCreate or through the statement-array methods,
 * updated by ejbStore and deleted by ejbRemove.
 */
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.Map;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.transaction.Transaction;

import weblogic.ejb20.EJBLogger;
import weblogic.ejb20.cache.CacheKey;
import weblogic.ejb20.cmp.rdbms.RDBMSPersistenceManager;
import weblogic.ejb20.cmp.rdbms.RDBMSUtils;
import weblogic.ejb20.interfaces.BeanManager;
import weblogic.ejb20.interfaces.CachingManager;
import weblogic.ejb20.internal.EntityEJBContextImpl;
import weblogic.ejb20.persistence.RSInfoImpl;
import weblogic.ejb20.persistence.spi.CMPBean;
import weblogic.ejb20.persistence.spi.PersistenceManager;
import weblogic.ejb20.persistence.spi.PersistenceRuntimeException;
import weblogic.logging.Loggable;
import weblogic.utils.Debug;

/**
 * Persistent subclass of CMPCustEJB whose public fields cache the column values of one row; the
 * accessors in this class put lazy loading and dirty tracking around those fields, and the
 * callbacks turn the tracked state into SQL.
 */
public final class CMPCustEJB2_907vhu__WebLogic_CMP_RDBMS
        extends CMPCustEJB
        implements CMPBean, CMPCustEJB2_907vhu_Intf
{

    /**
     * Enabled when the system property is present with any value, and read once when the class
     * loads; it only turns on the Debug.assertion checks in __WL_setup.
     */
    private static final boolean __WL_debug =
            System.getProperty("weblogic.ejb20.cmp.rdbms.codegen.debug") != null;
    /**
     * Enabled by the mere presence of its system property; every Debug.say trace and
     * printStackTrace call in this class is guarded by it.
     */
    private static final boolean __WL_verbose =
            System.getProperty("weblogic.ejb20.cmp.rdbms.codegen.verbose") != null;
    /**
     * Platform line separator, used to put exception text and stack traces on separate lines in
     * the FinderException messages.
     */
    private static String EOL = System.getProperty("line.separator");
    private javax.ejb.EJBContext __WL_EJBContext;
    /**
     * Code of the callback that is running right now; each callback saves the old value and
     * restores it in finally, so nested calls unwind to the caller's code, and setCustId reads it
     * to accept key writes only during ejbCreate (code 4).
     */
    private int __WL_method_state;
    private short __WL_bean_state;
    /**
     * Read by __WL_checkExistsOnMethod, which throws NoSuchEntityException when it is set, and by
     * __WL_superEjbRemove, which resets the instance only when it is clear.
     */
    private boolean __WL_isRemoved = false;
    private boolean __WL_busy = false;
    private boolean __WL_isLocal = true;
    private boolean __WL_needsRemove;
    private Object __WL_loadUser;
    private boolean __WL_creatorOfTx;
    /**
     * Entity context stored by setEntityContext; its primary key, not the custId field, is what
     * the load, store, delete and exists-check SQL binds in the WHERE clause.
     */
    private EntityContext __WL_ctx;
    /**
     * Persistence manager assigned in __WL_setup; every method that touches the database or
     * registers a modified bean dereferences it, so __WL_setup has to run before any of them or
     * they throw NullPointerException.
     */
    private RDBMSPersistenceManager __WL_pm;
    /**
     * Class loader taken from the persistence manager in __WL_setup and passed to __WL_getPKFromRS
     * by the finder.
     */
    private ClassLoader __WL_classLoader;
    /**
     * Cached column values; writing these fields directly skips the modified flags, so such
     * changes are not written by ejbStore unless a setter also runs.
     */
    public String custId;
    public double outStanding;
    public String custName;
    /**
     * Both transaction accessors throw AssertionError on every call, because container-managed
     * entity beans are never given a bean-managed transaction.
     */
    public Transaction __WL_getBeanManagedTransaction() {
        throw new AssertionError("Entity beans can't have bean-managed transactions");
    }

    public void __WL_setBeanManagedTransaction(Transaction tx) {
        throw new AssertionError("Entity beans can't have bean-managed transactions");
    }

    /**
     * Plain flag accessors; this class only stores and returns these values and never reads them
     * itself.
     */
    public boolean __WL_isBusy() { return __WL_busy; }
    public void __WL_setBusy(boolean busy) { __WL_busy = busy; }

    public boolean __WL_getIsLocal() { return __WL_isLocal; }
    public void __WL_setIsLocal(boolean isLocal) { __WL_isLocal = isLocal; }

    public int __WL_getMethodState() { return __WL_method_state; }
    public void __WL_setMethodState(int state) { __WL_method_state = state; }

    public boolean __WL_needsRemove() { return __WL_needsRemove; }
    public void __WL_setNeedsRemove(boolean needsRemove) { __WL_needsRemove = needsRemove; }

    public void __WL_setCreatorOfTx(boolean creator) {
        __WL_creatorOfTx = creator;
    }

    public boolean __WL_isCreatorOfTx() {
        return __WL_creatorOfTx;
    }

    public javax.ejb.EJBContext __WL_getEJBContext() {
        return __WL_EJBContext;
    }

    public void __WL_setEJBContext(javax.ejb.EJBContext ctx) {
        __WL_EJBContext = ctx;
    }

    public void __WL_setLoadUser(Object user) {
        __WL_loadUser = user;
    }

    public Object __WL_getLoadUser() {
        return __WL_loadUser;
    }

    /**
     * One dirty flag per persistent field, indexed 0 custId, 1 outStanding, 2 custName; the same
     * index order is used by __WL_isLoaded and by the dirtyFieldBooleans arrays passed into the
     * statement methods.
     */
    private boolean[] __WL_isModified = new boolean[3];
    /**
     * Ensures registerModifiedBean is called at most once between stores; a successful store or
     * create clears it so the next setter registers the bean again.
     */
    private boolean __WL_modifiedBeanIsRegistered = false;
    private boolean __WL_invalidatedBeanIsRegistered = false;

    /**
     * Per-field loaded flags with the same index order as __WL_isModified; a getter reloads the
     * row only for a field that is neither loaded nor modified.
     */
    private boolean[] __WL_isLoaded = new boolean[3];
    /**
     * Set once the whole group of columns has been read; __WL_checkExistsOnMethod returns early
     * when it is set instead of querying the table.
     */
    private boolean __WL_beanIsLoaded = false;

    /**
     * A new instance starts with every field unloaded and clean, so its first getter call triggers
     * __WL_loadGroup0.
     */
    public CMPCustEJB2_907vhu__WebLogic_CMP_RDBMS() {
        __WL_initialize();
    }

    public void __WL_initialize() {
        __WL_initialize(true);
    }

    /**
     * Clears field values and the loaded, modified, group-loaded and registration flags so the
     * instance can be reused for another row; the context, persistence manager, removed flag and
     * method state are left unchanged.
     */
    public void __WL_initialize(boolean init_persistent) {
        __WL_initialize_persistent(init_persistent);
        __WL_beanIsLoaded = false;
        __WL_modifiedBeanIsRegistered = false;
    }

    /**
     * After this, every getter sees an unloaded, clean field and reloads the row; outStanding
     * falls back to 0.0 and the two strings to null.
     */
    private void __WL_initialize_persistent(boolean init_persistent) {
        for (int i = 0; i < 3; i++) {
            __WL_isLoaded[i] = false;
            __WL_isModified[i] = false;
        }

        this.outStanding = 0.0;
        this.custName = null;
        this.custId = null;
    }

    /**
     * The superclass sees method state 1 while it handles the context; __WL_ctx is assigned only
     * after super returns, so if the superclass throws, the previous context stays in place.
     */
    public void setEntityContext(javax.ejb.EntityContext ctx) {
        int temp_method_state = __WL_method_state;
        try {
            __WL_method_state = 1;

            super.setEntityContext(ctx);

            __WL_ctx = ctx;


        } finally {
            __WL_method_state = temp_method_state;
        }
    }

    /**
     * Runs the superclass callback under method state 2 and restores the caller's state
     * afterwards; __WL_ctx keeps its value.
     */
    public void unsetEntityContext() {

        int temp_method_state = __WL_method_state;
        try {
            __WL_method_state = 2;

            super.unsetEntityContext();

        } finally {
            __WL_method_state = temp_method_state;
        }
    }

    /**
     * Activation only delegates under state 32; no row data is read here, so fields load lazily on
     * first access.
     */
    public void ejbActivate() {
        int temp_method_state = __WL_method_state;
        try {
            __WL_method_state = 32;

            super.ejbActivate();

        } finally {
            __WL_method_state = temp_method_state;
        }
    }

    /**
     * Reads the whole row through __WL_loadGroup0 when custId is neither loaded nor modified, so a
     * value set before any load is returned as set; runtime exceptions pass through and checked
     * ones become PersistenceRuntimeException.
     */
    public String getCustId() {
        try {

            if (!__WL_isLoaded[0] && !__WL_isModified[0]) {
                __WL_loadGroup0();
            }
            return this.custId;
        } catch (RuntimeException rex) {
            if (__WL_verbose) {
                Debug.say("rethrowing RuntimeException.");
                rex.printStackTrace();
            }
            throw rex;
        } catch (Exception ex) {
            if (__WL_verbose) {
                Debug.say("wrapping Exception in PersistenceRuntimeException.");
                ex.printStackTrace();
            }
            throw new PersistenceRuntimeException(ex);
        }
    } // getter for custId

    /**
     * Only code 4, which ejbCreate sets, lets the key be assigned; at any other time this throws
     * IllegalStateException. Unlike the other setters it has no equal-value shortcut, so every
     * call marks custId dirty, which pkCheck relies on.
     */
    public void setCustId(String _custId) {
        if (__WL_method_state != 4) {
            Loggable logCanNotCallSet = EJBLogger.logcannotCallSetOnPkLoggable();
            throw new IllegalStateException(logCanNotCallSet.getMessage());
        }

        this.custId = _custId;
        __WL_isModified[0] = true;
        // ejbCreate sets the registration flag to true before calling the superclass, so setters
        // invoked during creation skip this call.
        if (!__WL_modifiedBeanIsRegistered) {
            __WL_pm.registerModifiedBean(__WL_ctx.getPrimaryKey());
            __WL_modifiedBeanIsRegistered = true;
        }

    } // setter for custId

    /**
     * Loads the row when outStanding is neither loaded nor modified; a NULL column arrives as 0.0
     * because __WL_loadGroup0 reads it with getDouble.
     */
    public double getOutStanding() {
        try {

            if (!__WL_isLoaded[1] && !__WL_isModified[1]) {
                __WL_loadGroup0();
            }
            return this.outStanding;
        } catch (RuntimeException rex) {
            if (__WL_verbose) {
                Debug.say("rethrowing RuntimeException.");
                rex.printStackTrace();
            }
            throw rex;
        } catch (Exception ex) {
            if (__WL_verbose) {
                Debug.say("wrapping Exception in PersistenceRuntimeException.");
                ex.printStackTrace();
            }
            throw new PersistenceRuntimeException(ex);
        }
    } // getter for outStanding

    public void setOutStanding(double _outStanding) {
        // Skips the write only when the value is equal and already loaded: with 100.0 loaded,
        // setting 100.0 returns at once, but before a load the same value still marks the field
        // dirty because the stored value is unknown. NaN never compares equal, so it is always
        // marked dirty.
        if (this.outStanding == _outStanding && __WL_isLoaded[1]) return;

        this.outStanding = _outStanding;
        __WL_isModified[1] = true;
        if (!__WL_modifiedBeanIsRegistered) {
            __WL_pm.registerModifiedBean(__WL_ctx.getPrimaryKey());
            __WL_modifiedBeanIsRegistered = true;
        }

    } // setter for outStanding

    /**
     * Loads the row on first access to custName unless the field is already loaded or was set
     * locally.
     */
    public String getCustName() {
        try {

            if (!__WL_isLoaded[2] && !__WL_isModified[2]) {
                __WL_loadGroup0();
            }
            return this.custName;
        } catch (RuntimeException rex) {
            if (__WL_verbose) {
                Debug.say("rethrowing RuntimeException.");
                rex.printStackTrace();
            }
            throw rex;
        } catch (Exception ex) {
            if (__WL_verbose) {
                Debug.say("wrapping Exception in PersistenceRuntimeException.");
                ex.printStackTrace();
            }
            throw new PersistenceRuntimeException(ex);
        }
    } // getter for custName

    public void setCustName(String _custName) {
        // Null-safe equality: two nulls or equal strings count as unchanged, but only if the field
        // is already loaded.
        if ((this.custName == _custName || (this.custName != null && this.custName.equals(_custName))) && __WL_isLoaded[2])
            return;

        this.custName = _custName;
        __WL_isModified[2] = true;
        if (!__WL_modifiedBeanIsRegistered) {
            __WL_pm.registerModifiedBean(__WL_ctx.getPrimaryKey());
            __WL_modifiedBeanIsRegistered = true;
        }

    } // setter for custName

    /**
     * Looks up one row by key and returns whatever finderGetEoFromBeanOrPk yields for it; each
     * matching row is handed to getBeanFromRS, which builds or loads the bean from the same result
     * set.
     */
    public java.lang.Object ejbFindByPrimaryKey(String _pk) throws javax.ejb.FinderException, javax.ejb.EJBException {
        if (__WL_verbose) {
            Debug.say("called findByPrimaryKey.");
        }
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        java.lang.Object pk = null;

        int sfu = __WL_pm.getSelectForUpdateValue();
        String sqlStr = null;
        // The lock mode comes from the persistence manager: 0 gives a plain SELECT, 1 appends FOR
        // UPDATE, 2 appends FOR UPDATE NOWAIT, and any other value raises AssertionError before a
        // connection is taken.
        switch (sfu) {
            case 0://No FOR UPDATE
                sqlStr = "SELECT WL0.custId, WL0.custName, WL0.outStanding "
                        + " FROM cmpcustomers WL0 "
                        + "WHERE ( WL0.custId = ? )";
                break;
            case 1:
                sqlStr = "SELECT WL0.custId, WL0.custName, WL0.outStanding "
                        + " FROM cmpcustomers WL0 "
                        + "WHERE ( WL0.custId = ? ) FOR UPDATE ";
                break;
            case 2:
                sqlStr = "SELECT WL0.custId, WL0.custName, WL0.outStanding "
                        + " FROM cmpcustomers WL0 "
                        + "WHERE ( WL0.custId = ? ) FOR UPDATE NOWAIT ";
                break;
            default:
                throw new AssertionError("Unknown selectForUpdate type: '"
                        + sfu + "'");
        }
        if (__WL_verbose) {
            Debug.say("Finder produced statement string " + sqlStr);
        }
        // When no connection can be obtained, resources are released (all still null) and a
        // FinderException carrying the cause's text and stack trace is thrown.
        try {
            connection = __WL_pm.getConnection();
        } catch (Exception e) {
            __WL_pm.releaseResources(connection, stmt, rs);
            throw new javax.ejb.FinderException("Couldn't get connection: " + EOL + e.toString()
                    + EOL + RDBMSUtils.throwable2StackTrace(e));
        }
        try {
            stmt = connection.prepareStatement(sqlStr);

            int paramsize = 1;
            // A null key is bound as an SQL NULL VARCHAR; under SQL rules custId = NULL matches no
            // row, so a null key ends in ObjectNotFoundException.
            if (_pk == null) {
                stmt.setNull(1, Types.VARCHAR);
            } else {
                stmt.setString(1, _pk);
                if (__WL_verbose) {
                    Debug.say("paramIdx :" + paramsize + " binded with value :" + _pk);
                }
            }


            rs = stmt.executeQuery();

            java.util.Map valueMap = new java.util.HashMap();
            java.lang.Object result = null;
            boolean primaryKeyExistFlag = false;
            while (rs.next()) {

                // Reads the key from column 1 (offset 0); rows whose key is NULL are not counted
                // in valueMap.
                pk = CMPCustEJB2_907vhu__WebLogic_CMP_RDBMS.__WL_getPKFromRS(rs, new Integer(0), __WL_classLoader);
                result = null;
                if (pk != null) {
                    // need to wrap the ResultSet to maintain state, but not
                    // expose BEA impl details to user
                    RSInfoImpl rsInfo = new RSInfoImpl(rs, 0, 0);

                    CMPCustEJB2_907vhu__WebLogic_CMP_RDBMS bean = (CMPCustEJB2_907vhu__WebLogic_CMP_RDBMS) __WL_pm.getBeanFromRS(pk, rsInfo);
                    result = __WL_pm.finderGetEoFromBeanOrPk(bean, pk, __WL_getIsLocal());

                    if (__WL_verbose) {
                        Debug.say("bean after finder load: " + bean);
                    }
                    // valueMap is keyed by primary key; when the same key comes back twice, put
                    // returns the earlier bean and the duplicate flag is set.
                    java.lang.Object prev = valueMap.put(pk, bean);
                    if (prev != null) {
                        primaryKeyExistFlag = true;
                    }
                }
            } // end while

            // Exactly one row with a non-null key returns a result; no such rows throw
            // ObjectNotFoundException, and two or more rows, whether with distinct or repeated
            // keys, throw FinderException.
            if (valueMap.size() == 0) {
                if (__WL_verbose) {
                    Debug.say("Throwing FinderException because bean wasn't found.");
                }
                throw new ObjectNotFoundException("Bean with primary key '" + _pk + "' was not found by 'findByPrimaryKey'.");
            } else if (primaryKeyExistFlag || (valueMap.size() > 1)) {
                Loggable logFinderReturnsMulti = EJBLogger.logfinderReturnedMultipleValuesLoggable("findByPrimaryKey");
                throw new FinderException(logFinderReturnsMulti.getMessage());
            }
            return result;
        } // end try
        catch (FinderException ex) {
            throw ex;
        } catch (SQLException sqle) {
            throw new javax.ejb.FinderException("Problem in findByPrimaryKey while preparing or executing statement: '" + stmt
                    + "': " + EOL + sqle.toString() + EOL + RDBMSUtils.throwable2StackTrace(sqle));
        } catch (Exception e) {
            throw new javax.ejb.FinderException("Exception raised in findByPrimaryKey "
                    + EOL + e.toString() + EOL + RDBMSUtils.throwable2StackTrace(e));
        } finally {
            // Runs on every exit path, including the not-found and multiple-row errors thrown
            // inside the try block.
            __WL_pm.releaseResources(connection, stmt, rs);
        }
    } // end findByPrimaryKey

    /**
     * Reads the single row for the context's primary key with the same lock mode as the finder,
     * copies into the fields only those columns whose field is neither loaded nor modified, and
     * then marks all three fields loaded; a missing row throws NoSuchEntityException.
     */
    public void __WL_loadGroup0()
            throws Exception {
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        int ind = 0;
        int sfu = __WL_pm.getSelectForUpdateValue();
        String sqlStr;
        switch (sfu) {
            case 0://No FOR UPDATE
                sqlStr = "SELECT WL0.custId, WL0.custName, WL0.outStanding "
                        + " FROM cmpcustomers WL0 "
                        + " WHERE WL0.custId = ? ";
                break;
            case 1:
                sqlStr = "SELECT WL0.custId, WL0.custName, WL0.outStanding "
                        + " FROM cmpcustomers WL0 "
                        + " WHERE WL0.custId = ?  FOR UPDATE ";
                break;
            case 2:
                sqlStr = "SELECT WL0.custId, WL0.custName, WL0.outStanding "
                        + " FROM cmpcustomers WL0 "
                        + " WHERE WL0.custId = ?  FOR UPDATE NOWAIT ";
                break;
            default:
                throw new AssertionError("Unknown selectForUpdate type: '"
                        + sfu + "'");
        }
        try {
            if (__WL_verbose) {
                Debug.say("__WL_loadGroup0 for pk=" + __WL_ctx.getPrimaryKey());
            }

            // The key comes from the entity context, not from the custId field, so a custId
            // changed locally does not change which row is read.
            String primaryKey = (String) __WL_ctx.getPrimaryKey();
            connection = __WL_pm.getConnection();
            stmt = connection.prepareStatement(sqlStr);
            int paramsize = 1;
            // When setParamNull reports that it has not bound the parameter itself, the key is
            // bound as a string in position 1.
            if (!__WL_pm.setParamNull(stmt, 1, primaryKey, "custId")) {
                stmt.setString(1, primaryKey);
                if (__WL_verbose) {
                    Debug.say("paramIdx :" + paramsize + " binded with value :" + primaryKey);
                }
            }


            if (__WL_verbose) {
                Debug.say("__WL_loadGroup0 for pk=" + __WL_ctx.getPrimaryKey() + ", executeQuery: " + sqlStr);
            }
            rs = stmt.executeQuery();
            // No row means the entity was deleted behind this instance; NoSuchEntityException is
            // thrown, and the finally block still releases the connection.
            if (!rs.next()) {
                if (__WL_verbose) {
                    Debug.say("__WL_loadGroup0 could not find primary key " + primaryKey);
                }
                Loggable logNoSuchEntityException1 = EJBLogger.lognoSuchEntityExceptionLoggable(primaryKey.toString());
                throw new NoSuchEntityException(logNoSuchEntityException1.getMessage());
            }
            if (__WL_verbose) {
                Debug.say("__WL_loadGroup0 for pk=" + __WL_ctx.getPrimaryKey() + " now read columns from Results.");
            }

            // The SELECT lists custId, custName, outStanding, so result columns 1, 2 and 3 map to
            // flag indices 0, 2 and 1, which is why the checks below do not follow index order.
            if (!__WL_isLoaded[0] && !__WL_isModified[0]) {
                this.custId = rs.getString(1 + ind);
                if (rs.wasNull()) {
                    this.custId = null;
                }

            } else {
                // Necessary to properly coordinate resultset indexes
                rs.getString(1 + ind);
            }
            if (!__WL_isLoaded[2] && !__WL_isModified[2]) {
                this.custName = rs.getString(2 + ind);
                if (rs.wasNull()) {
                    this.custName = null;
                }

            } else {
                // Necessary to properly coordinate resultset indexes
                rs.getString(2 + ind);
            }
            if (!__WL_isLoaded[1] && !__WL_isModified[1]) {
                // getDouble returns 0.0 for SQL NULL, and no wasNull check follows, so a NULL
                // balance loads as 0.0.
                this.outStanding = rs.getDouble(3 + ind);
            } else {
                // Necessary to properly coordinate resultset indexes
                rs.getDouble(3 + ind);
            }
            // Fields skipped because they were modified are marked loaded too, so later getters
            // return the local value without another query.
            __WL_isLoaded[0] = true;
            __WL_isLoaded[2] = true;
            __WL_isLoaded[1] = true;

            // group 0 fields loaded
            __WL_beanIsLoaded = true;
        } // try
        finally {
            __WL_pm.releaseResources(connection, stmt, rs);
        }
    } // __WL_loadGroup0

    /**
     * Fills the given bean from a result set the caller has already positioned, starting after
     * setPosition columns: with setPosition 3, custId, custName and outStanding are read from
     * columns 4, 5 and 6. Like __WL_loadGroup0, it overwrites only fields that are neither loaded
     * nor modified.
     */
    public void __WL_loadGroup0FromRS(java.sql.ResultSet rs,
                                      Integer setPosition,
                                      CMPCustEJB2_907vhu_Intf bean)
            throws java.sql.SQLException, java.lang.Exception {
        CMPCustEJB2_907vhu__WebLogic_CMP_RDBMS impl = (CMPCustEJB2_907vhu__WebLogic_CMP_RDBMS) bean;
        if (__WL_verbose) {
            Debug.say("__WL_loadGroup0FromRS");
        }
        int ind = setPosition.intValue();

        if (!impl.__WL_isLoaded[0] && !impl.__WL_isModified[0]) {
            impl.custId = rs.getString(1 + ind);
            if (rs.wasNull()) {
                impl.custId = null;
            }
        } else {
            // Skipped values are still read so every column is fetched in order.
            rs.getString(1 + ind); // to update the index
        }
        if (!impl.__WL_isLoaded[2] && !impl.__WL_isModified[2]) {
            impl.custName = rs.getString(2 + ind);
            if (rs.wasNull()) {
                impl.custName = null;
            }
        } else {
            rs.getString(2 + ind); // to update the index
        }
        if (!impl.__WL_isLoaded[1] && !impl.__WL_isModified[1]) {
            impl.outStanding = rs.getDouble(3 + ind);
        } else {
            rs.getDouble(3 + ind); // to update the index
        }
        impl.__WL_isLoaded[0] = true;
        impl.__WL_isLoaded[2] = true;
        impl.__WL_isLoaded[1] = true;

        // group 0 loaded fields
        impl.__WL_beanIsLoaded = true;

        // The group-loaded flag of this instance is set as well, even when the bean argument is a
        // different instance.
        __WL_beanIsLoaded = true;
    } // __WL_loadGroup0FromRS


    /**
     * Returns the String key from column setPosition + 1, or null when that column is SQL NULL;
     * the loader argument plays no part in the result.
     */
    public static java.lang.Object __WL_getPKFromRS(java.sql.ResultSet rs,
                                                    java.lang.Integer setPosition,
                                                    java.lang.ClassLoader loader)
            throws java.sql.SQLException, java.lang.Exception {

        int ind = setPosition.intValue();

        String returnValue;

        returnValue = rs.getString(1 + ind);
        if (rs.wasNull()) {
            returnValue = null;
        }
        return returnValue;
    } // end __WL_getPKFromRS

    /**
     * Instance entry point that only forwards to the static __WL_getPKFromRS.
     */
    public java.lang.Object __WL_getPKFromRSInstance(java.sql.ResultSet rs,
                                                     java.lang.Integer setPosition,
                                                     java.lang.ClassLoader loader)
            throws java.sql.SQLException, java.lang.Exception {
        return CMPCustEJB2_907vhu__WebLogic_CMP_RDBMS.__WL_getPKFromRS(rs, setPosition, loader);
    }

    /**
     * Must run before any database access: it stores the persistence manager (which has to be an
     * RDBMSPersistenceManager, or the cast fails) and its class loader; ctxMap is only asserted
     * non-null when debug is on.
     */
    public void __WL_setup(Map ctxMap, PersistenceManager pm) {
        if (__WL_verbose) {
            Debug.say("CMPCustEJB2_907vhu__WebLogic_CMP_RDBMS.setup called.");
        }
        if (__WL_debug) {
            Debug.assertion(ctxMap != null);
            Debug.assertion(pm != null);
        }

        __WL_pm = (RDBMSPersistenceManager) pm;
        __WL_classLoader = __WL_pm.getClassLoader();
        if (__WL_debug) {
            Debug.assertion(__WL_classLoader != null);

        }
    }

    public EntityContext __WL_getEntityContext() {
        return __WL_ctx;
    }

    /**
     * Returns the custId field, which is null until ejbCreate or a load sets it; load, store and
     * delete instead use the entity context's key.
     */
    public java.lang.Object __WL_getPrimaryKey() {
        return this.custId;
    }

    /**
     * Runs only the superclass ejbLoad under load state 16384, without the field reset that this
     * class's ejbLoad does first.
     */
    public void __WL_superEjbLoad() {
        int temp_method_state = __WL_method_state;
        try {
            __WL_method_state = 16384;

            super.ejbLoad();

        } finally {
            __WL_method_state = temp_method_state;
        }
    }

    /**
     * Runs only the superclass ejbStore under state 32768; no UPDATE is issued, unlike __WL_store.
     */
    public void __WL_superEjbStore() {
        int temp_method_state = __WL_method_state;
        try {
            __WL_method_state = 32768;
            if (__WL_verbose) {
                Debug.say("__WL_superEjbStore " + __WL_ctx.getPrimaryKey());
            }
            super.ejbStore();

        } finally {
            __WL_method_state = temp_method_state;
        }
    }

    /**
     * Calls only the superclass ejbRemove without issuing a DELETE; the instance is reset
     * afterwards unless it is already marked removed.
     */
    public void __WL_superEjbRemove()
            throws javax.ejb.RemoveException {
        int temp_method_state = __WL_method_state;
        try {
            __WL_method_state = 16;
            if (__WL_verbose) {
                Debug.say("__WL_superEjbRemove " + __WL_ctx.getPrimaryKey());
            }
            super.ejbRemove();

            if (!this.__WL_getIsRemoved()) {
                __WL_initialize();
            }
        } finally {
            __WL_method_state = temp_method_state;
        }
    }

    /**
     * Copies each field from another instance of this class only when it is unset here (neither
     * loaded nor modified) and loaded in the source. With load false, the copied fields are also
     * marked dirty so a later store writes them; with load true they count as clean loaded values.
     */
    public void __WL_copyFrom(CMPBean cmpBean, boolean load) {
        CMPCustEJB2_907vhu__WebLogic_CMP_RDBMS x = null;

        try {
            // A bean of another class fails this cast with ClassCastException, which the
            // RuntimeException branch rethrows.
            x = (CMPCustEJB2_907vhu__WebLogic_CMP_RDBMS) cmpBean;
        } catch (RuntimeException rex) {
            if (__WL_verbose) {
                Debug.say("rethrowing RuntimeException.");
                rex.printStackTrace();
            }
            throw rex;
        } catch (Exception ex) {
            if (__WL_verbose) {
                Debug.say("wrapping Exception in PersistenceRuntimeException.");
                ex.printStackTrace();
            }
            throw new PersistenceRuntimeException(ex);
        }
        if ((!this.__WL_isLoaded[0]) && (!this.__WL_isModified[0]) && (x.__WL_isLoaded[0])) {
            if (__WL_verbose) {
                Debug.say("copying field 'custId' to bean '" + x.__WL_getPrimaryKey() + "'.");
            }
            this.custId = x.custId;
            this.__WL_isLoaded[0] = true;
            if (!load) {
                this.__WL_isModified[0] = true;
            }
        }
        if ((!this.__WL_isLoaded[1]) && (!this.__WL_isModified[1]) && (x.__WL_isLoaded[1])) {
            if (__WL_verbose) {
                Debug.say("copying field 'outStanding' to bean '" + x.__WL_getPrimaryKey() + "'.");
            }
            this.outStanding = x.outStanding;
            this.__WL_isLoaded[1] = true;
            if (!load) {
                this.__WL_isModified[1] = true;
            }
        }
        if ((!this.__WL_isLoaded[2]) && (!this.__WL_isModified[2]) && (x.__WL_isLoaded[2])) {
            if (__WL_verbose) {
                Debug.say("copying field 'custName' to bean '" + x.__WL_getPrimaryKey() + "'.");
            }
            this.custName = x.custName;
            this.__WL_isLoaded[2] = true;
            if (!load) {
                this.__WL_isModified[2] = true;
            }
        }

        // Both flags are taken from the source even when no field was copied, so this instance can
        // end up registered or marked loaded purely from the source's state.
        this.__WL_modifiedBeanIsRegistered = x.__WL_modifiedBeanIsRegistered;
        this.__WL_beanIsLoaded = x.__WL_beanIsLoaded;

    } // __WL_copyFrom

    /**
     * Only group 0 exists; any other index raises AssertionError.
     */
    public void __WL_loadGroupByIndex(int groupIndex, java.sql.ResultSet rs, Integer setPosition, EntityBean bean)
            throws Exception {
        switch (groupIndex) {
            case 0: {
                __WL_loadGroup0FromRS(rs, setPosition, (CMPCustEJB2_907vhu__WebLogic_CMP_RDBMS) bean);
                break;
            }
            default:
                throw new AssertionError("Bad Group index: " + groupIndex);
        }
    }

    /**
     * The bean has no relationship fields, so there is nothing to load here.
     */
    public void __WL_loadCMRFieldByCmrField(String cmrField, java.sql.ResultSet rs,
                                            Integer setPosition, EntityBean bean) throws Exception {
    }

    public PersistenceManager __WL_getPersistenceManager() {
        return __WL_pm;
    }

    /**
     * Add the current bean to the cascade delete list, unless its cache key
     * has already been visited (e.g. through circular cascade delete relationships).
     */
    public void __WL_makeCascadeDelList(Map visited, List list, List deferredList, boolean checkForDeferred)
            throws Exception {
        // The removal state 16 is set while the bean is being queued for cascade delete.
        int temp_method_state = __WL_method_state;
        __WL_method_state = 16;
        java.lang.Object pk = __WL_ctx.getPrimaryKey();

        BeanManager beanManager = __WL_pm.getBeanManager();
        CacheKey cacheKey = new CacheKey(pk, (CachingManager) beanManager);
        // visited is keyed by a CacheKey built from the primary key and the bean manager; on the
        // first visit the bean goes to deferredList when checkForDeferred is true, otherwise to
        // list.
        if (visited.get(cacheKey) == null) {
            visited.put(cacheKey, this);
            if (checkForDeferred) {
                deferredList.add(this);
            } else {
                list.add(this);
            }
            __WL_method_state = temp_method_state;
        } else {
            if (__WL_verbose) {
                Debug.say("Trying to add "
                        + cacheKey
                        + " to list during cascade delete, "
                        + "but it already exists in the list, a possible circular detect, ignored.");
            }
        }
    }

    /**
     * Binds custId, outStanding and custName to parameters 1, 2 and 3 of statements[0], matching
     * the column order of the INSERT built in __WL_getStmtArray and __WL_create; paramsize only
     * numbers the trace messages.
     */
    public void __WL_setBeanParamsForCreateArray(PreparedStatement[] statements) throws Exception {
        int paramIdx = 1;
        int k = 0;
        int paramsize = 1;
        if (!__WL_pm.setParamNull(statements[k], paramIdx, this.custId, "custId")) {
            statements[k].setString(paramIdx, this.custId);
            if (__WL_verbose) {
                Debug.say("paramIdx :" + paramsize + " binded with value :" + this.custId);
            }
        }

        paramIdx++;
        paramsize++;

        // A double cannot be null, so outStanding is always bound directly with no null check.
        statements[k].setDouble(paramIdx, this.outStanding);
        if (__WL_verbose) {
            Debug.say("paramIdx :" + paramsize + " binded with value :" + this.outStanding);
        }

        paramIdx++;
        paramsize++;

        if (!__WL_pm.setParamNull(statements[k], paramIdx, this.custName, "custName")) {
            statements[k].setString(paramIdx, this.custName);
            if (__WL_verbose) {
                Debug.say("paramIdx :" + paramsize + " binded with value :" + this.custName);
            }
        }

    } // end __WL_setBeanParamsForCreate

    /**
     * Binds parameters only when statements[0] exists and method is 0 or -1: first outStanding if
     * dirty, then custName if dirty, then the key last. This order must match the SET clause built
     * in __WL_getStmtArray and __WL_store; with only custName dirty, custName is parameter 1 and
     * the key parameter 2. Flag 0 is ignored because the key column is never updated.
     */
    public void __WL_setBeanParamsForUpdateArray(PreparedStatement[] statements, boolean[] isModified,
                                                 String primaryKey, int method)
            throws Exception {
        int paramIdx = 1;
        int k = 0;

        if ((statements[k] != null) && ((method == 0) || (method == -1))) {

            int paramsize = 1;
            if (isModified[1]) {
                if (__WL_verbose) {
                    Debug.say("setting(" + this + ") 'outStanding' using column " + paramIdx + ". Value is " + this.outStanding);
                }
                statements[k].setDouble(paramIdx, this.outStanding);
                if (__WL_verbose) {
                    Debug.say("paramIdx :" + paramsize + " binded with value :" + this.outStanding);
                }

                paramIdx++;
                paramsize++;
            }
            if (isModified[2]) {
                if (__WL_verbose) {
                    Debug.say("setting(" + this + ") 'custName' using column " + paramIdx + ". Value is " + this.custName);
                }
                if (!__WL_pm.setParamNull(statements[k], paramIdx, this.custName, "custName")) {
                    statements[k].setString(paramIdx, this.custName);
                    if (__WL_verbose) {
                        Debug.say("paramIdx :" + paramsize + " binded with value :" + this.custName);
                    }
                }

                paramIdx++;
                paramsize++;
            }

            if (!__WL_pm.setParamNull(statements[k], paramIdx, primaryKey, "custId")) {
                statements[k].setString(paramIdx, primaryKey);
                if (__WL_verbose) {
                    Debug.say("paramIdx :" + paramsize + " binded with value :" + primaryKey);
                }
            }

            paramIdx++;
            paramsize++;
        }

    } // end __WL_setBeanParamsForUpdate

    /**
     * Binds the key as parameter 1 of the DELETE; isModified plays no part in the result.
     */
    public void __WL_setBeanParamsForDeleteArray(PreparedStatement[] statements, boolean[] isModified, String primaryKey) throws Exception {
        int paramIdx = 1;
        int k = 0;

        int paramsize = 1;
        if (!__WL_pm.setParamNull(statements[k], paramIdx, primaryKey, "custId")) {
            statements[k].setString(paramIdx, primaryKey);
            if (__WL_verbose) {
                Debug.say("paramIdx :" + paramsize + " binded with value :" + primaryKey);
            }
        }

        paramIdx++;
        paramsize++;

    } // end __WL_setBeanParamsForDelete

    /**
     * Prepares one statement for method 0 (INSERT of all columns), 1 (UPDATE of the dirty non-key
     * columns) or 2 (DELETE by key); any other method, or an update with nothing dirty, leaves
     * stmtArray[0] null. With both flags 1 and 2 set, the update reads UPDATE cmpcustomers SET
     * outStanding = ? , custName = ?  WHERE custId = ?.
     */
    public PreparedStatement[] __WL_getStmtArray(Connection con, boolean[] dirtyFieldBooleans, int method) throws SQLException {

        if (__WL_verbose) {
            Debug.say("called __WL_getStmtArray.");
        }
        PreparedStatement[] stmtArray = new PreparedStatement[1];
        stmtArray[0] = null;

        StringBuffer stmtCache = new StringBuffer();  // Dynamic part of the sql string
        int modCnt = 0;      // Cnt of modified fields
        String[] sqlStmts = new String[1];
        if (method == 0) { // Create

            sqlStmts[0] = "INSERT INTO cmpcustomers (custId, outStanding, custName)" +
                    " VALUES (?, ?, ?)";
        } else if (method == 1) { // Update

            stmtCache.setLength(0);
            modCnt = 0;
            if (dirtyFieldBooleans[1]) {
                if (modCnt > 0) {
                    stmtCache.append(", ");
                }
                stmtCache.append("outStanding = ? ");
                modCnt++;
            }

            if (dirtyFieldBooleans[2]) {
                if (modCnt > 0) {
                    stmtCache.append(", ");
                }
                stmtCache.append("custName = ? ");
                modCnt++;
            }
            // With no dirty columns no SQL is built, so the caller gets an array holding null;
            // __WL_setBeanParamsForUpdateArray skips a null statement.
            if (modCnt != 0) {
                sqlStmts[0] = "UPDATE cmpcustomers SET " + stmtCache.toString() + " WHERE custId = ?";
            }
        } else if (method == 2) { // Delete

            sqlStmts[0] = "DELETE FROM cmpcustomers WHERE custId = ?";
        }

        if (__WL_verbose) {
            for (int sqlIndex = 0; sqlIndex < 1; sqlIndex++) {
                Debug.say("__WL_getStmtArray() for " + method + " produced sqlString: " + sqlStmts[sqlIndex]);
            }
        }
        if (sqlStmts[0] != null) {
            stmtArray[0] = con.prepareStatement(sqlStmts[0]);
        }
        return stmtArray;
    }

    /**
     * Has to receive the same dirtyFieldBooleans and method that were given to __WL_getStmtArray,
     * or the bound parameters will not line up with the placeholders.
     */
    public void __WL_setBeanParamsForStmtArray(PreparedStatement[] stmtArray, boolean[] dirtyFieldBooleans, int method) throws Exception {
        if (method == 0) { // Create
            __WL_setBeanParamsForCreateArray(stmtArray);
        } else if (method == 1) { // Update
            __WL_setBeanParamsForBulkUpdateArray(stmtArray, dirtyFieldBooleans);
        } else if (method == 2) { // Delete
            __WL_setBeanParamsForBulkDeleteArray(stmtArray, dirtyFieldBooleans);
        }

    } // WL_setBeanParamsForStmtArray

    /**
     * Passes -1 as method so the update binder's method check lets it bind, and takes the key from
     * the entity context.
     */
    public void __WL_setBeanParamsForBulkUpdateArray(PreparedStatement[] stmtArray, boolean[] dirtyFieldBooleans)
            throws Exception {
        int temp_method_state = __WL_method_state;

        try {
            __WL_method_state = 32768;
            __WL_setBeanParamsForUpdateArray(stmtArray, dirtyFieldBooleans,
                    (String) __WL_ctx.getPrimaryKey(), -1);

        } finally {
            __WL_method_state = temp_method_state;
        }

    }

    /**
     * Binds the context key for a delete under removal state 16; dirtyFieldBooleans has no effect
     * on what is bound.
     */
    public void __WL_setBeanParamsForBulkDeleteArray(PreparedStatement[] stmtArray, boolean[] dirtyFieldBooleans)
            throws Exception {
        int temp_method_state = __WL_method_state;

        try {
            __WL_method_state = 16;
            __WL_setBeanParamsForDeleteArray(stmtArray, dirtyFieldBooleans,
                    (String) __WL_ctx.getPrimaryKey());

        } finally {
            __WL_method_state = temp_method_state;
        }

    }

    /**
     * With null input it returns this bean's own flag array rather than a copy, so a caller that
     * writes to it changes this bean's flags; otherwise it ORs this bean's three flags into the
     * given array in place, which therefore needs at least three elements.
     */
    public boolean[] __WL_getIsModifiedUnion(boolean[] iMUnionBooleans) {
        if (iMUnionBooleans == null) {
            return this.__WL_isModified;
        }

        for (int i = 0; i < __WL_isModified.length; i++) {
            iMUnionBooleans[i] = iMUnionBooleans[i] | this.__WL_isModified[i];
        }
        return iMUnionBooleans;
    }

    /**
     * Sets all three dirty flags and the registration flag to the given value, so true makes the
     * next store write every non-key column and false discards pending changes.
     */
    public void __WL_setIsModifiedVars(boolean dirty, Connection con) throws Exception {
        int temp_method_state = __WL_method_state;
        try {
            __WL_method_state = 32768;
            java.lang.Object pk = (String) __WL_ctx.getPrimaryKey();
            for (int i = 0; i < __WL_isModified.length; i++) {
                __WL_isModified[i]  = dirty;

            }
            this.__WL_modifiedBeanIsRegistered = dirty;

        } finally {
            __WL_method_state = temp_method_state;
        }

    }

    /**
     * No snapshot is kept, so this does nothing.
     */
    public void __WL_perhapsTakeSnapshot() {
    }

    /**
     * Returns whether a row with this key exists; __WL_create uses it after a failed INSERT to
     * tell a duplicate key apart from other SQL errors. Checked exceptions become
     * PersistenceRuntimeException.
     */
    public boolean __WL_exists(java.lang.Object primaryKey) {
        if (__WL_verbose) {
            Debug.say("exists: " + primaryKey);
        }
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            String _pk = (String) primaryKey;

            con = __WL_pm.getConnection();

            stmt = con.prepareStatement("select custId from cmpcustomers where custId = ?");

            int paramsize = 1;
            if (!__WL_pm.setParamNull(stmt, 1, _pk, "custId")) {
                stmt.setString(1, _pk);
                if (__WL_verbose) {
                    Debug.say("paramIdx :" + paramsize + " binded with value :" + _pk);
                }
            }

            rs = stmt.executeQuery();
            if (rs.next()) {
                return true;
            } else {
                return false;
            }
        } catch (RuntimeException rex) {
            if (__WL_verbose) {
                Debug.say("rethrowing RuntimeException.");
                rex.printStackTrace();
            }
            throw rex;
        } catch (Exception ex) {
            if (__WL_verbose) {
                Debug.say("wrapping Exception in PersistenceRuntimeException.");
                ex.printStackTrace();
            }
            throw new PersistenceRuntimeException(ex);
        } finally {
            __WL_pm.releaseResources(con, stmt, rs);
        }
    }

    /**
     * Throws NoSuchEntityException for a bean marked removed, returns at once when the row was
     * already loaded, and otherwise loads it, which also proves the row still exists.
     */
    public void __WL_checkExistsOnMethod()
            throws NoSuchEntityException {
        if (__WL_getIsRemoved()) {
            // the bean has already been removed
            Loggable logNoSuchEntityException2 = EJBLogger.lognoSuchEntityExceptionLoggable(((EntityEJBContextImpl) __WL_ctx).__WL_getPrimaryKey().toString());
            NoSuchEntityException t = new NoSuchEntityException(logNoSuchEntityException2.getMessage());
            if (__WL_verbose) {
                Debug.say("throwing RuntimeException.");
                t.printStackTrace();
            }
            throw t;
        } else if (this.__WL_beanIsLoaded()) {
            return;
        }

        int temp_method_state = __WL_method_state;
        try {
            __WL_method_state = 128;

            // Transaction status checks are turned off only around this load; the finally block
            // turns them back on even when the load fails.
            __WL_pm.disableTransactionStatusCheck();
            // throws NoSuchEntityException if the row no longer exists
            __WL_loadGroup0();

        } catch (RuntimeException rex) {
            if (__WL_verbose) {
                Debug.say("rethrowing RuntimeException.");
                rex.printStackTrace();
            }
            throw rex;
        } catch (Exception ex) {
            if (__WL_verbose) {
                Debug.say("wrapping Exception in PersistenceRuntimeException.");
                ex.printStackTrace();
            }
            throw new PersistenceRuntimeException(ex);
        } finally {
            __WL_method_state = temp_method_state;

            // switch back to normal transaction status checking
            __WL_pm.enableTransactionStatusCheck();

        }

    }

    public short __WL_getBeanState() {
        return this.__WL_bean_state;
    }

    public void __WL_setBeanState(short state) {
        this.__WL_bean_state = state;
    }

    public boolean __WL_getIsRemoved() {
        return __WL_isRemoved;
    }

    public void __WL_setIsRemoved(boolean removed) {
        __WL_isRemoved = removed;
    }


    /**
     * No columns are verified, so no SQL is appended and firstNdx is returned unchanged.
     */
    public int __WL_appendVerifySqlForBatch(List sql, StringBuffer[] pfx, int[] parmCnts, int firstNdx) {


        int temp_method_state = __WL_method_state;

        try {
            __WL_method_state = 32768;

        } finally {
            __WL_method_state = temp_method_state;
        }
        return firstNdx;
    }

    /**
     * No verify parameters exist to bind, so this does nothing.
     */
    public void __WL_setVerifyParamsForBatch(Connection con, PreparedStatement[] verifiesQs, int[] origVerParms)
            throws SQLException {

    }

    /**
     * Same as the batch variant: nothing is appended and firstNdx comes back unchanged.
     */
    public int __WL_appendVerifySql(List sql, StringBuffer[] pfx, int[] parmCnts, int firstNdx) {


        int temp_method_state = __WL_method_state;

        try {
            __WL_method_state = 32768;

        } finally {
            __WL_method_state = temp_method_state;
        }
        return firstNdx;
    }

    public void __WL_setVerifyParams(Connection con, PreparedStatement[] verifiesQs, int[] origVerParms)
            throws SQLException {

    }


    /**
     * No many-to-many relationship exists, so the SQL returned is empty.
     */
    public String __WL_getM2NSQL(String cmrFieldName, int op) {
        return "";
    }


    /**
     * The bean has no relationship fields, so no beans are returned for any field name.
     */
    public java.util.Collection __WL_getCmrBeansForCmrField(String cmrField) {
        return null;
    }

    public boolean __WL_beanIsLoaded() {
        return this.__WL_beanIsLoaded;
    }

    // fails if the pk field was not set

    void pkCheck()
            throws javax.ejb.CreateException {
        // ejbCreate clears flag 0 before calling the superclass, so this passes only if the
        // superclass ejbCreate assigned the key through setCustId; otherwise creation fails with
        // CreateException.
        if (!__WL_isModified[0]) {
            Loggable logPrimaryKeySetError = EJBLogger.logpkNotSetLoggable("CMPCustEJB2", "custId");
            throw new javax.ejb.CreateException(logPrimaryKeySetError.getMessage());
        }
    }


    /**
     * Marks every field loaded and clean and the bean as registered, resets the values, runs the
     * superclass ejbCreate under code 4 so setCustId is allowed, checks the key and returns the
     * custId field. Because fields count as loaded, setOutStanding(0.0) or setCustName(null)
     * return early here without marking anything dirty, yet the INSERT writes all columns from the
     * fields anyway.
     */
    public String ejbCreate(String custId, double outStanding, String custName)
            throws javax.ejb.CreateException {
        int temp_method_state = __WL_method_state;
        try {
            __WL_method_state = 4;

            //initialize
            for (int i = 0; i < 3; i++) {
                __WL_isLoaded[i] = true; // nothing to load for a new bean
                __WL_isModified[i] = false;
            }
            __WL_beanIsLoaded = true;
            // Set to true first so setters called inside the superclass ejbCreate do not call
            // registerModifiedBean.
            __WL_modifiedBeanIsRegistered = true;
            this.outStanding = 0.0;
            this.custName = null;
            this.custId = null;
            super.ejbCreate(custId, outStanding, custName);

            pkCheck();

            return (String) __WL_getPrimaryKey();
        } catch (javax.ejb.CreateException ex) {
            throw ex;
        } catch (RuntimeException rex) {
            if (__WL_verbose) {
                Debug.say("rethrowing RuntimeException.");
                rex.printStackTrace();
            }
            throw rex;
        } catch (Exception ex) {
            if (__WL_verbose) {
                Debug.say("wrapping Exception in PersistenceRuntimeException.");
                ex.printStackTrace();
            }
            throw new PersistenceRuntimeException(ex);
        } finally {
            __WL_method_state = temp_method_state;
        }
    } // end ejbCreate


    /**
     * Runs the superclass callback under code 8 and inserts the row right away unless the
     * persistence manager orders database operations, in which case no INSERT is issued from here.
     */
    public void ejbPostCreate(String custId, double outStanding, String custName) {
        int temp_method_state = __WL_method_state;
        try {
            __WL_method_state = 8;

            super.ejbPostCreate(custId, outStanding, custName);
            if (!__WL_pm.getOrderDatabaseOperations()) {
                __WL_create();
            }

        } catch (RuntimeException rex) {
            if (__WL_verbose) {
                Debug.say("rethrowing RuntimeException.");
                rex.printStackTrace();
            }
            throw rex;
        } catch (Exception ex) {
            if (__WL_verbose) {
                Debug.say("wrapping Exception in PersistenceRuntimeException.");
                ex.printStackTrace();
            }
            throw new PersistenceRuntimeException(ex);
        } finally {
            __WL_method_state = temp_method_state;
        }
    }

    /**
     * Inserts the row from the current field values and requires exactly one affected row; on
     * success it clears the dirty flags and registration and returns the key. A row count other
     * than 1 throws a plain Exception, which is not turned into DuplicateKeyException.
     */
    private java.lang.Object __WL_create()
            throws Exception {


        if (__WL_verbose) {
            Debug.say("called __WL_create.");
        }
        Connection con = null;
        PreparedStatement[] stmtArray = new PreparedStatement[1];
        stmtArray[0] = null;
        String[] sqlStmts = new String[1];

        java.lang.Object primaryKey = null;
        try {

            primaryKey = this.custId;
            con = __WL_pm.getConnection();
            if (__WL_verbose) {
                Debug.say("__WL_create() got connection.");
            }

            sqlStmts[0] = "INSERT INTO cmpcustomers (custId, outStanding, custName)" +
                    " VALUES (?, ?, ?)";

            if (__WL_verbose) {
                for (int sqlIndex = 0; sqlIndex < 1; sqlIndex++) {
                    Debug.say("__WL_create() produced sqlString " + sqlStmts[sqlIndex]);
                }
            }
            if (sqlStmts[0] != null) {
                stmtArray[0] = con.prepareStatement(sqlStmts[0]);
            }

            __WL_setBeanParamsForCreateArray(stmtArray);
            if (__WL_verbose) {
                Debug.say("__WL_create() about to execute sql.");
            }
            for (int stmtIndex = 0; stmtIndex < 1; stmtIndex++) {
                int nRowsInserted = stmtArray[stmtIndex].executeUpdate();
                // Any count other than one, including zero, fails the create with the key in the
                // message.
                if (nRowsInserted != 1) {
                    throw new Exception("Failed to CREATE Bean.  Primary Key Value: '" + primaryKey + "'");
                }
            }

            for (int i = 0; i < __WL_isModified.length;i++) {
                __WL_isModified[i] = false;
            }

            this.__WL_modifiedBeanIsRegistered = false;

            return primaryKey;

        } catch (java.sql.SQLException sqle) {
            if (__WL_verbose) {
                Debug.say("__WL_create() checking for duplicate key " + primaryKey);
            }

            // After an SQLException the table is checked for the key: if the row exists the caller
            // gets DuplicateKeyException; if it does not, or the check itself fails, the original
            // SQLException is rethrown.
            boolean exists = false;
            try {
                exists = __WL_exists(primaryKey);
            } catch (Exception eat) {
                // throw the original SQLException instead
                throw sqle;
            }
            if (exists) {
                Loggable logDuplicateKeyFound = EJBLogger.logduplicateKeyFoundLoggable(primaryKey.toString());
                throw new DuplicateKeyException(logDuplicateKeyFound.getMessage());
            } else {
                throw sqle;
            }
        }
        finally {
            // Releases the connection and statement on success and on every failure path.
            __WL_pm.releaseArrayResources(con, stmtArray, null);
        }
    } // end __WL_create


    /**
     * Runs the superclass ejbRemove first, outside the inner try, so a RemoveException from it
     * propagates before any DELETE is sent; then deletes by the context key and resets the
     * instance.
     */
    public void ejbRemove()
            throws javax.ejb.RemoveException {
        Connection con = null;
        PreparedStatement[] stmtArray = new PreparedStatement[1];
        stmtArray[0] = null;
        String[] sqlStmts = new String[1];

        int temp_method_state = __WL_method_state;
        try {
            __WL_method_state = 16;
            if (__WL_verbose) {
                Debug.say("ejbRemove " + __WL_ctx.getPrimaryKey());
            }
            super.ejbRemove();

            try {

                String primaryKey = (String) __WL_ctx.getPrimaryKey();
                con = __WL_pm.getConnection();

                sqlStmts[0] = "DELETE FROM cmpcustomers WHERE custId = ?";
                if (sqlStmts[0] != null) {
                    stmtArray[0] = con.prepareStatement(sqlStmts[0]);
                }
                __WL_setBeanParamsForDeleteArray(stmtArray,
                        __WL_isModified,
                        primaryKey);

                for (int i = 0; i < 1; i ++) {
                    int nRowsDeleted = stmtArray[i].executeUpdate();
                    // Zero deleted rows means the entity was already gone, reported as
                    // NoSuchEntityException wrapped by nothing since it is a RuntimeException.
                    if (nRowsDeleted == 0) {
                        Loggable logNoSuchEntityException2 = EJBLogger.logbeanDoesNotExistLoggable("CMPCustEJB2", primaryKey);
                        throw new NoSuchEntityException(logNoSuchEntityException2.getMessage());
                    }
                }

                // Only reached after the DELETE succeeded, so a failed delete leaves the fields
                // and flags as they were.
                __WL_initialize();

            } catch (RuntimeException rex) {
                if (__WL_verbose) {
                    Debug.say("rethrowing RuntimeException.");
                    rex.printStackTrace();
                }
                throw rex;
            } catch (Exception ex) {
                if (__WL_verbose) {
                    Debug.say("wrapping Exception in PersistenceRuntimeException.");
                    ex.printStackTrace();
                }
                throw new PersistenceRuntimeException(ex);
            }

        } finally {
            __WL_method_state = temp_method_state;
            // Also runs when the connection was never obtained, with con still null.
            __WL_pm.releaseArrayResources(con, stmtArray, null);
        }
    } // end ejbRemove


    /**
     * Does not query the table: it clears every field and flag so the next getter loads the row
     * lazily, then runs the superclass ejbLoad, whose own getter calls trigger that load.
     */
    public void ejbLoad() {
        int temp_method_state = __WL_method_state;
        try {
            __WL_method_state = 16384;
            this.__WL_initialize();
            super.ejbLoad();
        } finally {
            __WL_method_state = temp_method_state;
        }
    }

    /**
     * Always clears the snapshot registration after a successful store.
     */
    public void ejbStore() {
        __WL_store(true);
    }


    /**
     * Runs the superclass ejbStore first so changes it makes are included, then updates only the
     * dirty outStanding and custName columns; custId is never written. With only outStanding
     * dirty, the SQL is UPDATE cmpcustomers SET outStanding = ?  WHERE custId = ? with the key as
     * parameter 2.
     */
    public void __WL_store(boolean clearSnapshot) {
        Connection con = null;
        PreparedStatement[] stmtArray = new PreparedStatement[1];
        stmtArray[0] = null;
        int temp_method_state = __WL_method_state;
        try {
            __WL_method_state = 32768;
            if (__WL_verbose) {
                Debug.say("ejbStore " + __WL_ctx.getPrimaryKey());
            }
            super.ejbStore();
            try {
                int cnt = 0;
                int totalChanges = 0;

                // Pk can't be updated.

                java.lang.Object primaryKey = (String) __WL_ctx.getPrimaryKey();

                int updateCnt = 0;
                int autoUpdateCnt = 0;

                StringBuffer stmtCache = new StringBuffer();  // Dynamic part of the sql string

                int modCnt = 0; // Cnt of modified fields
                stmtCache.setLength(0);
                if (__WL_isModified[1]) {
                    if (modCnt > 0) {
                        stmtCache.append(", ");
                    }
                    stmtCache.append("outStanding = ? ");
                    modCnt++;
                }
                if (__WL_isModified[2]) {
                    if (modCnt > 0) {
                        stmtCache.append(", ");
                    }
                    stmtCache.append("custName = ? ");
                    modCnt++;
                }
                updateCnt += modCnt;
                // autoUpdateCnt and cnt stay zero, so totalChanges equals the number of dirty
                // non-key columns.
                totalChanges += (autoUpdateCnt + updateCnt + cnt);

                // A connection is taken only when at least one column needs writing, so a clean
                // bean stores without touching the database.
                if (modCnt > 0) {
                    con = __WL_pm.getConnection();
                    // if there was at least one included field, build an sql statement
                    if (modCnt > 0) {
                        String sqlStmt = "UPDATE cmpcustomers SET " + stmtCache.toString() + " WHERE custId = ?";
                        if (__WL_verbose) {
                            Debug.say("WL_store sql: " + sqlStmt);
                        }
                        stmtArray[0] = con.prepareStatement(sqlStmt);

                        __WL_setBeanParamsForUpdateArray(stmtArray, __WL_isModified, (String) primaryKey, 0);
                        int nRowsUpdated = stmtArray[0].executeUpdate();
                        // Zero updated rows means the row no longer exists, reported as
                        // NoSuchEntityException.
                        if (nRowsUpdated == 0) {
                            Loggable logNoSuchEntityException2 = EJBLogger.logbeanDoesNotExistLoggable("CMPCustEJB2", primaryKey.toString());
                            throw new NoSuchEntityException(logNoSuchEntityException2.getMessage());
                        }
                    }
                }
                // With nothing written, the method returns before clearing any flags, so a dirty
                // custId flag and the registration flag stay as they were.
                if (totalChanges == 0) {
                    if (__WL_verbose) {
                        Debug.say("ejbStore: avoided a store.  ejbStore: complete");
                    }
                    return;
                }
                // If store is successful, update the isModified field
                for (int i = 0; i < __WL_isModified.length; i++) {
                    // Each written field becomes clean and loaded, so later getters return the
                    // cached value without a reload.
                    if (__WL_isModified[i]) {
                        __WL_isModified[i] = false;
                        __WL_isLoaded[i] = true;
                    }
                }
                // Only when clearSnapshot is true is the bean removed from the persistence
                // manager's modified set; the local registration flag is cleared either way.
                if (clearSnapshot) {
                    __WL_pm.unregisterModifiedBean(__WL_ctx.getPrimaryKey());
                }

                this.__WL_modifiedBeanIsRegistered = false;

                if (__WL_verbose) {
                    Debug.say("ejbStore: complete");
                }
            } catch (RuntimeException rex) {
                if (__WL_verbose) {
                    Debug.say("rethrowing RuntimeException.");
                    rex.printStackTrace();
                }
                throw rex;
            } catch (Exception ex) {
                if (__WL_verbose) {
                    Debug.say("wrapping Exception in PersistenceRuntimeException.");
                    ex.printStackTrace();
                }
                throw new PersistenceRuntimeException(ex);
            }

        } finally {
            __WL_method_state = temp_method_state;
            __WL_pm.releaseArrayResources(con, stmtArray, null);
        }
    } // end ejbStore


    /**
     * After the superclass callback the instance is reset, so it holds no row data while pooled
     * and reloads on next use.
     */
    public void ejbPassivate() {
        int temp_method_state = __WL_method_state;
        try {
            __WL_method_state = 64;

            super.ejbPassivate();

            __WL_initialize();
        } finally {
            this.__WL_method_state = temp_method_state;
        }
    }
}
