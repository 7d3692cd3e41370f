// Stand-in for the Minecraft client under Fabric Loader: applies emojitype.mixins.json, then plays args.
package net.minecraft.client.main;

import com.mojang.brigadier.context.StringRange;
import com.mojang.brigadier.suggestion.Suggestion;
import java.io.*;
import java.util.*;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Main extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static ClassLoader loader;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    /**
     * Minecraft's client entry point parses launch options and opens the game; this one, on the
     * first call only, boots Mixin with emojitype.mixins.json and a loader that transforms
     * net.minecraft classes, then runs play through that loader.
     */
    public static void main(String[] args) throws Exception {
        if(loader == null) {
            MixinBootstrap.init();
            Mixins.addConfiguration("emojitype.mixins.json");
            IMixinTransformer transformer = ((Main) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
            loader = new ClassLoader(Main.class.getClassLoader()) {
                protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                    if(!name.startsWith("net.minecraft.")) return super.loadClass(name, resolve);
                    Class<?> loaded = this.findLoadedClass(name);
                    if(loaded != null) return loaded;
                    byte[] bytes = transformer.transformClassBytes(name, name, read(name));
                    return this.defineClass(name, bytes, 0, bytes.length);
                }
            };
        }
        loader.loadClass(Main.class.getName()).getMethod("play", String[].class).invoke(null, (Object) args);
    }

    /**
     * There is no window or input here: each character of args[0] is typed into a chat field and a
     * sign editor, args[1], if given, is applied as a suggestion for the last word, and both texts
     * are printed.
     */
    public static void play(String[] args) {
        class_342 chat = new class_342();
        StringBuilder sign = new StringBuilder();
        class_3728 signEditor = new class_3728(sign);
        for(char chr : args[0].toCharArray()) {
            chat.method_25400(chr, 0);
            signEditor.method_16197(String.valueOf(chr));
        }
        if(args.length > 1) {
            String text = chat.method_1882();
            Suggestion lastWord = new Suggestion(new StringRange(text.lastIndexOf(' ') + 1, text.length()), args[1]);
            new class_4717.class_464(new class_4717(chat), List.of(lastWord)).method_2375();
        }
        System.out.println("sign: " + sign);
        System.out.println("chat: " + chat.method_1882());
    }

    private static byte[] read(String name) throws ClassNotFoundException {
        try(InputStream in = Main.class.getResourceAsStream("/" + name.replace('.', '/') + ".class")) {
            if(in != null) return in.readAllBytes();
        } catch(IOException e) {}
        throw new ClassNotFoundException(name);
    }

    public void wire(Phase phase, IConsumer<Phase> next) { super.wire(phase, next); next.accept(Phase.DEFAULT); }
    public String getName() { return "emojitype host"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(this.getName()); }
    public InputStream getResourceAsStream(String name) { return Main.class.getClassLoader().getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException { return this.getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return this.getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(read(name)).accept(node, flags);
        return node;
    }

    private record Key(String name) implements IPropertyKey {}
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return this.getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { this.properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) this.properties.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(this.properties.get(key), fallback); }
}
