// Stand-in for GeckoLib 3's entry class: the real one hooks into the game's resource loading, which has no stand-in to hook into.
package software.bernie.geckolib3;

public class GeckoLib {
    public static void initialize() {
    }
}
