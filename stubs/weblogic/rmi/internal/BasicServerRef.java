package weblogic.rmi.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.MsgOutput;
import weblogic.rmi.spi.OutboundResponse;
import weblogic.rmi.utils.Utilities;

/**
 * Stand-in for the host server's reference to an exported remote object, with an in-process
 * transport in place of the network. A call through a generated stub writes its arguments into a
 * byte stream by the method's parameter types, runs the generated skeleton on the object, and
 * reads the reply back by the return type. A server object written into a stream arrives on the
 * client side as its generated stub, and a stub arrives on the server side as its object. The
 * skeleton's exception reaches the caller as it was thrown.
 */
public final class BasicServerRef implements RemoteReference, Serializable
{
    private static final Map<Integer, BasicServerRef> byId = new HashMap<>();
    private static final Map<Object, BasicServerRef> byObject = new IdentityHashMap<>();
    private static int lastId;

    private final int id;
    private final transient Object target;
    private final transient Skeleton skeleton;
    private final transient Class[] interfaces;
    private final transient Method[] methods;

    private BasicServerRef(int id, Object target) throws ReflectiveOperationException
    {
        this.id = id;
        this.target = target;
        this.skeleton = (Skeleton) Class.forName(target.getClass().getName() + "_WLSkel").getDeclaredConstructor().newInstance();
        List<Class> remote = new ArrayList<>();
        for (Class type = target.getClass(); type != null; type = type.getSuperclass()) {
            Arrays.stream(type.getInterfaces()).filter(Remote.class::isAssignableFrom).forEach(remote::add);
        }
        this.interfaces = remote.toArray(new Class[0]);
        this.methods = Utilities.getRemoteRMIMethods(interfaces);
    }

    /**
     * No transaction crosses the in-process transport, so there is no context to carry.
     */
    public static void associateTxContext(InboundRequest request, OutboundResponse response)
    {
    }

    /**
     * The reference of a server object, exported on first use.
     */
    public static synchronized BasicServerRef export(Object target)
    {
        BasicServerRef ref = byObject.get(target);
        if (ref == null) {
            try {
                ref = new BasicServerRef(++lastId, target);
            } catch (ReflectiveOperationException e) {
                throw new RemoteRuntimeException("Cannot export " + target.getClass().getName(), e);
            }
            byObject.put(target, ref);
            byId.put(ref.id, ref);
        }
        return ref;
    }

    /**
     * The object stops answering: later calls through its stubs fail.
     */
    public static synchronized void unexport(Object target)
    {
        BasicServerRef ref = byObject.remove(target);
        if (ref != null) {
            byId.remove(ref.id);
        }
    }

    private static synchronized BasicServerRef exported(int id)
    {
        return byId.get(id);
    }

    /**
     * A new generated stub for the object.
     */
    public Remote getStub()
    {
        try {
            return (Remote) Class.forName(target.getClass().getName() + "_811_WLStub")
                .getConstructor(StubInfo.class).newInstance(new StubInfo(this, interfaces));
        } catch (ReflectiveOperationException e) {
            throw new RemoteRuntimeException("No stub for " + target.getClass().getName(), e);
        }
    }

    public Object invoke(Remote stub, RuntimeMethodDescriptor md, Object[] args, Method method) throws Exception
    {
        if (exported(id) != this) {
            throw new NoSuchObjectException("The object behind " + this + " is no longer exported.");
        }
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        try (Output out = new Output(request)) {
            Class[] types = method.getParameterTypes();
            for (int i = 0; i < types.length; i++) {
                if (types[i] == double.class) {
                    out.writeDouble((Double) args[i]);
                } else {
                    out.writeObject(args[i]);
                }
            }
        }
        Input in = new Input(request, true);
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        try (Output out = new Output(reply)) {
            skeleton.invoke(Arrays.asList(methods).indexOf(method), () -> in, () -> out, target);
        }
        Input back = new Input(reply, false);
        Class type = method.getReturnType();
        return type == void.class ? null : type == boolean.class ? Boolean.valueOf(back.readBoolean()) : back.readObject();
    }

    private Object readResolve() throws ObjectStreamException
    {
        BasicServerRef ref = exported(id);
        if (ref == null) {
            throw new InvalidObjectException("No object is exported as " + id + ".");
        }
        return ref;
    }

    public String toString()
    {
        return "object " + id + " (" + (target == null ? "?" : target.getClass().getName()) + ")";
    }

    /**
     * The primitives written here are those of the generated interfaces: double arguments and
     * boolean results.
     */
    private static final class Output extends ObjectOutputStream implements MsgOutput
    {
        Output(ByteArrayOutputStream bytes) throws IOException
        {
            super(bytes);
            enableReplaceObject(true);
        }

        public void writeObject(Object value, Class type) throws IOException
        {
            writeObject(value);
        }

        protected Object replaceObject(Object obj)
        {
            if (obj instanceof StubInfoIntf) {
                return ((StubInfoIntf) obj).getStubInfo().getRemoteRef();
            }
            return obj instanceof Remote ? export(obj) : obj;
        }
    }

    private static final class Input extends ObjectInputStream implements MsgInput
    {
        private final boolean serverSide;

        Input(ByteArrayOutputStream bytes, boolean serverSide) throws IOException
        {
            super(new ByteArrayInputStream(bytes.toByteArray()));
            this.serverSide = serverSide;
            enableResolveObject(true);
        }

        public Object readObject(Class type) throws IOException, ClassNotFoundException
        {
            return type.cast(readObject());
        }

        protected Object resolveObject(Object obj)
        {
            if (obj instanceof BasicServerRef) {
                BasicServerRef ref = (BasicServerRef) obj;
                return serverSide ? ref.target : ref.getStub();
            }
            return obj;
        }
    }
}
