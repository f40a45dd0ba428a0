// Minecraft stand-in: EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    /**
     * Reads a flag on the stack, unlike Minecraft, which checks its enchantments.
     */
    public static boolean method_8221(class_1799 stack) { return stack.cursed; }
}
