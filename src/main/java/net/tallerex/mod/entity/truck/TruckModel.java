/*
 * GeckoLib model that gives every TruckEntity the same geometry, texture and animation paths under
 * TankMod.MOD_ID, without consulting the entity argument.
 */
package net.tallerex.mod.entity.truck;

import net.tallerex.mod.TankMod;
import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class TruckModel extends AnimatedGeoModel<TruckEntity> {

    @Override
    public class_2960 getModelLocation(TruckEntity object) {
        return new class_2960(TankMod.MOD_ID, "geo/truck.geo.json");
    }

    @Override
    public class_2960 getTextureLocation(TruckEntity object) {
        return new class_2960(TankMod.MOD_ID, "textures/entity/truck.png");
    }

    @Override
    public class_2960 getAnimationFileLocation(TruckEntity object) {
        return new class_2960(TankMod.MOD_ID, "animations/truck.animation.json");
    }
}
