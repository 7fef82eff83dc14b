// Stand-in for the game's Angerable.
package net.minecraft;

import java.util.UUID;

public interface class_5354 {
    int method_29507();

    void method_29514(int angerTime);

    UUID method_29508();

    void method_29513(UUID angryAt);

    void method_29509();

    /**
     * Skips the game's targeting and universal-anger checks.
     */
    default boolean method_29515(class_1309 entity) {
        return entity.method_5667().equals(method_29508());
    }
}
