// Stand-in for Fabric Loader and the game, and Mixin's service: starts the mod with the real Mixin
// library, sets rules (name=value), fills slots (count:item[:vanishing]), kills the player.
package net.fabricmc.loader.launch;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        var transformer = ((Launcher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        var mod = new Gson().fromJson(new InputStreamReader(resource("fabric.mod.json")), JsonObject.class);
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        var loader = new ClassLoader(Launcher.class.getClassLoader()) {
            public Class<?> loadClass(String name) throws ClassNotFoundException {
                Class<?> loaded = findLoadedClass(name);
                if (loaded == null && name.matches("(net\\.(minecraft|fabricmc)|com\\.mojang|me)\\..*")) {
                    byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
                    loaded = defineClass(name, bytes, 0, bytes.length);
                }
                return loaded != null ? loaded : super.loadClass(name);
            }
        };
        // This class's copy there runs the rest.
        loader.loadClass(Launcher.class.getName()).getMethod("start", JsonObject.class, String[].class).invoke(null, mod, args);
    }

    public static void start(JsonObject mod, String[] args) throws Exception {
        // Each entrypoint must be a plain class-name string, and main and client entrypoints run
        // in the same process; Fabric Loader also accepts objects giving a value and a language
        // adapter.
        for (String side : List.of("main", "client")) for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
            var instance = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
            if (instance instanceof ModInitializer main) main.onInitialize();
            else ((ClientModInitializer) instance).onInitializeClient();
        }
        var player = new class_1657();
        for (String arg : args) {
            var part = arg.split("[=:]");
            if (arg.contains("=")) player.field_6002.method_8450().values.put(part[0], part[1]);
            else player.inventory().slots.add(new class_1799(Integer.parseInt(part[0]), part[1], arg.endsWith(":vanishing")));
        }
        System.out.println(player.field_6002.method_8450().values);
        player.onDeath();
        System.out.println("dropped: " + player.field_6002.dropped + "\ninventory: " + player.inventory().slots);
    }

    static InputStream resource(String name) { return Launcher.class.getClassLoader().getResourceAsStream(name); }

    static byte[] classBytes(String name) throws ClassNotFoundException {
        try (InputStream in = resource(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    // To the phase whose configs apply.
    public void wire(Phase phase, IConsumer<Phase> gotoPhase) { gotoPhase.accept(Phase.DEFAULT); }

    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    /**
     * The transform flag is ignored here and untransformed class bytes are always read, while
     * Mixin's bytecode provider contract runs transformers when it is true.
     */
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(classBytes(name)).accept(node, flags);
        return node;
    }

    public String getName() { return "Launcher"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return resource(name); }

    /**
     * Each call returns a new key object, so a stored property can be read back only through that
     * same object, unlike Fabric's property service, whose keys compare by name.
     */
    public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T def) { return (T) properties.getOrDefault(key, def); }
    public String getPropertyString(IPropertyKey key, String def) { return Objects.toString(properties.get(key), def); }
}
