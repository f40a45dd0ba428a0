/*
 * Declares the mod's four settings with their defaults, loads them through SimpleConfig, and
 * copies the results into public static fields that other code reads. registerConfigs drives the
 * order: it fills the provider with default entries, requests the config, and then assigns the
 * fields. Until registerConfigs runs, CONFIG is null and the fields hold Java defaults.
 */
package me.sytator.configuredkeepinventory.config;

import com.mojang.datafixers.util.Pair;

import me.sytator.configuredkeepinventory.ConfiguredKeepInventory;

public class ModConfigs {
    public static SimpleConfig CONFIG;
    private static ModConfigProvider configs;
    public static double DROPCHANCE;
    public static float DROPAMOUNT;
    public static float DROPAMOUNTDEVIATION;
    public static boolean DEBUGMODE;


    public static void registerConfigs() {
        configs = new ModConfigProvider();
        createConfigs();
        // The provider must already hold its entries at this point, which is why createConfigs
        // runs first.
        CONFIG = SimpleConfig.of(ConfiguredKeepInventory.MOD_ID + "Config").provider(configs).request();
        assignConfigs();
    }

    private static void createConfigs() {
        // Each entry is a key/default-value pair plus a descriptive comment
        configs.addKeyValuePair(new Pair<>("DropChance.mean", 0.75), "double between 0 and 1");
        configs.addKeyValuePair(new Pair<>("DropAmount.mean", 0.25), "double between 0 and 1");
        configs.addKeyValuePair(new Pair<>("DropAmount.std-deviation", 0.25), "double");
        configs.addKeyValuePair(new Pair<>("DebugMode", false), "boolean");
    }

    private static void assignConfigs() {
        DROPCHANCE = CONFIG.getOrDefault("DropChance.mean", 0.75);
        // The lookup yields a double that is narrowed to float, and the fallback 0.25 matches the
        // provider default.
        DROPAMOUNT = (float) CONFIG.getOrDefault("DropAmount.mean", 0.25);
        DROPAMOUNTDEVIATION = (float) CONFIG.getOrDefault("DropAmount.std-deviation", 0.25);
        DEBUGMODE = CONFIG.getOrDefault("DebugMode", false);
        System.out.println(ConfiguredKeepInventory.MOD_ID + " config variables sucessfully loaded");
    }
}
