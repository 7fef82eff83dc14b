// Stand-in for the game's Items, with the two the mod uses.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_22020 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8861 = new class_1792(new class_1792.class_1793());
}
