// Fabric Loader stand-in.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    /**
     * This path is relative to the working directory; Fabric Loader gives the config folder inside
     * the game directory.
     */
    static FabricLoader getInstance() { return () -> Path.of("config"); }
    Path getConfigDir();
}
