// Stand-in for the game's World: its entities, and the statuses and sounds sent, kept for the host side to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Status> statuses = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public void method_8421(class_1297 entity, byte status) {
        statuses.add(new Status(entity, status));
    }

    /**
     * Volume, pitch and the player are ignored in this stub; the game plays the sound to nearby
     * players.
     */
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(sound.method_14833(), pos, category));
    }

    /** Ticks every entity; those spawned meanwhile start on the next tick. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            entity.method_5773();
        }
    }

    public record Status(class_1297 entity, byte status) {
    }

    public record Sound(class_2960 id, class_2338 pos, class_3419 category) {
    }
}
