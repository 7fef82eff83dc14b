// Stand-in for the game's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10567(String key, byte value) {
        values.put(key, value);
    }

    public byte method_10571(String key) {
        return values.get(key) instanceof Number number ? number.byteValue() : 0;
    }

    /** Type 99 asks for any number, the only type the mod asks for. */
    public boolean method_10573(String key, int type) {
        return type == 99 && values.get(key) instanceof Number;
    }
}
