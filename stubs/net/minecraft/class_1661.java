// Minecraft stand-in: PlayerInventory.
package net.minecraft;

import java.util.*;

public class class_1661 {
    public final class_1657 field_7546;
    public final List<class_1799> slots = new ArrayList<>();

    class_1661(class_1657 player) { field_7546 = player; }

    public int method_5439() { return slots.size(); }
    public class_1799 method_5438(int slot) { return slots.get(slot); }
    /**
     * Emptied slots get a new zero-count air stack; Minecraft stores its shared empty stack and
     * returns that for an already empty slot.
     */
    public class_1799 method_5441(int slot) { return slots.set(slot, new class_1799(0, "air", false)); }
}
