import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.Statement;

import javax.naming.Context;
import javax.naming.InitialContext;

import weblogic.ejb20.cmp.rdbms.RDBMSPersistenceManager;
import weblogic.rmi.internal.BasicServerRef;

/**
 * Stand-in for the host server's part, and the module's start. deploy() deploys both beans on the
 * database that the system property db.url names and binds their homes in JNDI; main then runs one
 * client call from its arguments, as a client holding TransactionSFHome would.
 */
public final class Server
{
    public static final String TRANSACTION_SF_HOME = "TransactionSFHome";

    public static void deploy() throws Exception
    {
        CMPCustEJB2_907vhu_LocalHomeImpl localHome = new CMPCustEJB2_907vhu_LocalHomeImpl();
        RDBMSPersistenceManager pm = new RDBMSPersistenceManager(localHome);
        localHome.deploy(CMPCustEJB2_907vhu__WebLogic_CMP_RDBMS.class, pm);
        try (Connection con = pm.getConnection(); Statement stmt = con.createStatement()) {
            stmt.execute(new String(Server.class.getResourceAsStream("/cmpcustomers.sql").readAllBytes(), StandardCharsets.UTF_8));
        }
        TransactionEJBSF2_34msmq_HomeImpl home = new TransactionEJBSF2_34msmq_HomeImpl();
        home.deploy(TransactionEJBSF2_34msmq_Impl.class);

        Context naming = new InitialContext();
        naming.rebind(TransactionEJBSF.CMP_LOCAL_HOME, localHome);
        naming.rebind(TRANSACTION_SF_HOME, BasicServerRef.export(home).getStub());
    }

    public static void main(String[] args) throws Exception
    {
        if (!(args.length == 4 && args[0].equals("createCustomer") || args.length == 3 && args[0].equals("setCustomerOS"))
            || !args[2].matches("-?[0-9]+(\\.[0-9]+)?")) {
            System.err.println("usage: createCustomer ID OUTSTANDING NAME | setCustomerOS ID OUTSTANDING");
            System.exit(2);
        }
        deploy();
        Context naming = new InitialContext();
        TransactionSF session = ((TransactionSFHome) naming.lookup(TRANSACTION_SF_HOME)).create();
        RemoteException failure = null;
        try {
            if (args.length == 4) {
                session.createCustomer(args[1], Double.parseDouble(args[2]), args[3]);
            } else {
                session.setCustomerOS(args[1], Double.parseDouble(args[2]));
            }
        } catch (RemoteException e) {
            failure = e;
        }
        session.remove();
        if (failure != null) {
            System.err.println(failure);
            System.exit(1);
        }
        CMPCustomer customer = ((CMPLocalHome) naming.lookup(TransactionEJBSF.CMP_LOCAL_HOME)).findByPrimaryKey(args[1]);
        System.out.println(customer.getPrimaryKey() + ", " + customer.getCustName() + ", " + customer.getOutStanding());
    }
}
