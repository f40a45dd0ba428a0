// Fabric API stand-in.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.class_1928.*;

public class GameRuleFactory {
    public static class_4314<class_4312> createIntRule(int value) { return new class_4314<>("" + value); }
    public static class_4314<class_4310> createBooleanRule(boolean value) { return new class_4314<>("" + value); }
}
