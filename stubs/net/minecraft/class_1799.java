// Minecraft stand-in: ItemStack.
package net.minecraft;

public class class_1799 {
    private int count;
    private final String item;
    final boolean cursed;

    public class_1799(int count, String item, boolean cursed) {
        this.count = count;
        this.item = item;
        this.cursed = cursed;
    }

    /**
     * Only the count is checked; Minecraft also treats a stack of air as empty.
     */
    public boolean method_7960() { return count <= 0; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    public class_1799 method_7972() { return new class_1799(count, item, cursed); }
    public String toString() { return count + " " + item; }
}
