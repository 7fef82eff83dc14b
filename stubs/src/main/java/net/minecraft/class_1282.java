// Stand-in for the game's DamageSource.
package net.minecraft;

public class class_1282 {
    public final class_1309 attacker;

    private class_1282(class_1309 attacker) {
        this.attacker = attacker;
    }

    /**
     * Keeps only the attacker, while the game's source from this call also has the name "mob".
     */
    public static class_1282 method_5511(class_1309 attacker) {
        return new class_1282(attacker);
    }
}
