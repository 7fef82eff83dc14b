// Stand-in for the game's HorseBaseEntity.
package net.minecraft;

public class class_1496 extends class_1296 {
    /**
     * Plain field here; the game syncs it.
     */
    private boolean tame;

    public class_1496(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6727() {
        return tame;
    }

    public void method_6766(boolean tame) {
        this.tame = tame;
    }
}
