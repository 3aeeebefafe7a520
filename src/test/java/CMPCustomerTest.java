/*
 * JUnit tests of the entity bean through its local home. They cover create, find, both setters,
 * removal through the object and by key, duplicate, unknown and null keys, and null names. Each
 * test redeploys before it runs and uses its own key, L1 to L7. Every check reads the row back
 * through a new finder call.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import javax.ejb.DuplicateKeyException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.Test;

/**
 * The entity bean's local jobs, through CMPLocalHome as the deploy step binds it.
 */
public class CMPCustomerTest
{
    private CMPLocalHome home;

    @Before
    public void deploy() throws Exception
    {
        Server.deploy();
        // This is the same JNDI name the session bean looks up, so these tests exercise the home
        // that the session bean uses.
        home = (CMPLocalHome) new InitialContext().lookup(TransactionEJBSF.CMP_LOCAL_HOME);
    }

    @Test
    public void createAddsARow() throws Exception
    {
        CMPCustomer customer = home.create("L1", 10.5, "Ann");
        assertEquals("L1", customer.getPrimaryKey());
        // A fresh finder call checks the stored row rather than the object that create returned.
        assertEquals("Ann", home.findByPrimaryKey("L1").getCustName());
    }

    @Test
    public void findReadsTheRow() throws Exception
    {
        home.create("L2", 10.5, "Ann");
        CMPCustomer found = home.findByPrimaryKey("L2");
        assertEquals("Ann", found.getCustName());
        assertEquals(10.5, found.getOutStanding(), 0.0);
    }

    @Test
    public void settersUpdateTheRow() throws Exception
    {
        CMPCustomer customer = home.create("L3", 10.5, "Ann");
        customer.setCustName("Bob");
        customer.setOutStanding(7.25);
        CMPCustomer found = home.findByPrimaryKey("L3");
        assertEquals("Bob", found.getCustName());
        assertEquals(7.25, found.getOutStanding(), 0.0);
    }

    @Test
    public void removeDeletesTheRow() throws Exception
    {
        CMPCustomer customer = home.create("L4", 1, "Ann");
        customer.remove();
        assertThrows(ObjectNotFoundException.class, () -> home.findByPrimaryKey("L4"));
        // A local object outlives its row: after removal its getter and setter fail with
        // NoSuchEntityException, while the finder gives ObjectNotFoundException.
        assertThrows(NoSuchEntityException.class, customer::getCustName);
        assertThrows(NoSuchEntityException.class, () -> customer.setOutStanding(2));

        // The second half removes by key through the home instead of through a local object.
        home.create("L5", 1, "Ann");
        home.remove("L5");
        assertThrows(ObjectNotFoundException.class, () -> home.findByPrimaryKey("L5"));
    }

    @Test
    public void errorPathsLeaveTheTableUnchanged() throws Exception
    {
        home.create("L6", 10.5, "Ann");
        // The duplicate create must fail without writing, so the first name and amount, Ann and
        // 10.5, are read back unchanged.
        assertThrows(DuplicateKeyException.class, () -> home.create("L6", 99, "Eve"));
        assertEquals("Ann", home.findByPrimaryKey("L6").getCustName());
        assertEquals(10.5, home.findByPrimaryKey("L6").getOutStanding(), 0.0);

        assertThrows(ObjectNotFoundException.class, () -> home.findByPrimaryKey("NOBODY"));
        // A null key behaves as an unknown key: the finder gives ObjectNotFoundException and
        // remove gives NoSuchEntityException.
        assertThrows(ObjectNotFoundException.class, () -> home.findByPrimaryKey(null));
        assertThrows(NoSuchEntityException.class, () -> home.remove("NOBODY"));
        assertThrows(NoSuchEntityException.class, () -> home.remove(null));
    }

    @Test
    public void aNullNameIsStoredAsNull() throws Exception
    {
        home.create("L7", 0, null);
        assertNull(home.findByPrimaryKey("L7").getCustName());
        CMPCustomer customer = home.findByPrimaryKey("L7");
        customer.setCustName("Ann");
        // Setting a name and then null checks that the setter, and not only create, stores NULL.
        customer.setCustName(null);
        assertNull(home.findByPrimaryKey("L7").getCustName());
    }
}
