// Stand-in for the game's TrackOwnerAttackerGoal: it never starts here.
package net.minecraft;

public class class_1403 extends class_1352 {
    public class_1403(class_1321 tameable) {
    }

    public boolean method_6264() {
        return false;
    }
}
