// Minecraft stand-in: GameRules.
package net.minecraft;

import java.util.*;

public class class_1928 {
    public static final Map<String, String> DEFAULTS = new LinkedHashMap<>(Map.of("keepInventory", "false"));
    public static final class_4313<class_4310> field_19389 = new class_4313<>("keepInventory");
    public final Map<String, String> values = new LinkedHashMap<>(DEFAULTS);

    /**
     * Values are unchecked strings: any text but "true", ignoring case, reads as false and a
     * non-number throws on an int read, where Minecraft keeps typed rule values.
     */
    public boolean method_8355(class_4313<class_4310> key) { return Boolean.parseBoolean(values.get(key.name())); }
    public int method_8356(class_4313<class_4312> key) { return Integer.parseInt(values.get(key.name())); }

    public record class_4313<T>(String name) {}
    public record class_4314<T>(String defaultValue) {}
    public interface class_4312 {}
    public interface class_4310 {}
    public enum class_5198 { field_24094 }
}
