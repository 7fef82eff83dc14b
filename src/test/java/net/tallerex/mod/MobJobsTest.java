/*
 * Exercises the tank and truck mobs built from RegisterEntities' types, after Launcher.load(false)
 * has run only the main entrypoints. It covers taming and feeding through method_5992, target
 * choice through method_6178, firing and facing driven by world ticks, melee, the ExplosionPower
 * round trip and anger time. JUnit makes a new instance for each test method, so each test gets a
 * fresh class_3218. The helpers spawn entities into that world so that world-wide lookups see
 * them: the owner search, the status and sound lists and the fireball scan. Most checks loop over
 * mobs(), so both types must meet the same expectation.
 */
package net.tallerex.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1451;
import net.minecraft.class_1496;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1674;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5354;
import net.tallerex.mod.entity.tank.TankEntity;
import net.tallerex.mod.entity.truck.TruckEntity;
import net.tallerex.mod.registry.RegisterEntities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The tank's and the truck's jobs, on mobs made from the registered types in a server world. */
class MobJobsTest {
    /**
     * Every stack goes into this hand and every interaction names it, so the mob sees what hold
     * put there.
     */
    private static final class_1268 HAND = class_1268.field_5808;
    private final class_3218 world = new class_3218();

    @BeforeAll
    static void start() throws Exception {
        Launcher.load(false);
    }

    @Test
    void tamingTakesAnIngotEachOfferUntilItWorks() {
        class_1657 player = spawn(new class_1657(world), 0);
        for (class_1321 mob : mobs()) {
            class_1799 ingots = hold(player, new class_1799(class_1802.field_22020, 64));
            int offers = 0;
            // Offers stop once the mob is tamed, and the cap of 64 stops them when the stack would
            // run out. A fresh mob starts untamed, so offers is at least 1 and nCopies below never
            // gets -1.
            while (!mob.method_6181() && offers < 64) {
                assertEquals(class_1269.field_5812, mob.method_5992(player, HAND));
                offers++;
            }
            // One ingot goes per offer: taming on the third offer leaves 64 - 3 = 61.
            assertEquals(64 - offers, ingots.method_7947());
            // Each failed offer must record status 6 and the taming one 7, e.g. [6, 6, 7] for
            // three offers. Filtering by entity keeps the other mob's statuses out of the shared
            // world list.
            List<Byte> expected = new ArrayList<>(Collections.nCopies(offers - 1, (byte) 6));
            expected.add((byte) 7);
            assertEquals(expected, world.statuses.stream().filter(s -> s.entity() == mob).map(class_1937.Status::status).toList());
            // method_6177 searches the world's entities for the owner's UUID, so this needs the
            // player spawned into world.
            assertSame(player, mob.method_6177());
        }

        // With this flag set, the loop below expects an offer to leave the single ingot where it
        // is.
        player.method_31549().field_7477 = true;
        class_1799 ingot = hold(player, new class_1799(class_1802.field_22020, 1));
        // mobs() runs again here, so two fresh untamed mobs join the world beside the first pair.
        for (class_1321 mob : mobs()) {
            mob.method_5992(player, HAND);
            assertEquals(1, ingot.method_7947());
        }

        // Mobs are created in a class_1937 built with true and never added to it. Each must answer
        // the ingot with field_21466 and the wheat with field_5811, stay untamed, use nothing up
        // and record no status.
        class_1937 client = new class_1937(true);
        for (class_1321 mob : List.of(RegisterEntities.TANK.method_5883(client), RegisterEntities.TRUCK.method_5883(client))) {
            // The same one-ingot stack is reused, so the check after the loop shows none was
            // taken.
            hold(player, ingot);
            assertEquals(class_1269.field_21466, mob.method_5992(player, HAND));
            hold(player, new class_1799(class_1802.field_8861, 1));
            assertEquals(class_1269.field_5811, mob.method_5992(player, HAND));
            assertFalse(mob.method_6181());
        }
        assertEquals(1, ingot.method_7947());
        assertTrue(client.statuses.isEmpty());
    }

    @Test
    void feedingTakesWheatAndHealsOnlyBelowMaxHealth() {
        class_1657 player = spawn(new class_1657(world), 0);
        for (class_1321 mob : mobs()) {
            mob.method_6170(player);
            class_1799 wheat = hold(player, new class_1799(class_1802.field_8861, 2));
            // At full health the wheat is refused with field_5811, and both pieces stay in the
            // stack.
            assertEquals(class_1269.field_5811, mob.method_5992(player, HAND));
            assertEquals(2, wheat.method_7947());
            mob.method_5643(class_1282.method_5511(player), 10);
            assertEquals(class_1269.field_5812, mob.method_5992(player, HAND));
            assertEquals(1, wheat.method_7947());
            // After 10 damage, one wheat must leave health at max minus 8, a heal of 2.
            assertEquals(mob.method_6063() - 8, mob.method_6032());
        }
    }

    @Test
    void targetsSpareCatsVillagersTamedPetsAndTheOwnersTanks() {
        class_1657 owner = spawn(new class_1657(world), 0);
        class_1657 other = spawn(new class_1657(world), 0);
        // Built with a null type and this world, the horse is set with method_6766(true) and
        // shared by both passes of the loop.
        class_1496 horse = new class_1496(null, world);
        horse.method_6766(true);
        for (class_1321 mob : mobs()) {
            for (class_1309 spared : List.of(new class_1451(null, world), new class_1646(null, world), horse,
                    tamed(RegisterEntities.TANK, owner), tamed(RegisterEntities.TRUCK, other))) {
                // The simple class name in the message tells which spared entity failed.
                assertFalse(mob.method_6178(spared, owner), spared.getClass().getSimpleName());
            }
            // An untamed tank and truck, and a tank tamed by the other player, must be targets.
            // The truck tamed by that same player and the owner's tank are spared. Mobs from
            // tamed() are never added to the world.
            for (class_1309 target : List.of(RegisterEntities.TANK.method_5883(world), tamed(RegisterEntities.TANK, other),
                    RegisterEntities.TRUCK.method_5883(world))) {
                assertTrue(mob.method_6178(target, owner));
            }
        }
    }

    @Test
    void shootsOnTheFortiethTickAtATargetFartherThanFourBlocks() throws InterruptedException {
        TankEntity tank = spawn(RegisterEntities.TANK.method_5883(world), 0);
        TruckEntity truck = spawn(RegisterEntities.TRUCK.method_5883(world), 20);
        class_1657 target = spawn(new class_1657(world), 10);
        // The tank at z 0 and the truck at z 20 sit on either side of the target at (6, 0, 10).
        // Each is sqrt(6² + 10²) ≈ 11.7 blocks away, past four.
        target.method_5814(6, 0, 10);
        tank.method_5980(target);
        truck.method_5980(target);
        // Ticks 1 to 39 must shoot nothing. The 40th must then produce one fireball per mob, in
        // world-entity order.
        for (int tick = 1; tick < 40; tick++) {
            world.tick();
        }
        assertTrue(fireballs().isEmpty());
        world.tick();
        assertEquals(List.of(tank, truck), fireballs().stream().map(fireball -> fireball.owner).toList());
        for (class_1674 fireball : fireballs()) {
            assertEquals(3, fireball.power);
            // Only the horizontal bearing is compared: atan2(6, 10) ≈ 0.54 rad for the tank and
            // atan2(6, -10) ≈ 2.60 rad for the truck, each within 0.1 of the fireball's direction.
            double toTarget = Math.atan2(target.method_23317() - fireball.owner.method_23317(), target.method_23321() - fireball.owner.method_23321());
            assertEquals(toTarget, Math.atan2(fireball.direction.field_1352, fireball.direction.field_1350), 0.1);
        }
        class_2960 sound = new class_2960("tankpog", "entity.tank.shoot");
        assertEquals(List.of(sound, sound), world.sounds.stream().map(class_1937.Sound::id).toList());
        assertTrue(tank.method_6510());
        // No world ticks run in this loop, so the attacking flag must clear by itself in real
        // time. The loop waits up to 60 × 50 ms = 3 s for it.
        for (int wait = 0; wait < 60 && tank.method_6510(); wait++) {
            Thread.sleep(50);
        }
        assertFalse(tank.method_6510());

        // At (0, 0, 3) the target is 3 blocks from the tank, inside four, so 100 more ticks must
        // add no tank fireball. The truck, 17 blocks away, is not checked.
        target.method_5814(0, 0, 3);
        for (int tick = 0; tick < 100; tick++) {
            world.tick();
        }
        assertEquals(1, fireballs().stream().filter(fireball -> fireball.owner == tank).count());
    }

    @Test
    void looksAtATargetWithinTenBlocksOrElseAlongItsVelocity() {
        class_1657 target = spawn(new class_1657(world), -5);
        for (class_1321 mob : mobs()) {
            // With velocity (1, 0, 0) and no target, the mob must face +x. In
            // class_1297.method_5828 that means -sin(yaw) = 1, so yaw is -90.
            mob.method_18799(new class_243(1, 0, 0));
            mob.method_5773();
            assertEquals(1, mob.method_5828(1.0F).field_1352, 1e-6);
            // The target lies 5 blocks toward -z, within ten, so the mob must face it even though
            // its velocity still points to +x. That means cos(yaw) = -1, so yaw is 180.
            mob.method_5980(target);
            mob.method_5773();
            assertEquals(-1, mob.method_5828(1.0F).field_1350, 1e-6);
        }
    }

    @Test
    void meleeTakesTheAttackDamageFromTheTarget() {
        TankEntity tank = spawn(RegisterEntities.TANK.method_5883(world), 0);
        TruckEntity truck = spawn(RegisterEntities.TRUCK.method_5883(world), 0);
        // Both mobs stand at the origin. Each hit must land and leave the other mob at 148.
        assertTrue(tank.method_6121(truck));
        assertTrue(truck.method_6121(tank));
        assertEquals(148, truck.method_6032());
        assertEquals(148, tank.method_6032());
    }

    @Test
    void explosionPowerIsReadAndWrittenBack() {
        for (class_1321 mob : mobs()) {
            class_2487 saved = new class_2487();
            // The value goes in as byte 5 and must come back unchanged after a read and a write.
            saved.method_10567("ExplosionPower", (byte) 5);
            mob.method_5749(saved);
            class_2487 written = new class_2487();
            mob.method_5652(written);
            assertEquals(5, written.method_10571("ExplosionPower"));
        }
    }

    @Test
    void angerLastsTwentyToThirtyNineSeconds() {
        for (class_1321 mob : mobs()) {
            ((class_5354) mob).method_29509();
            int ticks = ((class_5354) mob).method_29507();
            // At 20 ticks a second, 400 to 780 ticks is the 20 to 39 seconds in the name.
            assertTrue(ticks >= 400 && ticks <= 780, "anger time " + ticks);
        }
    }

    private List<class_1321> mobs() {
        // Each call creates and spawns a new tank and truck at the origin, and earlier ones stay
        // in world.
        return List.of(spawn(RegisterEntities.TANK.method_5883(world), 0), spawn(RegisterEntities.TRUCK.method_5883(world), 0));
    }

    /**
     * Returns the same entity, typed as passed, so callers can keep its concrete class.
     */
    private <T extends class_1297> T spawn(T entity, double z) {
        entity.method_5814(0, 0, z);
        world.method_8649(entity);
        return entity;
    }

    private <T extends class_1321> T tamed(class_1299<T> type, class_1657 owner) {
        // Only the tamed flag and the owner's UUID are set. The mob is not added to world, so no
        // world tick reaches it.
        T mob = type.method_5883(world);
        mob.method_6170(owner);
        return mob;
    }

    private static class_1799 hold(class_1657 player, class_1799 stack) {
        // Returns the very stack put in the hand, so the test can watch its count change.
        player.method_6122(HAND, stack);
        return stack;
    }

    private List<class_1674> fireballs() {
        // Keeps world-entity order, which gives the tank-then-truck order checked in the shooting
        // test.
        return world.entities.stream().filter(class_1674.class::isInstance).map(class_1674.class::cast).toList();
    }
}
