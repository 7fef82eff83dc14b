// Stand-in for the game's EntityType: spawn group, factory and dimensions.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public final class_1311 spawnGroup;
    public final class_4048 dimensions;
    private final class_4049<T> factory;

    public class_1299(class_1311 spawnGroup, class_4049<T> factory, class_4048 dimensions) {
        this.spawnGroup = spawnGroup;
        this.factory = factory;
        this.dimensions = dimensions;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
