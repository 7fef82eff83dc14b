// Stand-in for the game's TameableEntity: tamed flag and the owner's UUID.
package net.minecraft;

import java.util.UUID;

public class class_1321 extends class_1296 {
    private boolean tamed;
    private UUID ownerUuid;

    protected class_1321(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_6173(boolean tamed) {
        this.tamed = tamed;
    }

    public boolean method_6181() {
        return tamed;
    }

    public void method_6170(class_1657 player) {
        method_6173(true);
        ownerUuid = player.method_5667();
    }

    public boolean method_6171(class_1309 entity) {
        return entity == method_6177();
    }

    /** The owner, found among the world's entities by its UUID. */
    public class_1309 method_6177() {
        // The game looks the owner up among players only. Here any living entity in the world with
        // that UUID is returned.
        for (class_1297 entity : field_6002.entities) {
            if (entity.method_5667().equals(ownerUuid) && entity instanceof class_1309 living) {
                return living;
            }
        }
        return null;
    }

    public class_1297 method_35057() {
        return method_6177();
    }

    public boolean method_6178(class_1309 target, class_1309 owner) {
        return true;
    }

    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_8861);
    }
}
