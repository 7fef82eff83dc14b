/*
 * Holds the TANK_SHOOT sound with the id entity.tank.shoot. RegisterSounds() registers a new
 * class_3414 for that same id in field_11156 and replaces the field, so any read of TANK_SHOOT
 * before that call gets the unregistered instance.
 */
package net.tallerex.mod.registry;

import net.tallerex.mod.TankMod;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class RegisterSounds {

    public static class_3414 TANK_SHOOT = new class_3414(new class_2960(TankMod.MOD_ID, "entity.tank.shoot"));

    public static void RegisterSounds() {
        TANK_SHOOT = register(TANK_SHOOT.method_14833());
    }

    private static class_3414 register(class_2960 id) {
        return class_2378.method_10230(class_2378.field_11156, id, new class_3414(id));
    }
}
