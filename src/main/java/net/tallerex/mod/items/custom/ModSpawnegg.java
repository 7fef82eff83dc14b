/*
 * Subclass of class_1826 that adds nothing; it forwards the entity type, both colour ints and the
 * settings to the superclass constructor.
 */
package net.tallerex.mod.items.custom;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1826;

public class ModSpawnegg extends class_1826 {

    public ModSpawnegg(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(type, primaryColor, secondaryColor, settings);
    }
}
