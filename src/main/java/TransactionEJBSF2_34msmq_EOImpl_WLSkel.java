/*
 * Server-side dispatcher for the TransactionSF bean: a call's method index selects one of seven
 * cases, numbered as in the client stub, from 0 for createCustomer to 6 for setCustomerOS. The
 * first invoke reads arguments from the request stream in the order the stub sent them and calls
 * the target. It then ties the request's transaction context to the response through
 * associateTxContext, and only after that writes any return value. The second invoke skips the
 * streams, takes arguments that are already unpacked, and returns the result, or null for void
 * calls. Stream failures on the way in become UnmarshalException, and on the way out
 * MarshalException.
 */
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.UnmarshalException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.rmi.internal.BasicServerRef;
import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.OutboundResponse;

public final class TransactionEJBSF2_34msmq_EOImpl_WLSkel extends Skeleton
{
    public OutboundResponse invoke(final int methodIndex, final InboundRequest wlRequest, final OutboundResponse wlResponse, final Object objTarget)
        throws Exception
    {
        // Locals shared across cases; each case assigns the ones it uses before reading them.
        String stringArg;
        double doubleArg;
        String stringArg2;
        EJBHome ejbhome;
        Handle handle;
        Object primaryKey;
        EJBObject ejbobject;
        switch(methodIndex)
        {
        case 0:
            try
            {
                MsgInput _msg_input = wlRequest.getMsgInput();
                // Read order must match what the stub sends: a String, then a raw double, then a
                // String; reading out of order would misparse the stream.
                stringArg = (String)_msg_input.readObject(String.class);
                doubleArg = ((DataInput) (_msg_input)).readDouble();
                stringArg2 = (String)_msg_input.readObject(String.class);
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
            }
            ((TransactionSF)objTarget).createCustomer(stringArg, doubleArg, stringArg2);
            // Runs only after the bean call returns, so an exception from the bean skips it and
            // propagates out of invoke.
            BasicServerRef.associateTxContext(wlRequest, wlResponse);
            break;

        case 1:
            ejbhome = ((EJBObject)objTarget).getEJBHome();
            // The return value is captured before the transaction context is tied to the response,
            // and is written after.
            BasicServerRef.associateTxContext(wlRequest, wlResponse);
            try
            {
                wlResponse.getMsgOutput().writeObject(ejbhome, EJBHome.class);
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling return", ioexception);
            }
            break;

        case 2:
            handle = ((EJBObject)objTarget).getHandle();
            BasicServerRef.associateTxContext(wlRequest, wlResponse);
            try
            {
                wlResponse.getMsgOutput().writeObject(handle, Handle.class);
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling return", ioexception);
            }
            break;

        case 3:
            primaryKey = ((EJBObject)objTarget).getPrimaryKey();
            BasicServerRef.associateTxContext(wlRequest, wlResponse);
            try
            {
                wlResponse.getMsgOutput().writeObject(primaryKey, Object.class);
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling return", ioexception);
            }
            break;

        case 4:
            try
            {
                // The only case with an object argument; it is read as an EJBObject so the bean
                // can compare identities.
                ejbobject = (EJBObject)wlRequest.getMsgInput().readObject(EJBObject.class);
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
            }
            boolean identical = ((EJBObject)objTarget).isIdentical(ejbobject);
            BasicServerRef.associateTxContext(wlRequest, wlResponse);
            try
            {
                ((DataOutput) (wlResponse.getMsgOutput())).writeBoolean(identical);
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling return", ioexception);
            }
            break;

        // Nothing is written back; a RemoveException from the bean propagates out of invoke.
        case 5:
            ((EJBObject)objTarget).remove();
            BasicServerRef.associateTxContext(wlRequest, wlResponse);
            break;

        case 6:
            try
            {
                MsgInput _msg_input = wlRequest.getMsgInput();
                stringArg = (String)_msg_input.readObject(String.class);
                doubleArg = ((DataInput) (_msg_input)).readDouble();
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
            }
            ((TransactionSF)objTarget).setCustomerOS(stringArg, doubleArg);
            BasicServerRef.associateTxContext(wlRequest, wlResponse);
            break;

        default:
            // Any index outside 0 to 6 fails here; for example, 7 gives "Method identifier [7] out
            // of range".
            throw new UnmarshalException("Method identifier [" + methodIndex + "] out of range");
        }
        // Every handled index returns the same response object that was passed in.
        return wlResponse;
    }

    /**
     * In-process path: args must already hold the values the stub would send, with the amount as a
     * Double.
     */
    public Object invoke(final int methodIndex, final Object args[], final Object objTarget)
        throws Exception
    {
        switch(methodIndex)
        {
        // args[1] is unboxed from Double, so a null amount throws NullPointerException before the
        // bean is called.
        case 0:
            ((TransactionSF)objTarget).createCustomer((String)args[0], (Double)args[1], (String)args[2]);
            break;

        case 1:
            return ((EJBObject)objTarget).getEJBHome();

        case 2:
            return ((EJBObject)objTarget).getHandle();

        case 3:
            return ((EJBObject)objTarget).getPrimaryKey();

        case 4:
            // The boolean is boxed so that every non-void case fits the Object return type.
            return new Boolean(((EJBObject)objTarget).isIdentical((EJBObject)args[0]));

        case 5:
            ((EJBObject)objTarget).remove();
            break;

        case 6:
            ((TransactionSF)objTarget).setCustomerOS((String)args[0], (Double)args[1]);
            break;

        default:
            throw new UnmarshalException("Method identifier [" + methodIndex + "] out of range");
        }
        // Reached only by the void cases 0, 5 and 6.
        return null;
    }
}
