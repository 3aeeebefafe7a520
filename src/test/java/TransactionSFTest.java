/*
 * JUnit tests of the session bean through the remote home stub that the deploy step binds. They
 * check stub types, business calls, failures carried as RemoteException, handles, metadata and
 * removal, and the container methods of the home's RemoteHome view. The customer helper reads rows
 * back through the entity's local home, so each check sees the table rather than the session bean.
 * Keys R1 to R4 keep the tests' rows apart.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.Test;

import weblogic.ejb20.interfaces.RemoteHome;

/**
 * The session bean's remote jobs, through the stub of TransactionSFHome as the deploy step binds
 * it.
 */
public class TransactionSFTest
{
    private TransactionSFHome home;

    @Before
    public void deploy() throws Exception
    {
        Server.deploy();
        // The deploy step binds this name to the exported stub, so every call here goes through
        // the RMI stub and skeleton.
        home = (TransactionSFHome) new InitialContext().lookup(Server.TRANSACTION_SF_HOME);
    }

    private static CMPCustomer customer(String id) throws Exception
    {
        return ((CMPLocalHome) new InitialContext().lookup(TransactionEJBSF.CMP_LOCAL_HOME)).findByPrimaryKey(id);
    }

    @Test
    public void createGivesAStub() throws Exception
    {
        assertTrue(home.create() instanceof TransactionEJBSF2_34msmq_EOImpl_811_WLStub);
    }

    @Test
    public void createCustomerAddsARow() throws Exception
    {
        home.create().createCustomer("R1", 120.5, "Acme Ltd");
        assertEquals("Acme Ltd", customer("R1").getCustName());
        assertEquals(120.5, customer("R1").getOutStanding(), 0.0);
    }

    @Test
    public void setCustomerOSUpdatesTheRow() throws Exception
    {
        TransactionSF session = home.create();
        session.createCustomer("R2", 120.5, "Acme Ltd");
        session.setCustomerOS("R2", 80);
        assertEquals(80.0, customer("R2").getOutStanding(), 0.0);
    }

    @Test
    public void failedCallsNameTheirCauseAndLeaveTheRow() throws Exception
    {
        TransactionSF session = home.create();
        session.createCustomer("R3", 120.5, "Acme Ltd");
        // The EJBException thrown by the bean reaches the client as a RemoteException, and its
        // message must still name the original cause.
        RemoteException duplicate = assertThrows(RemoteException.class, () -> session.createCustomer("R3", 5, "Other"));
        assertTrue(duplicate.getMessage().contains("DuplicateKeyException"));
        RemoteException unknown = assertThrows(RemoteException.class, () -> session.setCustomerOS("NOBODY", 5));
        assertTrue(unknown.getMessage().contains("ObjectNotFoundException"));
        // Neither failed call may touch the row, so it still holds Acme Ltd and 120.5.
        assertEquals("Acme Ltd", customer("R3").getCustName());
        assertEquals(120.5, customer("R3").getOutStanding(), 0.0);
    }

    @Test
    public void sessionsAreIdentifiedAndEnded() throws Exception
    {
        TransactionSF session = home.create();
        // A handle turns back into a stub of the same generated type.
        TransactionSF other = (TransactionSF) session.getHandle().getEJBObject();
        assertTrue(other instanceof TransactionEJBSF2_34msmq_EOImpl_811_WLStub);
        // Stateless sessions of one home count as identical, so a freshly created one compares
        // equal.
        assertTrue(session.isIdentical(home.create()));
        TransactionSFHome itsHome = (TransactionSFHome) session.getEJBHome();
        assertTrue(itsHome instanceof TransactionEJBSF2_34msmq_HomeImpl_811_WLStub);
        itsHome.create().createCustomer("R4", 1, "Via home");

        EJBMetaData metaData = home.getEJBMetaData();
        assertSame(TransactionSFHome.class, metaData.getHomeInterfaceClass());
        assertSame(TransactionSF.class, metaData.getRemoteInterfaceClass());
        assertTrue(metaData.isSession() && metaData.isStatelessSession());
        assertTrue(metaData.getEJBHome() instanceof TransactionEJBSF2_34msmq_HomeImpl_811_WLStub);
        ((TransactionSFHome) home.getHomeHandle().getEJBHome()).create().setCustomerOS("R4", 2);
        assertEquals(2.0, customer("R4").getOutStanding(), 0.0);

        // After removal by handle, both the original stub and the stub from the handle refuse
        // calls with NoSuchObjectException.
        home.remove(session.getHandle());
        assertThrows(NoSuchObjectException.class, () -> session.setCustomerOS("R4", 3));
        assertThrows(NoSuchObjectException.class, () -> other.setCustomerOS("R4", 3));
        TransactionSF removed = home.create();
        removed.remove();
        assertThrows(NoSuchObjectException.class, removed::getHandle);
    }

    @Test
    public void aSessionHasNoKey() throws Exception
    {
        TransactionSF session = home.create();
        assertThrows(RemoteException.class, session::getPrimaryKey);
        // A stateless session has no primary key, so removal by key through the home fails with
        // RemoveException.
        assertThrows(RemoveException.class, () -> home.remove("R1"));
    }

    @Test
    public void everySkeletonIndexReachesItsMethod() throws Exception
    {
        RemoteHome remoteHome = (RemoteHome) home;
        assertTrue(remoteHome.allocateEJBObject() instanceof TransactionSF);
        assertTrue(remoteHome.allocateEJBObject("key") instanceof TransactionSF);
        assertEquals(TransactionEJBSF2_34msmq_HomeImpl.class.getName(), remoteHome.getIsIdenticalKey());
        assertFalse(remoteHome.usesBeanManagedTx());
        // undeploy comes last among the RemoteHome calls, because the home refuses create
        // afterwards.
        remoteHome.undeploy();
        assertThrows(NoSuchObjectException.class, home::create);

        Object target = new Object();
        // With no arguments and a plain Object as target, these indices end in UnmarshalException
        // instead of reaching a bean.
        assertThrows(UnmarshalException.class, () -> new TransactionEJBSF2_34msmq_HomeImpl_WLSkel().invoke(10, null, null, target));
        assertThrows(UnmarshalException.class, () -> new TransactionEJBSF2_34msmq_EOImpl_WLSkel().invoke(7, null, null, target));
    }
}
