// Stand-in for Minecraft's armor feature renderer (class_970): keeps its leggings and body models.
package net.minecraft;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> extends class_3887<T, M> {
    public final A leggingsModel;
    public final A bodyModel;

    public class_970(class_3883<T, M> context, A leggingsModel, A bodyModel) {
        super(context);
        this.leggingsModel = leggingsModel;
        this.bodyModel = bodyModel;
    }
}
