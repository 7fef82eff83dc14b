/*
 * Creates the TANK spawn egg item and registers it as tank in class_2378.field_11142. Reading
 * RegisterEntities.TANK during initialization forces that class to register its entity types
 * first.
 */
package net.tallerex.mod.registry;

import net.tallerex.mod.TankMod;
import net.tallerex.mod.items.custom.ModSpawnegg;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public abstract class RegisterItems {

    /**
     * The colours are parsed from hex: 11710e gives 17·65536 + 113·256 + 14 = 1143054, and 2b392a
     * gives 2832682.
     */
    public static final class_1792 TANK = new ModSpawnegg(RegisterEntities.TANK, Integer.parseInt("11710e", 16), Integer.parseInt("2b392a", 16), new FabricItemSettings().group(class_1761.field_7932));

    public static void RegisterItems() {
        class_2378.method_10230(class_2378.field_11142, new class_2960(TankMod.MOD_ID, "tank"), TANK);
    }

    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960(TankMod.MOD_ID, name), item);
    }

    /**
     * Registers under TankMod.MOD_ID plus the given name and returns the item as its own type I,
     * so the caller gets the subclass back.
     */
    public static <I extends class_1792> I registerItemG(String name, I item) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960(TankMod.MOD_ID, name), item);
    }
}
