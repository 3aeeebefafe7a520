/*
 * Client-side proxy for the TransactionSF remote bean: each remote-interface call packs its
 * arguments into an Object array and hands it to the RemoteReference taken from the StubInfo,
 * along with a per-method descriptor and the matching reflected Method. The descriptors and the
 * Method array are static and built once by ensureInitialized, which the constructor calls before
 * any call can run, so every instance shares them. Index i of the methods array must line up with
 * descriptor i and with case i of the skeleton's switch; the order used runs alphabetically, from
 * createCustomer at 0 to setCustomerOS at 6. Checked failures other than the declared ones come
 * back wrapped in RemoteRuntimeException.
 */
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.BaseEJBObjectIntf;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.extensions.server.Stub;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

public final class TransactionEJBSF2_34msmq_EOImpl_811_WLStub
    extends Stub
    implements StubInfoIntf, TransactionSF, EJBObject, BaseEJBObjectIntf
{
    private static RuntimeMethodDescriptor mdSetCustomerOS;
    private static RuntimeMethodDescriptor mdGetHandle;
    private static RuntimeMethodDescriptor mdGetEJBHome;
    /**
     * Reflected remote methods shared by all instances, filled on the first construction and
     * indexed 0 to 6 in the same order as the descriptors.
     */
    private static Method[] methods;
    private static RuntimeMethodDescriptor mdGetPrimaryKey;
    /**
     * Per-instance reference that carries every invoke; it is read from stubinfo only after the
     * static setup has run.
     */
    private final RemoteReference remoteRef;
    private static RuntimeMethodDescriptor mdIsIdentical;
    /**
     * Guards ensureInitialized so the descriptors are built only once; it is read and written only
     * inside that method, under the class lock.
     */
    private static boolean initialized;
    private static RuntimeMethodDescriptor mdCreateCustomer;
    private static RuntimeMethodDescriptor mdRemove;
    private final StubInfo stubinfo;

    public TransactionEJBSF2_34msmq_EOImpl_811_WLStub(StubInfo stubinfo)
    {
        super(stubinfo);
        this.stubinfo = stubinfo;
        // Must run before any call uses the descriptors; the first stub constructed fixes the
        // methods array from its own interfaces, and later ones return early.
        ensureInitialized(this.stubinfo);
        remoteRef = this.stubinfo.getRemoteRef();
    }

    public StubInfo getStubInfo()
    {
        return stubinfo;
    }

    // Builds the shared method descriptors once from the remote interfaces.
    private static synchronized void ensureInitialized(final StubInfo stubinfo)
    {
        if(initialized)
              return;
        methods = Utilities.getRemoteRMIMethods(stubinfo.getInterfaces());
        // Each descriptor binds one slot of methods to the TransactionSF interface; the
        // assignments take slot 0 as createCustomer and slot 6 as setCustomerOS, so a change in
        // the interface's method set shifts every index here, in the call sites below and in the
        // skeleton.
        mdCreateCustomer = new MethodDescriptor(methods[0], TransactionSF.class, false, true, false, false, 0);
        mdGetEJBHome = new MethodDescriptor(methods[1], TransactionSF.class, false, true, false, false, 0);
        mdGetHandle = new MethodDescriptor(methods[2], TransactionSF.class, false, true, false, false, 0);
        mdGetPrimaryKey = new MethodDescriptor(methods[3], TransactionSF.class, false, true, false, false, 0);
        mdIsIdentical = new MethodDescriptor(methods[4], TransactionSF.class, false, true, false, false, 0);
        mdRemove = new MethodDescriptor(methods[5], TransactionSF.class, false, true, false, false, 0);
        mdSetCustomerOS = new MethodDescriptor(methods[6], TransactionSF.class, false, true, false, false, 0);
        // Set last, so a failure above, such as fewer than seven methods throwing
        // ArrayIndexOutOfBoundsException, leaves the flag false and the next constructor tries
        // again.
        initialized = true;
    }

    public void createCustomer(String customer, double amount, String name)
        throws RemoteException
    {
        // Catch order matters: Error, RuntimeException and RemoteException are rethrown as they
        // are, and any other Throwable, which the interface does not declare, is wrapped in
        // RemoteRuntimeException with the cause kept.
        try
        {
            Object args[] = new Object[3];
            args[0] = customer;
            // The amount is boxed to Double because the argument array holds objects; the
            // skeleton's case 0 reads it back as a primitive double.
            args[1] = new Double(amount);
            args[2] = name;
            // Void call, so the value returned by invoke is ignored; mdCreateCustomer and
            // methods[0] must describe the same method.
            remoteRef.invoke(null, mdCreateCustomer, args, methods[0]);
            return;
        }
        catch(Error error)
        {
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Throwable ex)
        {
            throw new RemoteRuntimeException("Unexpected Exception", ex);
        }
    }

    public EJBHome getEJBHome()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            Object obj = remoteRef.invoke(null, mdGetEJBHome, args, methods[1]);
            // The result arrives as Object and is cast; a value of another type throws
            // ClassCastException, which the RuntimeException catch rethrows unchanged.
            return (EJBHome) obj;
        }
        catch(Error error)
        {
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Throwable ex)
        {
            throw new RemoteRuntimeException("Unexpected Exception", ex);
        }
    }

    public Handle getHandle()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            Object obj = remoteRef.invoke(null, mdGetHandle, args, methods[2]);
            return (Handle) obj;
        }
        catch(Error error)
        {
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Throwable ex)
        {
            throw new RemoteRuntimeException("Unexpected Exception", ex);
        }
    }

    public Object getPrimaryKey()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            Object obj = remoteRef.invoke(null, mdGetPrimaryKey, args, methods[3]);
            // Returned without a cast, since EJBObject declares the primary key as Object.
            return obj;
        }
        catch(Error error)
        {
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Throwable ex)
        {
            throw new RemoteRuntimeException("Unexpected Exception", ex);
        }
    }

    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = ejbobject;
            Object obj = remoteRef.invoke(null, mdIsIdentical, args, methods[4]);
            // The skeleton sends a primitive boolean; it arrives here boxed and is unboxed, so a
            // null result would throw NullPointerException.
            return ((Boolean)obj).booleanValue();
        }
        catch(Error error)
        {
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Throwable ex)
        {
            throw new RemoteRuntimeException("Unexpected Exception", ex);
        }
    }

    public void remove()
        throws RemoteException, RemoveException
    {
        try
        {
            Object args[] = new Object[0];
            remoteRef.invoke(null, mdRemove, args, methods[5]);
            return;
        }
        catch(Error error)
        {
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(RemoveException removeexception)
        {
            // RemoveException is declared by remove, so it gets its own catch ahead of Throwable
            // and reaches the caller unwrapped rather than as RemoteRuntimeException.
            throw removeexception;
        }
        catch(Throwable ex)
        {
            throw new RemoteRuntimeException("Unexpected Exception", ex);
        }
    }

    public void setCustomerOS(String customer, double amount)
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[2];
            args[0] = customer;
            // Same boxing as in createCustomer; the skeleton's case 6 reads a String and then a
            // double.
            args[1] = new Double(amount);
            remoteRef.invoke(null, mdSetCustomerOS, args, methods[6]);
            return;
        }
        catch(Error error)
        {
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Throwable ex)
        {
            throw new RemoteRuntimeException("Unexpected Exception", ex);
        }
    }

    public String toString()
    {
        // Describes the stub by its StubInfo rather than by asking the remote bean.
        return stubinfo.toString();
    }


}
