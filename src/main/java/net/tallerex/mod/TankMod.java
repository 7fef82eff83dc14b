/*
 * Entry point that runs the item and entity registrations, GeckoLib's setup and then the sound
 * registration when the mod loads, and holds the mod id that resource paths use.
 */
package net.tallerex.mod;

import net.tallerex.mod.registry.RegisterEntities;
import net.tallerex.mod.registry.RegisterItems;
import net.tallerex.mod.registry.RegisterSounds;
import net.fabricmc.api.ModInitializer;

import software.bernie.geckolib3.GeckoLib;

public class TankMod implements ModInitializer {

    public static final String MOD_ID = "tankpog";

    @Override
    public void onInitialize() {
        RegisterItems.RegisterItems();
        RegisterEntities.RegisterEntities();
        GeckoLib.initialize();
        RegisterSounds.RegisterSounds();
    }
}
