// Stand-in for Minecraft's entity renderer (class_897): draws nothing, answers the texture of an entity.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected class_897(class_898 dispatcher) {
    }

    public abstract class_2960 method_3982(T entity);

    @SuppressWarnings("unchecked")
    public class_2960 method_3931(class_1297 entity) {
        return method_3982((T) entity);
    }
}
