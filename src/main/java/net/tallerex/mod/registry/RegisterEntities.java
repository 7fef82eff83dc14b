/*
 * Registers two entity types, tank and truck, in class_2378.field_11145 under TankMod.MOD_ID while
 * the class initializes. RegisterEntities() then attaches each type's default attribute builder.
 * Calling that method triggers class initialization first, so both static fields exist before the
 * attribute registry receives them.
 */
package net.tallerex.mod.registry;

import net.tallerex.mod.TankMod;
import net.tallerex.mod.entity.tank.TankEntity;
import net.tallerex.mod.entity.truck.TruckEntity;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;

public class RegisterEntities {

    public static final class_1299<TankEntity> TANK = class_2378.method_10230(
            class_2378.field_11145,
            new class_2960(TankMod.MOD_ID, "tank"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, TankEntity::new)
                    .dimensions(class_4048.method_18385(1.8f, 0.6f))
                    .build()
    );

    /**
     * Same builder pattern as TANK with class_1311.field_17715, using dimensions 1.3 by 1 and the
     * registry path truck.
     */
    public static final class_1299<TruckEntity> TRUCK = class_2378.method_10230(
            class_2378.field_11145,
            new class_2960(TankMod.MOD_ID, "truck"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, TruckEntity::new)
                    .dimensions(class_4048.method_18385(1.3f, 1f))
                    .build()
    );


    public static void RegisterEntities() {
        // Pairs each registered type with the attribute builder from its own entity class.
        FabricDefaultAttributeRegistry.register(RegisterEntities.TANK, TankEntity.createTankAttributes());
        FabricDefaultAttributeRegistry.register(RegisterEntities.TRUCK, TruckEntity.createTruckAttributes());
    }
}
