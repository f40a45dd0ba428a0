// Minecraft stand-in: PlayerEntity.
package net.minecraft;

public class class_1657 {
    public final class_1937 field_6002 = new class_1937();
    private final class_1661 field_7514 = new class_1661(this);

    /**
     * Both flags are ignored and the stack is only added to the world's dropped list; Minecraft
     * spawns an item entity.
     */
    public void method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) { field_6002.dropped.add(stack); }

    protected void dropInventory() {
        if (field_6002.method_8450().method_8355(class_1928.field_19389)) return;
        for (int i = 0; i < field_7514.method_5439(); ++i) {
            class_1799 stack = field_7514.method_5441(i);
            if (!stack.method_7960() && !class_1890.method_8221(stack)) method_7329(stack, true, false);
        }
    }

    public void onDeath() { dropInventory(); }
    public class_1661 inventory() { return field_7514; }
}
