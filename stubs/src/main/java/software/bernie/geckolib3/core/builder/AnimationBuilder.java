// Stand-in for GeckoLib 3's AnimationBuilder: the names of the animations to play, in order.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final List<String> names = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName, Boolean shouldLoop) {
        // The loop flag is dropped in this stub; GeckoLib keeps it for each animation.
        names.add(animationName);
        return this;
    }

    public List<String> getAnimationNames() {
        return List.copyOf(names);
    }
}
