// Stand-in for the game's TimeHelper.
package net.minecraft;

public class class_4802 {
    /** From min to max seconds, as ticks. */
    public static class_6019 method_24505(int min, int max) {
        return new class_6019(min * 20, max * 20);
    }
}
