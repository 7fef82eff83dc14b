/*
 * Defines a class_1321 entity animated through GeckoLib that chases targets and launches
 * class_1674 projectiles from range. Two synced tracker keys, SHOOTING and ANGER_TIME, are created
 * in the static block and get their defaults in method_5693 before any getter reads them.
 * method_5959 fills the selectors field_6185 and field_6201, including the inner ShootFireballGoal
 * and LookAtTargetGoal. ShootFireballGoal counts ticks and toggles SHOOTING, and LookAtTargetGoal
 * rewrites yaw every tick. fireballStrength feeds each projectile and is saved to and loaded from
 * NBT under ExplosionPower.
 */
package net.tallerex.mod.entity.truck;

import java.util.EnumSet;
import java.util.UUID;

import net.tallerex.mod.entity.tank.TankEntity;
import net.tallerex.mod.registry.RegisterSounds;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1350;
import net.minecraft.class_1352;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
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
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_4802;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5354;
import net.minecraft.class_5398;
import net.minecraft.class_5712;
import net.minecraft.class_6019;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TruckEntity extends class_1321 implements IAnimatable, class_5354 {
    /**
     * Synced flag written only through setShooting; ShootFireballGoal sets it on each tick and
     * clears it when the goal stops.
     */
    private static final class_2940<Boolean> SHOOTING;
    private static final class_2940<Integer> ANGER_TIME;
    /**
     * Built in the static block from the bounds 20 and 39; method_29509 draws a random anger time
     * from it using field_5974.
     */
    private static final class_6019 ANGER_TIME_RANGE;
    public final AnimationFactory factory = new AnimationFactory(this);
    /**
     * Passed as the last constructor argument of each class_1674 the shoot goal spawns, and
     * narrowed to a byte when saved, so only values within byte range survive a save.
     */
    private int fireballStrength = 3;
    @Nullable
    private UUID angryAt;

    public TruckEntity(class_1299<? extends TruckEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.method_6173(false);
    }

    @Nullable
    public UUID method_29508() {
        return this.angryAt;
    }

    public void method_29513(@Nullable UUID angryAt) {
        this.angryAt = angryAt;
    }

    /**
     * Checks run in order and the first match decides. class_1451 or class_1646 gives false. A
     * TankEntity gives false only when its method_6181 is true and its method_6177 is this same
     * owner object. Two players give false when owner.method_7256(target) is false. A class_1496
     * with method_6727 true gives false. Anything else is true unless it is a class_1321 with
     * method_6181 true.
     */
    public boolean method_6178(class_1309 target, class_1309 owner) {
        if (target instanceof class_1451 || target instanceof class_1646)
            return false;
        if (target instanceof TankEntity tankboi)
            return !tankboi.method_6181() || tankboi.method_6177() != owner;
        if (target instanceof class_1657 && owner instanceof class_1657 && !((class_1657) owner).method_7256((class_1657) target))
            return false;
        if (target instanceof class_1496 && ((class_1496) target).method_6727())
            return false;
        return !(target instanceof class_1321) || !((class_1321) target).method_6181();
    }

    /**
     * When field_9236 is true the method returns at once without touching the stack or the entity;
     * the branches that change state run only when it is false.
     */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        if (this.field_6002.field_9236) {
            // && binds tighter than ||, so the item test is the third alternative on its own:
            // holding class_1802.field_22020 while method_6181 is false.
            boolean consumed = this.method_6171(player) || this.method_6181() || itemStack.method_31574(class_1802.field_22020) && !this.method_6181();
            return consumed ? class_1269.field_21466 : class_1269.field_5811;
        } else if (this.method_6181()) {
            // If the item is not accepted, or method_6032 is not below method_6063, control falls
            // through to super.method_5992.
            if (this.method_6481(itemStack) && this.method_6032() < this.method_6063()) {
                // When field_7477 is true the stack keeps its count; otherwise one item is
                // removed.
                if (!player.method_31549().field_7477)
                    itemStack.method_7934(1);
                this.method_6025(2.0F);
                this.method_33569(class_5712.field_28725, this.method_33575());
                return class_1269.field_5812;
            }
        } else if (itemStack.method_31574(class_1802.field_22020)) {
            if (!player.method_31549().field_7477) {
                itemStack.method_7934(1);
            }

            // One chance in three. A roll of 0 runs method_6170(player), then method_6340 on
            // field_6189, and sends status byte 7. A roll of 1 or 2 sends byte 6 instead. The item
            // is used up either way.
            if (this.field_5974.nextInt(3) == 0) {
                this.method_6170(player);
                this.field_6189.method_6340();
                this.field_6002.method_8421(this, (byte) 7);
            } else {
                this.field_6002.method_8421(this, (byte) 6);
            }

            return class_1269.field_5812;
        }

        return super.method_5992(player, hand);
    }

    @Nullable
    public class_1297 method_5642() {
        return this.method_31483();
    }

    public int method_29507() {
        return this.field_6011.method_12789(ANGER_TIME);
    }

    public void method_29514(int angerTime) {
        this.field_6011.method_12778(ANGER_TIME, angerTime);
    }

    public void method_29509() {
        this.method_29514(ANGER_TIME_RANGE.method_35008(this.field_5974));
    }

    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }

    /**
     * Calls super first, then gives both keys their defaults; method_29507 and setShooting depend
     * on these entries existing.
     */
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(SHOOTING, false);
        this.field_6011.method_12784(ANGER_TIME, 0);
    }

    /**
     * Goals go into two selectors with the given priorities. ShootFireballGoal and
     * LookAtTargetGoal share priority 2 in field_6201, and only LookAtTargetGoal declares a
     * control flag through method_6265.
     */
    protected void method_5959() {
        this.field_6185.method_6277(2, new class_1406(this));
        this.field_6201.method_6277(1, new class_1350(this, 1.0, 25.0F, 100.0F, false));
        this.field_6185.method_6277(1, new class_1403(this));
        this.field_6201.method_6277(2, new ShootFireballGoal(this));
        this.field_6185.method_6277(1, new class_1403(this));
        // Searches for class_1657 targets with the arguments 10, true and false, filtered by
        // method_29515.
        this.field_6185.method_6277(4, new class_1400(this, class_1657.class, 10, true, false, this::method_29515));
        this.field_6201.method_6277(2, new LookAtTargetGoal(this));
        this.field_6201.method_6277(4, new class_1394(this, 1.0));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6185.method_6277(8, new class_5398(this, true));
    }

    /**
     * Starts from the class_1308.method_26828 builder and overrides four attributes.
     * RegisterEntities passes the result to FabricDefaultAttributeRegistry for TRUCK. The
     * field_23721 value of 2.0 is the one method_6121 reads.
     */
    public static class_5132.class_5133 createTruckAttributes() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 150.0D).method_26868(class_5134.field_23721, 2.0D).method_26868(class_5134.field_23719, 0.1D).method_26868(class_5134.field_23717, 100.0D);
    }

    public boolean method_6121(class_1297 target) {
        // The attribute is cast to int before use, so 2.0 becomes 2, and a value such as 2.9 would
        // also become 2.
        boolean hit = target.method_5643(class_1282.method_5511(this), (int) this.method_26825(class_5134.field_23721));
        if (hit) {
            // method_5723 runs only after a successful hit.
            this.method_5723(this, target);
        }

        return hit;
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    public int getFireballStrength() {
        return this.fireballStrength;
    }

    public void setShooting(boolean shooting) {
        this.field_6011.method_12778(SHOOTING, shooting);
    }

    /**
     * Writes the field as a byte, so the default 3 is stored as 3; method_5749 reads it back.
     */
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10567("ExplosionPower", (byte) this.fireballStrength);
    }

    /**
     * Always returns CONTINUE and sets no animation on the event, so the controller keeps running
     * with nothing chosen here.
     */
    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 0.0F, this::predicate));
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Loads only when method_10573 matches the key with type 99; otherwise the field keeps its
        // current value, which is 3 on a fresh entity.
        if (nbt.method_10573("ExplosionPower", 99)) {
            this.fireballStrength = nbt.method_10571("ExplosionPower");
        }

    }

    /**
     * Returns the inherited method_6177 result directly.
     */
    @Nullable
    public class_1297 method_35057() {
        return super.method_6177();
    }

    static {
        // Keys are registered against TruckEntity.class, in this order, before any instance
        // exists; method_5693 then gives each one a default.
        SHOOTING = class_2945.method_12791(TruckEntity.class, class_2943.field_13323);
        ANGER_TIME = class_2945.method_12791(TruckEntity.class, class_2943.field_13327);
        ANGER_TIME_RANGE = class_4802.method_24505(20, 39);
    }

    /**
     * Rewrites yaw on every tick: method_6264 and method_38846 both return true unconditionally,
     * and the constructor claims field_18406 through method_6265.
     */
    static class LookAtTargetGoal extends class_1352 {
        private final TruckEntity truck;

        public LookAtTargetGoal(TruckEntity truck) {
            this.truck = truck;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        }

        public boolean method_6264() {
            return true;
        }

        public boolean method_38846() {
            return true;
        }

        public void method_6268() {
            if (this.truck.method_5968() == null) {
                class_243 velocity = this.truck.method_18798();
                // With no target, yaw follows movement. It takes method_15349 of the velocity's x
                // and z, negates it and scales it by 57.295776 (180/π). field_6283 is then set to
                // the same angle.
                this.truck.method_36456(-((float) class_3532.method_15349(velocity.field_1352, velocity.field_1350)) * 57.295776F);
                this.truck.field_6283 = this.truck.method_36454();
            } else {
                class_1309 livingEntity = this.truck.method_5968();
                // With a target, yaw turns toward it only while method_5858 is below 100; at 100
                // or more, yaw is left as it was for this tick.
                if (livingEntity.method_5858(this.truck) < 100.0D) {
                    double dx = livingEntity.method_23317() - this.truck.method_23317();
                    double dz = livingEntity.method_23321() - this.truck.method_23321();
                    this.truck.method_36456(-((float) class_3532.method_15349(dx, dz)) * 57.295776F);
                    this.truck.field_6283 = this.truck.method_36454();
                }
            }

        }
    }

    /**
     * cooldown starts at 0 in method_6269. It rises by one on each tick where method_5858 to the
     * target exceeds 15 and method_6057 is true. At 40 a projectile fires and cooldown drops to
     * -40, so the next shot needs 80 more such ticks. Out of range or out of sight, only positive
     * values count down by one, so a negative cooldown holds until the target qualifies again.
     */
    private static class ShootFireballGoal extends class_1352 {
        private final TruckEntity truck;
        public int cooldown;

        private ShootFireballGoal(TruckEntity truck) {
            this.truck = truck;
        }

        public boolean method_6264() {
            // Starts only when method_5968 returns a target.
            return this.truck.method_5968() != null;
        }

        public void method_6269() {
            this.cooldown = 0;
        }

        /**
         * Clears SHOOTING so the flag does not stay set after the goal stops.
         */
        public void method_6270() {
            this.truck.setShooting(false);
        }

        public boolean method_38846() {
            return true;
        }

        public void method_6268() {
            class_1309 livingEntity = this.truck.method_5968();
            if (livingEntity != null) {
                if (livingEntity.method_5858(this.truck) > 15.0D && this.truck.method_6057(livingEntity)) {
                    class_1937 world = this.truck.field_6002;
                    ++this.cooldown;
                    if (this.cooldown == 40) {
                        // The sound is skipped when method_5701 is true, but the projectile still
                        // fires.
                        if (!this.truck.method_5701()) {
                            world.method_8396(null, this.truck.method_24515(), RegisterSounds.TANK_SHOOT, class_3419.field_15254, 1.0f, 1.0f);
                        }

                        class_243 direction = this.truck.method_5828(1.0F);
                        // dx and dz are measured from a point 0.5 along the x and z of
                        // method_5828(1.0F). dy runs from 0.5 above the truck's method_23323(0.5D)
                        // to the target's method_23323(0.5D).
                        double dx = livingEntity.method_23317() - (this.truck.method_23317() + direction.field_1352 * 0.5D);
                        double dy = livingEntity.method_23323(0.5D) - (0.5D + this.truck.method_23323(0.5D));
                        double dz = livingEntity.method_23321() - (this.truck.method_23321() + direction.field_1350 * 0.5D);
                        class_1674 fireballEntity = new class_1674(world, this.truck, dx, dy, dz, this.truck.getFireballStrength());
                        // x and y use the same offset origin as the aim, while z starts from the
                        // projectile's own current method_23321 plus the offset.
                        fireballEntity.method_5814(this.truck.method_23317() + direction.field_1352 * 0.5D, this.truck.method_23323(0.5D) + 0.5D, fireballEntity.method_23321() + direction.field_1350 * 0.5D);
                        world.method_8649(fireballEntity);
                        this.cooldown = -40;
                    }
                } else if (this.cooldown > 0) {
                    --this.cooldown;
                }

                // True only while cooldown exceeds 10, that is 11 to 40 during the build-up; it
                // turns false right after a shot, when cooldown is -40.
                this.truck.setShooting(this.cooldown > 10);
            }
        }
    }
}
