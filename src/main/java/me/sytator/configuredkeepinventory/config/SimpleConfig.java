/*
 * Reads a named .properties file from the loader's config directory, first writing the provider's
 * default text there if the file does not exist. The calls go of, then provider, then request, and
 * only then the getOrDefault reads, which fall back to the given default for missing or
 * unparseable values.
 */
package me.sytator.configuredkeepinventory.config;

import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public class SimpleConfig {
    private final Properties properties = new Properties();
    private Path file;
    private String defaults;

    public static SimpleConfig of(String name) {
        SimpleConfig config = new SimpleConfig();
        config.file = FabricLoader.getInstance().getConfigDir().resolve(name + ".properties");
        return config;
    }

    public SimpleConfig provider(ModConfigProvider provider) {
        defaults = provider.configsList;
        return this;
    }

    public SimpleConfig request() {
        try {
            // Defaults are written only for a missing file, so values edited into an existing file
            // are kept.
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, defaults);
            }
            // The file is read back even right after writing it, so a fresh file and an old one
            // are parsed the same way.
            properties.load(new StringReader(Files.readString(file)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public double getOrDefault(String key, double def) {
        try {
            // A missing key parses the default's own text; DropAmount.mean=abc makes parseDouble
            // throw, so 0.25 is returned.
            return Double.parseDouble(properties.getProperty(key, "" + def));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * With def false, a value of "True " trims to a case-insensitive match of "true", so true !=
     * false gives true; a missing key or "yes" gives false.
     */
    public boolean getOrDefault(String key, boolean def) {
        // Only the opposite of def gives other than def.
        return properties.getProperty(key, "").trim().equalsIgnoreCase("" + !def) != def;
    }
}
