// Stand-in for the game's FireballEntity: it starts at its owner and keeps its direction and power; it neither flies nor explodes.
package net.minecraft;

public class class_1674 extends class_1297 {
    public final class_1309 owner;
    public final class_243 direction;
    public final int power;

    public class_1674(class_1937 world, class_1309 owner, double velocityX, double velocityY, double velocityZ, int power) {
        super(null, world);
        this.owner = owner;
        this.direction = new class_243(velocityX, velocityY, velocityZ);
        this.power = power;
        class_243 start = owner.method_19538();
        method_5814(start.field_1352, start.field_1351, start.field_1350);
    }
}
