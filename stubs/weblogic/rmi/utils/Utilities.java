package weblogic.rmi.utils;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Stand-in for the host server's RMI helper.
 */
public final class Utilities
{
    /**
     * The methods of the interfaces that may throw RemoteException, sorted by name and then by
     * parameter type names: the method index that stubs and skeletons share.
     */
    public static Method[] getRemoteRMIMethods(Class[] interfaces)
    {
        Map<String, Method> bySignature = new TreeMap<>();
        for (Class type : interfaces) {
            for (Method method : type.getMethods()) {
                if (Arrays.stream(method.getExceptionTypes()).anyMatch(e -> e.isAssignableFrom(RemoteException.class))) {
                    bySignature.putIfAbsent(method.getName() + Arrays.stream(method.getParameterTypes())
                        .map(Class::getName).collect(Collectors.joining(",", "(", ")")), method);
                }
            }
        }
        return bySignature.values().toArray(new Method[0]);
    }
}
