/*
 * Client-side entry point that loads the mod's configuration once at startup and prints each
 * loaded value to standard output.
 */
package me.sytator.configuredkeepinventory.client;

import me.sytator.configuredkeepinventory.config.ModConfigs;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ConfiguredKeepInventoryClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// This must run before the prints below, because the static fields keep their Java
		// defaults (0, 0.0, false) until they are loaded.
		ModConfigs.registerConfigs();
		System.out.println("dropChance = " + ModConfigs.DROPCHANCE);
		System.out.println("dropAmount = " + ModConfigs.DROPAMOUNT);
		System.out.println("dropAmountDeviation = " + ModConfigs.DROPAMOUNTDEVIATION);
		System.out.println("debugMode = " + ModConfigs.DEBUGMODE);
	}
}
