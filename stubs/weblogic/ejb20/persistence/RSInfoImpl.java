package weblogic.ejb20.persistence;

import java.sql.ResultSet;

/**
 * Stand-in for the host server's result set position: a finder's result set, the field group
 * that its row holds and the column offset where that group starts.
 */
public final class RSInfoImpl
{
    private final ResultSet rs;
    private final int groupIndex;
    private final int offset;

    public RSInfoImpl(ResultSet rs, int groupIndex, int offset)
    {
        this.rs = rs;
        this.groupIndex = groupIndex;
        this.offset = offset;
    }

    public ResultSet getRS()
    {
        return rs;
    }

    public int getGroupIndex()
    {
        return groupIndex;
    }

    public int getOffset()
    {
        return offset;
    }
}
