// Stand-in for the game's Entity: position, velocity, yaw, UUID and the world it lives in.
package net.minecraft;

import java.util.Random;
import java.util.UUID;

public class class_1297 {
    public class_1937 field_6002;
    protected final class_2945 field_6011 = new class_2945();
    protected final Random field_5974 = new Random();
    final class_1299<?> type;
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = pos;
    private float yaw;
    public boolean silent;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.method_5693();
    }

    protected void method_5693() {
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    public void method_5773() {
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public double method_23323(double heightScale) {
        return pos.field_1351 + type.dimensions.height() * heightScale;
    }

    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    /** The unit vector the entity faces, from its yaw at pitch 0; yaw 0 faces +z. */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored here, unlike the game, which blends the previous and current
        // rotation by it.
        double radians = Math.toRadians(yaw);
        return new class_243(-Math.sin(radians), 0, Math.cos(radians));
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public double method_5858(class_1297 other) {
        double dx = other.method_23317() - method_23317();
        double dy = other.pos.field_1351 - pos.field_1351;
        double dz = other.method_23321() - method_23321();
        return dx * dx + dy * dy + dz * dz;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    /** The block of the eyes, which sit at 0.85 of the height. */
    public class_2338 method_33575() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(method_23323(0.85)), (int) Math.floor(pos.field_1350));
    }

    /** Nothing here listens for game events. */
    public void method_33569(class_5712 event, class_2338 pos) {
    }

    public boolean method_5701() {
        return silent;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /** No enchantments here, so there are no effects to apply. */
    public void method_5723(class_1309 attacker, class_1297 target) {
    }

    /** Nothing rides an entity here. */
    public class_1297 method_31483() {
        return null;
    }

    public class_1297 method_5642() {
        return null;
    }
}
