/*
 * Client-side entry point that binds the TANK and TRUCK entity types from RegisterEntities to
 * their renderer constructors, so entities of those types are drawn by TankRenderer and
 * TruckRenderer.
 */
package net.tallerex.mod;

import net.tallerex.mod.entity.tank.TankRenderer;
import net.tallerex.mod.entity.truck.TruckRenderer;
import net.tallerex.mod.registry.RegisterEntities;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class TankPogClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(RegisterEntities.TANK, TankRenderer::new);
        EntityRendererRegistry.register(RegisterEntities.TRUCK, TruckRenderer::new);
    }
}
