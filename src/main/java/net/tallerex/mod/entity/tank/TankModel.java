/*
 * GeckoLib model that points every TankEntity, whatever its state, at the same geometry, texture
 * and animation files under the MOD_ID namespace, which TankRenderer uses to draw tanks.
 */
package net.tallerex.mod.entity.tank;

import net.tallerex.mod.TankMod;
import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class TankModel extends AnimatedGeoModel<TankEntity> {

    @Override
    public class_2960 getModelLocation(TankEntity object) {
        return new class_2960(TankMod.MOD_ID, "geo/tank.geo.json");
    }

    @Override
    public class_2960 getTextureLocation(TankEntity object) {
        return new class_2960(TankMod.MOD_ID, "textures/entity/tank.png");
    }

    @Override
    public class_2960 getAnimationFileLocation(TankEntity animatable) {
        return new class_2960(TankMod.MOD_ID, "animations/tank.animation.json");
    }
}
