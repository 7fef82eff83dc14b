// Stand-in for the game's EntityNavigation: nothing walks a path here, so there is nothing to stop.
package net.minecraft;

public class class_1408 {
    public void method_6340() {
    }
}
