// Minecraft stand-in: World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    private final class_1928 gameRules = new class_1928();
    public final List<class_1799> dropped = new ArrayList<>();

    public class_1928 method_8450() { return gameRules; }
}
