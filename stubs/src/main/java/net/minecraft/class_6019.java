// Stand-in for the game's UniformIntProvider.
package net.minecraft;

import java.util.Random;

public class class_6019 {
    private final int min;
    private final int max;

    public class_6019(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /** From min to max, both included. */
    public int method_35008(Random random) {
        return min + random.nextInt(max - min + 1);
    }
}
