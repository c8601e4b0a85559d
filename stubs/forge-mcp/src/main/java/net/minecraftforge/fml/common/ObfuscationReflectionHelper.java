// Stand-in for Forge's reflection helper: finds a method by the name it has in the running game.
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;

public class ObfuscationReflectionHelper {
    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        try {
            // The name is used as given here, unlike Forge, which remaps it first.
            Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Unable to find method " + methodName + " in " + clazz.getName(), e);
        }
    }
}
