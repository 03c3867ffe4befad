package net.fabricmc.loader;

import com.google.gson.*;

import java.io.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/**
 * Stands in for the mod loader: as Mixin's service, loads the game with fabric.mod.json's mixins.
 */
public class ModLoader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {

    private static final ClassLoader PARENT = ModLoader.class.getClassLoader();
    private final Map<Object, Object> properties = new HashMap<>();

    /** Starts the stand-in game. */
    public static void main(String[] args) throws Exception {
        start().loadClass("net.minecraft.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    /** Applies the mods' mixins; returns the game's class loader. */
    public static ClassLoader start() throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
        var manifest = new JsonParser().parse(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json")));
        for (JsonElement config : manifest.getAsJsonObject().getAsJsonArray("mixins"))
            Mixins.addConfiguration(config.getAsString());
        var transformer = ((ModLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class)
                .createTransformer();
        return new ClassLoader(ClassLoader.getPlatformClassLoader()) {
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                if (!name.startsWith("net.minecraft."))
                    return PARENT.loadClass(name);
                var bytes = transformer.transformClassBytes(name, name, readClass(name));
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
    }

    private static byte[] readClass(String name) throws ClassNotFoundException {
        try (var in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public String getName() { return "ModLoader"; }
    public Phase getInitialPhase() { return Phase.DEFAULT; }
    public boolean isValid() { return true; }
    /**
     * Returns no class provider, whereas Fabric Loader's Mixin service supplies one.
     */
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    /**
     * Ignores transform and flags and always parses the stored class file, whereas Fabric Loader's
     * service can hand Mixin transformed bytes.
     */
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
        var node = new ClassNode();
        new ClassReader(readClass(name)).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; } // Mixin keeps each key
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }
}
