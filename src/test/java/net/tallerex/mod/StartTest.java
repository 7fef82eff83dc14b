/*
 * Starts the mod once as a client with Launcher.load(true), which runs both main and client
 * entrypoints, then checks what they registered. That covers the spawn egg item, both entity types
 * with their dimensions and starting attributes, the shoot sound, and renderer factories for
 * exactly the tank and the truck. The second test builds renderers from those factories and reads
 * the animation names they report: for a tank, both idle and after method_19540(true), and for a
 * truck.
 */
package net.tallerex.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1761;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4048;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5617;
import net.tallerex.mod.entity.tank.TankEntity;
import net.tallerex.mod.items.custom.ModSpawnegg;
import net.tallerex.mod.entity.truck.TruckEntity;
import net.tallerex.mod.registry.RegisterEntities;
import net.tallerex.mod.registry.RegisterSounds;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** The mod started as a client, through the loader's reading of fabric.mod.json, and its renderers. */
class StartTest {
    @BeforeAll
    static void start() throws Exception {
        Launcher.load(true);
    }

    @Test
    void loadingRegistersTheEggTheMobsTheSoundAndTheRenderers() {
        // assertInstanceOf returns the item already cast, so the egg's fields can be read straight
        // away.
        class_1826 egg = assertInstanceOf(ModSpawnegg.class, class_2378.field_11142.method_10223(new class_2960("tankpog", "tank")));
        assertSame(RegisterEntities.TANK, egg.type);
        assertEquals(0x11710e, egg.primaryColor);
        assertEquals(0x2b392a, egg.secondaryColor);
        assertSame(class_1761.field_7932, egg.group);

        // Each expected attribute set is freshly built from the mob class's own builder.
        assertMob("tank", new class_4048(1.8F, 0.6F), TankEntity.createTankAttributes().method_26866());
        assertMob("truck", new class_4048(1.3F, 1.0F), TruckEntity.createTruckAttributes().method_26866());

        assertSame(RegisterSounds.TANK_SHOOT, class_2378.field_11156.method_10223(new class_2960("tankpog", "entity.tank.shoot")));
        // A set comparison ignores registration order but fails on any missing or extra type.
        assertEquals(Set.of(RegisterEntities.TANK, RegisterEntities.TRUCK), EntityRendererRegistry.factories().keySet());
    }

    @Test
    void renderersDrawTheTankIdleOrShootingAndTheTruckStill() throws IOException {
        class_3218 world = new class_3218();
        TankEntity tank = RegisterEntities.TANK.method_5883(world);
        GeoEntityRenderer<TankEntity> tankRenderer = renderer(RegisterEntities.TANK);
        assertEquals(List.of("animation.Tank.idle"), tankRenderer.render(tank));
        // method_19540 sets the attacking flag kept in class_1308, which must switch the tank's
        // reported animation from idle to shoot.
        tank.method_19540(true);
        assertEquals(List.of("animation.Tank.shoot"), tankRenderer.render(tank));
        // The truck's renderer must report no animation at all.
        assertEquals(List.of(), renderer(RegisterEntities.TRUCK).render(RegisterEntities.TRUCK.method_5883(world)));
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_1309 & IAnimatable> GeoEntityRenderer<T> renderer(class_1299<T> type) {
        // factories() holds wildcard types, hence the unchecked casts. Each call gives its factory
        // a new context object.
        return (GeoEntityRenderer<T>) ((class_5617<T>) EntityRendererRegistry.factories().get(type)).create(new class_5617.class_5618());
    }

    private static void assertMob(String name, class_4048 dimensions, class_5132 attributes) {
        class_1299<?> type = class_2378.field_11145.method_10223(new class_2960("tankpog", name));
        assertEquals(dimensions, type.dimensions);
        // The mob reads attributes from FabricDefaultAttributeRegistry through
        // class_1309.method_26825. Matching values therefore show the type's defaults were
        // registered, since an unregistered type reads 0.
        class_1309 mob = (class_1309) type.method_5883(new class_3218());
        // Only these four attributes are compared. Any others in the set go unchecked.
        for (class_1320 attribute : List.of(class_5134.field_23716, class_5134.field_23721, class_5134.field_23719, class_5134.field_23717)) {
            assertEquals(attributes.value(attribute), mob.method_26825(attribute));
        }
        // class_1309 sets health from max health when constructed, so a fresh mob must be at full
        // health.
        assertEquals(mob.method_6063(), mob.method_6032());
    }
}
