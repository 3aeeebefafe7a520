package weblogic.rmi.spi;

import java.io.IOException;

/**
 * Stand-in for the host server's message output. The in-process transport's is a DataOutput too,
 * for the primitives the skeletons write.
 */
public interface MsgOutput
{
    void writeObject(Object value, Class type) throws IOException;
}
