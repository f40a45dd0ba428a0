/*
 * Hooks the start of the player's dropInventory and does nothing unless keepInventory is on. When
 * it is on, each slot may lose part of its stack, which is either dropped as a copy or discarded,
 * and the rest stays in the slot. The odds and amounts come from the mod's game rules, which are
 * read again on every call. The injection never cancels, so the original method body still runs
 * afterwards.
 */
package me.sytator.configuredkeepinventory.mixin;

import java.util.Random;

import me.sytator.configuredkeepinventory.ConfiguredKeepInventory;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {
    /**
     * The player is reached through this inventory's field_7546 rather than through the mixin
     * instance.
     */
    @Shadow @Final private class_1661 field_7514;

    @Inject(at = @At("HEAD"), method = "dropInventory")
    private void dropInventory(CallbackInfo info) {
        class_1657 player = field_7514.field_7546;

        class_1937 world = field_7514.field_7546.field_6002;
        boolean debugMode = world.method_8450().method_8355(ConfiguredKeepInventory.DEBUGMODE);
        // Only acts when keepInventory is on; otherwise vanilla drops everything
        if (!world.method_8450().method_8355(class_1928.field_19389)) {
            return;
        }
        // Rule values are not clamped, so a value above 100 or below 0 passes through as a
        // fraction above 1 or below 0.
        float instancePercent = world.method_8450().method_8356(ConfiguredKeepInventory.INSTANCEPERCENT) * 0.01f;
        float amountPercent = world.method_8450().method_8356(ConfiguredKeepInventory.AMOUNTPERCENT) * 0.01f;
        float amountPercentDeviation = world.method_8450().method_8356(ConfiguredKeepInventory.AMOUNTPERCENTDEVIATION) * 0.01f;
        for(int i = 0; i < this.field_7514.method_5439(); ++i) {
            class_1799 retainedStack = this.field_7514.method_5438(i);

            if (retainedStack.method_7960()) {
                // Empty slots are cleared with the same call used later when a whole stack is
                // lost.
                this.field_7514.method_5441(i);
            } else {
                // A new Random is created for each slot, and the ratio may fall outside 0 to 1
                // depending on the deviation.
                float randomDropRatio = class_3532.method_32855(new Random(),amountPercent,amountPercentDeviation);
                int stackSize = retainedStack.method_7947();
                // For example, 64 items at a ratio of 0.3 gives Math.round(19.2) = 19 dropped. A
                // ratio above 1 is capped at the stack size, and a negative ratio yields 0 or
                // less, which fails the check below.
                int droppedStackSize = Math.min(stackSize, Math.round(stackSize * randomDropRatio));
                // Math.random() lies in [0,1), so 0.75 passes about three times in four, 1.0
                // always passes and 0 never does.
                if (instancePercent > Math.random() && droppedStackSize > 0) {
                    if (debugMode) System.out.println("item dropped");
                    // When this check is true, the share is not spawned but is still subtracted
                    // from the slot below.
                    if (!class_1890.method_8221(retainedStack)){
                        // A copy is dropped so that the stack left in the slot can be shrunk
                        // separately.
                        class_1799 droppedStack = retainedStack.method_7972();
                        droppedStack.method_7939(droppedStackSize);
                        if (debugMode) System.out.println(droppedStackSize + " of item drops");
                        if (debugMode) System.out.println("droppedSizeCheck = " + droppedStack.method_7947());
                        player.method_7329(droppedStack, true, false);
                    }else{
                        if (debugMode) System.out.println(droppedStackSize + " of item vanishes");
                    }
                    // If nothing remains, the slot is cleared. Otherwise, for example, 64 - 19
                    // leaves 45 in place.
                    if (stackSize == droppedStackSize) {this.field_7514.method_5441(i);}
                    else {
                        if (debugMode) System.out.println(stackSize - droppedStackSize + " of item retained");
                        retainedStack.method_7939(stackSize - droppedStackSize);
                    }
                } else {
                    if (debugMode) System.out.println("item retained");
                }
            }
        }

    }
}
