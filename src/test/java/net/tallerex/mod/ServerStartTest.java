/*
 * Loading with load(false) runs only the main entrypoints. The entity type tankpog:tank must then
 * be registered, while EntityRendererRegistry, which is left to client entrypoints, must stay
 * empty.
 */
package net.tallerex.mod;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;

class ServerStartTest {
    @Test
    void startedAsServerRegistersNoRenderer() throws Exception {
        Launcher.load(false);
        assertNotNull(class_2378.field_11145.method_10223(new class_2960("tankpog", "tank")));
        assertTrue(EntityRendererRegistry.factories().isEmpty());
    }
}
