/*
 * Declares four game rules that tune how much of a player's inventory survives death while
 * keepInventory is on. Three are integer percentages with defaults 75, 25 and 25, and one is a
 * debug switch that defaults to false. All four are registered in the same category as static
 * fields when the class loads, and the mixin reads them by reference. The initializer only prints
 * a message.
 */
package me.sytator.configuredkeepinventory;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public class ConfiguredKeepInventory implements ModInitializer {
	public static String MOD_ID = "ConfiguredKeepInventory";
	/**
	 * The value is a whole percentage that the mixin scales by 0.01, so the default 75 becomes a
	 * 0.75 chance per slot.
	 */
	public static final class_1928.class_4313<class_1928.class_4312> INSTANCEPERCENT = GameRuleRegistry.register("CKIitemInstancePercent", class_1928.class_5198.field_24094, GameRuleFactory.createIntRule(75));
	public static final class_1928.class_4313<class_1928.class_4312> AMOUNTPERCENT = GameRuleRegistry.register("CKIitemAmountPercent", class_1928.class_5198.field_24094, GameRuleFactory.createIntRule(25));
	public static final class_1928.class_4313<class_1928.class_4312> AMOUNTPERCENTDEVIATION = GameRuleRegistry.register("CKIitemAmountPercentDeviation", class_1928.class_5198.field_24094, GameRuleFactory.createIntRule(25));
	public static final class_1928.class_4313<class_1928.class_4310> DEBUGMODE = GameRuleRegistry.register("CKIdebugMode", class_1928.class_5198.field_24094, GameRuleFactory.createBooleanRule(false));
	@Override
	public void onInitialize() {
		System.out.println("Entry Point Triggered");
	}
}
