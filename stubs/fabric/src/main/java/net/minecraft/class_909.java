// Stand-in for Minecraft's mob renderer (class_909): keeps its model and its feature layers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_909<T extends class_1308, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    public final M model;
    public final float shadowRadius;
    public final List<class_3887<T, M>> features = new ArrayList<>();

    public class_909(class_898 dispatcher, M model, float shadowRadius) {
        super(dispatcher);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    protected boolean method_4046(class_3887<T, M> feature) {
        return features.add(feature);
    }
}
