package weblogic.ejb20.internal;

import java.lang.reflect.Field;

/**
 * Stand-in for the host server's descriptor of one bean method. The generated homes hold one in
 * a public field for each method they hand to the container; this container keeps no per-method
 * settings (transaction attributes, security roles), so a descriptor only names its field.
 */
public final class MethodDescriptor
{
    private final String name;

    MethodDescriptor(String name)
    {
        this.name = name;
    }

    /**
     * Sets every public descriptor field of a generated home, as the local and EJB objects read
     * them on each call.
     */
    static void describe(Object home)
    {
        try {
            for (Field field : home.getClass().getFields()) {
                if (field.getType() == MethodDescriptor.class) {
                    field.set(home, new MethodDescriptor(field.getName()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public String toString()
    {
        return name;
    }
}
