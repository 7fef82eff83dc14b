// Stand-in for the game's UniversalAngerGoal: it never starts here.
package net.minecraft;

public class class_5398<T extends class_1308 & class_5354> extends class_1352 {
    public class_5398(T mob, boolean triggerOthers) {
    }

    public boolean method_6264() {
        return false;
    }
}
