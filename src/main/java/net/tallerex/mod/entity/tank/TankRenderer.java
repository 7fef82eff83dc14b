/*
 * GeckoLib renderer that TankPogClient registers for tanks; it draws each tank through a new
 * TankModel.
 */
package net.tallerex.mod.entity.tank;

import net.minecraft.class_5617;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class TankRenderer extends GeoEntityRenderer<TankEntity> {
    public TankRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new TankModel());
    }
}
