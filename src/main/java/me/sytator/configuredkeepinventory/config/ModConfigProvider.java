/*
 * Builds default configuration text: each added pair becomes a "# comment" line followed by a
 * key=value line, appended in call order, and SimpleConfig.provider takes the finished string.
 */
package me.sytator.configuredkeepinventory.config;

import com.mojang.datafixers.util.Pair;

public class ModConfigProvider {
    String configsList = "";

    public void addKeyValuePair(Pair<String, ?> keyValuePair, String comment) {
        configsList += "# " + comment + "\n" + keyValuePair.getFirst() + "=" + keyValuePair.getSecond() + "\n";
    }
}
