/*
 * Defines a mob built on class_1321 that fights through the goals added in method_5959.
 * ShootFireballGoal fires class_1674 fireballs at its target, and LookAtTargetGoal turns its body
 * toward that target or toward its direction of travel. Two tracked values, SHOOTING and
 * ANGER_TIME, are registered statically and seeded in method_5693, and anger time is read, written
 * and rerolled through the class_5354 methods. In method_5992 the client only predicts whether an
 * interaction is consumed, while the server spends items and changes state. Fireball strength is
 * saved and loaded as "ExplosionPower", and the animation predicate picks the shoot or idle loop.
 */
package net.tallerex.mod.entity.tank;

import java.util.EnumSet;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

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
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TankEntity extends class_1321 implements IAnimatable, class_5354 {
    /**
     * Tracked boolean that starts false in method_5693 and is written by setShooting from
     * ShootFireballGoal.
     */
    private static final class_2940<Boolean> SHOOTING = class_2945.method_12791(TankEntity.class, class_2943.field_13323);
    /**
     * Assigned in the static block at the end of the class; static initializers run in textual
     * order, so SHOOTING is registered before this key.
     */
    private static final class_2940<Integer> ANGER_TIME;
    /**
     * Bounds 20 and 39 are passed to class_4802.method_24505, and method_29509 draws a random
     * value from the result.
     */
    private static final class_6019 ANGER_TIME_RANGE = class_4802.method_24505(20, 39);
    /**
     * Handed to GeckoLib through getFactory.
     */
    public final AnimationFactory factory = new AnimationFactory(this);
    /**
     * Defaults to 3, is passed to each fireball ShootFireballGoal creates, and is replaced on load
     * when "ExplosionPower" is present.
     */
    private int fireballStrength = 3;
    /**
     * Null when no UUID has been set through method_29513.
     */
    @Nullable
    private UUID angryAt;

    public TankEntity(class_1299<? extends TankEntity> entityType, class_1937 world) {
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
     * Returns false outright for class_1451 and class_1646 targets. Another TankEntity is allowed
     * unless it is method_6181 with this same owner; for example, two tanks that are method_6181
     * under one owner give false. Two class_1657 entities defer to method_7256, a class_1496 with
     * method_6727 is refused, and anything else passes unless it is a class_1321 that is
     * method_6181.
     */
    public boolean method_6178(class_1309 target, class_1309 owner) {
        if (!(target instanceof class_1451) && !(target instanceof class_1646)) {
            if (target instanceof TankEntity tankboi) {
                return !tankboi.method_6181() || tankboi.method_6177() != owner;
            } else if (target instanceof class_1657 && owner instanceof class_1657 && !((class_1657)owner).method_7256((class_1657)target)) {
                return false;
            } else if (target instanceof class_1496 && ((class_1496) target).method_6727()) {
                return false;
            } else {
                return !(target instanceof class_1321) || !((class_1321)target).method_6181();
            }
        } else {
            return false;
        }
    }
    /**
     * The client branch changes no state and only reports field_21466 or field_5811. The server
     * branch handles healing, the item attempt with one-in-three odds, or falls back to super.
     */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        class_1269 actionResult;
        if (this.field_6002.field_9236) {
            boolean consumed = this.method_6171(player) || this.method_6181() || itemStack.method_31574(class_1802.field_22020) && !this.method_6181();
            return consumed ? class_1269.field_21466 : class_1269.field_5811;
        } else {
            if (this.method_6181()) {
                // Heals only when the held stack passes method_6481 and method_6032 is below
                // method_6063, adding 2.0 and emitting a game event; at full value the click falls
                // through to super.
                if (this.method_6481(itemStack) && this.method_6032() < this.method_6063()) {
                    // When the field_7477 ability flag is set, the stack is not decremented.
                    if (!player.method_31549().field_7477) {
                        itemStack.method_7934(1);
                    }

                    this.method_6025(2.0F);
                    this.method_33569(class_5712.field_28725, this.method_33575());

                    actionResult = class_1269.field_5812;
                }
                else {
                    actionResult = super.method_5992(player, hand);
                }
            } else if (itemStack.method_31574(class_1802.field_22020)) {
                if (!player.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }

                // nextInt(3) yields 0, 1 or 2, so success has a chance of one in three. On success
                // it calls method_6170 with the player, runs method_6340 on field_6189 and sends
                // status byte 7; on failure it sends byte 6.
                if (this.field_5974.nextInt(3) == 0) {
                    this.method_6170(player);
                    this.field_6189.method_6340();
                    this.field_6002.method_8421(this, (byte)7);
                } else {
                    this.field_6002.method_8421(this, (byte)6);
                }
                actionResult = class_1269.field_5812;
            } else actionResult = super.method_5992(player, hand);
            return actionResult;
        }
    }

    public @Nullable class_1297 method_5642() {
        return this.method_31483();
    }

    public int method_29507() {
        return this.field_6011.method_12789(ANGER_TIME);
    }

    public void method_29514(int angerTime) {
        this.field_6011.method_12778(ANGER_TIME, angerTime);
    }

    /**
     * Writes a random value drawn from ANGER_TIME_RANGE with the entity's own random into the
     * tracked ANGER_TIME.
     */
    public void method_29509() {
        this.method_29514(ANGER_TIME_RANGE.method_35008(this.field_5974));
    }

    /**
     * Returns null regardless of the world or partner entity passed in.
     */
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }

    /**
     * Both keys need starting values here, since method_29507, method_29514 and setShooting read
     * and write them through field_6011.
     */
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(SHOOTING, false);
        this.field_6011.method_12784(ANGER_TIME, 0);
    }

    /**
     * Goals go into two selectors, field_6185 and field_6201. ShootFireballGoal and
     * LookAtTargetGoal share priority 2 in field_6201, and class_1400 filters class_1657
     * candidates with method_29515.
     */
    protected void method_5959() {
        this.field_6185.method_6277(2, new class_1406(this));
        this.field_6201.method_6277(1, new class_1350(this, 1.0D, 25.0F, 100.0F, false));
        this.field_6185.method_6277(1, new class_1403(this));
        this.field_6201.method_6277(2, new ShootFireballGoal(this));
        this.field_6185.method_6277(1, new class_1403(this));
        this.field_6185.method_6277(4, new class_1400(this, class_1657.class, 10, true, false, this::method_29515));
        this.field_6201.method_6277(2, new LookAtTargetGoal(this));
        this.field_6201.method_6277(4, new class_1394(this, 1.0D));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6185.method_6277(8, new class_5398(this, true));
    }
    /**
     * Starts from the class_1308.method_26828 builder and sets four attributes to 150, 2, 0.1 and
     * 25. The value of 2 for field_23721 is the one method_6121 reads as its damage amount.
     */
    public static class_5132.class_5133 createTankAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 150.0)
                .method_26868(class_5134.field_23721, 2.0)
                .method_26868(class_5134.field_23719, 0.1)
                .method_26868(class_5134.field_23717, 25.0);
    }

    /**
     * Casts the field_23721 attribute to int, so 2.0 gives 2, and passes it to method_5643;
     * method_5723 runs only when that call reports a hit.
     */
    public boolean method_6121(class_1297 target) {
        boolean hit = target.method_5643(class_1282.method_5511(this), (int) this.method_26825(class_5134.field_23721));
        if (hit) {
            this.method_5723(this, target);
        }

        return hit;
    }

    public AnimationFactory getFactory() {
        return factory;
    }

    public int getFireballStrength() {
        return fireballStrength;
    }

    public void setShooting(boolean shooting) {
        this.field_6011.method_12778(SHOOTING, shooting);
    }

    /**
     * Stored as a byte, so strengths outside the byte range wrap; for example, 300 would be saved
     * as 44.
     */
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10567("ExplosionPower", (byte) this.fireballStrength);
    }
    /**
     * When method_6510 is true it loops "animation.Tank.shoot", otherwise "animation.Tank.idle".
     * Returning CONTINUE keeps the controller running every time it is polled.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (method_6510()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.Tank.shoot",true));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.Tank.idle", true));
        }
        return PlayState.CONTINUE;
    }
    /**
     * A single controller named "controller" with a transition length of 0 drives the predicate.
     */
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this,
                "controller", 0, this::predicate));
    }
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // fireballStrength is read back only when the key passes the method_10573 check with 99;
        // otherwise it keeps its current value, which is 3 for a new entity.
        if (nbt.method_10573("ExplosionPower", 99)) {
            this.fireballStrength = nbt.method_10571("ExplosionPower");
        }

    }

    /**
     * Delegates to super.method_6177.
     */
    @Nullable
    public class_1297 method_35057() {
        return super.method_6177();
    }
    /**
     * Holds the field_18406 control flag, and both of its start checks return true, so it stays
     * eligible whenever its selector runs it.
     */
    static class LookAtTargetGoal extends class_1352 {
        private final TankEntity tank;

        public LookAtTargetGoal(TankEntity tank) {
            this.tank = tank;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        }

        public boolean method_6264() {
            return true;
        }

        public boolean method_38846() {
            return true;
        }

        /**
         * The yaw is the negated method_15349 result times 57.295776, the number of degrees in one
         * radian. The body yaw field_6283 is copied from method_36454 so the body turns along with
         * it.
         */
        public void method_6268() {
            if (this.tank.method_5968() == null) {
                class_243 velocity = this.tank.method_18798();
                this.tank.method_36456(-((float) class_3532.method_15349(velocity.field_1352, velocity.field_1350)) * 57.295776F);
                this.tank.field_6283 = this.tank.method_36454();
            } else {
                class_1309 livingEntity = this.tank.method_5968();
                // Turns toward the target only while method_5858 against the tank is below 100.0;
                // a farther target leaves the yaw unchanged.
                if (livingEntity.method_5858(tank) < 100.0) {
                    double dx = livingEntity.method_23317() - this.tank.method_23317();
                    double dz = livingEntity.method_23321() - this.tank.method_23321();
                    this.tank.method_36456(-((float) class_3532.method_15349(dx, dz)) * 57.295776F);
                    this.tank.field_6283 = this.tank.method_36454();
                }
            }
        }
    }
    /**
     * The cooldown counter paces the shots, and SHOOTING mirrors the counter for the animation.
     */
    private static class ShootFireballGoal extends class_1352 {
        private final TankEntity tank;
        public int cooldown;

        private ShootFireballGoal(TankEntity tank) {
            this.tank = tank;
        }

        public boolean method_6264() {
            return this.tank.method_5968() != null;
        }
        /**
         * Each start of the goal resets the windup to 0.
         */
        public void method_6269() {
            this.cooldown = 0;
        }
        private void clearAttacking() {
            this.tank.method_19540(false);
        }

        /**
         * Clears SHOOTING when the goal stops, so the flag cannot stay set after the target is
         * lost.
         */
        public void method_6270() {
            this.tank.setShooting(false);
        }

        public boolean method_38846() {
            return true;
        }

        /**
         * cooldown rises by one per call while method_5858 exceeds 15.0 and method_6057 holds. At
         * 40 the tank fires and the counter drops to -40, so the next shot needs 80 more
         * qualifying calls. When the condition fails, a positive counter decays by one toward 0.
         */
        public void method_6268() {
            class_1309 target = this.tank.method_5968();
            if (target != null) {
                if (target.method_5858(this.tank) > 15.0 && this.tank.method_6057(target)) {
                    class_1937 world = this.tank.field_6002;
                    ++this.cooldown;
                    if (this.cooldown == 40) {
                        // The shot sound plays only when method_5701 is false.
                        if (!this.tank.method_5701()) {
                            world.method_8396(null, this.tank.method_24515(), RegisterSounds.TANK_SHOOT, class_3419.field_15254, 1.0F, 1.0F);
                        }
                        this.tank.method_19540(true);
                        // The spawn point is offset from the tank by half of method_5828's x and z
                        // components and raised 0.5 above method_23323(0.5). dx, dy and dz aim
                        // from that point at the target.
                        class_243 rotation = this.tank.method_5828(1.0F);
                        double dx = target.method_23317() - (this.tank.method_23317() + rotation.field_1352 * 0.5);
                        double dy = target.method_23323(0.5) - (0.5 + this.tank.method_23323(0.5));
                        double dz = target.method_23321() - (this.tank.method_23321() + rotation.field_1350 * 0.5);
                        class_1674 fireball = new class_1674(world, this.tank, dx, dy, dz, this.tank.getFireballStrength());
                        fireball.method_5814(this.tank.method_23317() + rotation.field_1352 * 0.5, this.tank.method_23323(0.5) + 0.5, fireball.method_23321() + rotation.field_1350 * 0.5);
                        world.method_8649(fireball);
                        // Counting up from -40, SHOOTING stays false until the counter reaches 11,
                        // which takes 51 qualifying calls after a shot.
                        this.cooldown = -40;
                        // clears the attacking state once the shot is over
                        ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
                        // Runs clearAttacking on a separate thread 1561 ms later, so
                        // method_19540(false) is called away from the game thread.
                        executorService.schedule(new Runnable() {
                            public void run() {
                                clearAttacking();
                            }
                        }, 1561L, TimeUnit.MILLISECONDS);
                        // shutdown() still runs the delayed task already scheduled, since that is
                        // the executor's default policy, and then lets its thread end.
                        executorService.shutdown();
                    }
                } else if (this.cooldown > 0) {
                    --this.cooldown;
                }
                // Updated on every call that has a target, so SHOOTING is true only for counter
                // values above 10.
                this.tank.setShooting(this.cooldown > 10);
            }
        }
    }

    static {
        // Registers ANGER_TIME with the field_13327 type after SHOOTING.
        ANGER_TIME = class_2945.method_12791(TankEntity.class, class_2943.field_13327);
    }
}
