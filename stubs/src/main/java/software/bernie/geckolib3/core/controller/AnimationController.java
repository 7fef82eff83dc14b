// Stand-in for GeckoLib 3's AnimationController: runs its predicate and keeps the animations it was given.
package software.bernie.geckolib3.core.controller;

import java.util.List;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    private final String name;
    private final IAnimationPredicate<T> predicate;
    private List<String> animations = List.of();

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        // The transition length is dropped in this stub; GeckoLib blends between animations over
        // that many ticks.
        this.name = name;
        this.predicate = predicate;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(AnimationBuilder builder) {
        animations = builder.getAnimationNames();
    }

    /** Runs the predicate once; answers the animations playing after it, none when it stops them. */
    public List<String> process() {
        if (predicate.test(new AnimationEvent<>(this)) == PlayState.STOP) {
            animations = List.of();
        }
        return animations;
    }

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
