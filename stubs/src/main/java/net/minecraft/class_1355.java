// Stand-in for the game's GoalSelector: runs goals in priority order each tick, ignoring controls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class class_1355 {
    private final TreeMap<Integer, List<class_1352>> goals = new TreeMap<>();
    private final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal);
    }

    /** Starts each goal whose canStart holds, ticks the running ones, stops those whose canStart no longer holds. */
    public void method_6275() {
        for (List<class_1352> list : goals.values()) {
            for (class_1352 goal : list) {
                if (goal.method_6264()) {
                    if (running.add(goal)) {
                        goal.method_6269();
                    }
                    goal.method_6268();
                } else if (running.remove(goal)) {
                    goal.method_6270();
                }
            }
        }
    }
}
