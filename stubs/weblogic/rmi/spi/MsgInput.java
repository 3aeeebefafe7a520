package weblogic.rmi.spi;

import java.io.IOException;

/**
 * Stand-in for the host server's message input. The in-process transport's is a DataInput too,
 * for the primitives the skeletons read.
 */
public interface MsgInput
{
    Object readObject(Class type) throws IOException, ClassNotFoundException;
}
