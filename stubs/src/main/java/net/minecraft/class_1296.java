// Stand-in for the game's PassiveEntity.
package net.minecraft;

public class class_1296 extends class_1308 {
    protected class_1296(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /** No young here. */
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }
}
