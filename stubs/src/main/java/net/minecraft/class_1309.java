// Stand-in for the game's LivingEntity: health, attributes and hands.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1309 extends class_1297 {
    public float field_6283;
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private float health;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.health = method_6063();
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    /** The default registered for this entity's type; 0 where none was. */
    public double method_26825(class_1320 attribute) {
        // No modifiers apply, and a missing attribute gives 0 where the game throws.
        class_5132 defaults = FabricDefaultAttributeRegistry.get(type);
        return defaults == null ? 0 : defaults.value(attribute);
    }

    /** There are no blocks to hide behind here. */
    public boolean method_6057(class_1297 entity) {
        return true;
    }

    /**
     * An empty hand gives null here, not the game's empty stack.
     */
    public class_1799 method_5998(class_1268 hand) {
        return hands.get(hand);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public void method_6025(float amount) {
        health = Math.min(method_6063(), health + amount);
    }

    public boolean method_5643(class_1282 source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }

    public boolean method_6121(class_1297 target) {
        return false;
    }
}
