/*
 * GeckoLib entity renderer for TruckEntity, built with a new TruckModel that supplies its asset
 * paths.
 */
package net.tallerex.mod.entity.truck;

import net.minecraft.class_5617;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class TruckRenderer extends GeoEntityRenderer<TruckEntity> {
    public TruckRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new TruckModel());
    }
}
