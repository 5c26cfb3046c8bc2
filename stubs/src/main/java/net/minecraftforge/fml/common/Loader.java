// Stand-in for Forge 1.12's net.minecraftforge.fml.common.Loader (plain working subset: finds, orders and runs the @Mod classes).
package net.minecraftforge.fml.common;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.apache.logging.log4j.Level;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private static final byte[] MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;".getBytes();
    private static final byte[] SUB_DESC = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;".getBytes();
    private final List<Container> mods = new ArrayList<Container>();
    private final List<Class<?>> subscribers = new ArrayList<Class<?>>();
    private Container active;
    private File configDir;

    public static Loader instance() { return INSTANCE; }
    public static boolean isModLoaded(String modid) { for (Container c : INSTANCE.mods) if (c.id.equals(modid)) return true; return false; }
    public List<ModContainer> getActiveModList() { return new ArrayList<ModContainer>(mods); }
    public File getConfigDir() { return configDir; }

    /** The mod whose event runs now, else the mod whose jar or class folder holds the nearest caller (as FML finds it). */
    public ModContainer activeModContainer() {
        if (active != null) return active;
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            String n = e.getClassName();
            if (n.startsWith("net.minecraft") || n.startsWith("standin.") || n.startsWith("java") || n.startsWith("sun.") || n.startsWith("jdk.")) continue;
            URL src = source(n);
            if (src != null) for (Container c : mods) if (src.equals(source(c.modClass.getName()))) return c;
        }
        return null;
    }
    private final Map<String, URL> sources = new HashMap<String, URL>();
    private URL source(String className) {
        if (sources.containsKey(className)) return sources.get(className);
        URL u = null;
        try {
            java.security.CodeSource cs = Class.forName(className, false, Thread.currentThread().getContextClassLoader()).getProtectionDomain().getCodeSource();
            u = cs == null ? null : cs.getLocation();
        } catch (Throwable ignored) { }
        sources.put(className, u);
        return u;
    }

    /** Finds every @Mod class on the classpath (without initializing other classes), checks and orders the dependencies,
     *  constructs the mods and fills their @Mod.Instance and @SidedProxy fields. */
    public void loadMods(File gameDir) {
        if (!mods.isEmpty()) throw new IllegalStateException("mods are already loaded");
        configDir = new File(gameDir, "config");
        configDir.mkdirs();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        List<Container> found = new ArrayList<Container>();
        for (String name : scan(cl)) {
            Class<?> cls;
            try { cls = Class.forName(name, false, cl); } catch (Throwable t) { continue; }
            Mod mod = cls.getAnnotation(Mod.class);
            if (mod != null) found.add(new Container(cls, mod, cl));
            Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(FMLCommonHandler.instance().getSide())) subscribers.add(cls);
        }
        mods.addAll(sort(found));
        for (Container c : mods) FMLLog.log.info("Found mod " + c.id + " (" + c.name + " " + c.version + ")");
        for (Class<?> s : subscribers) MinecraftForge.EVENT_BUS.register(s);
        for (Container c : mods) { active = c; try { c.construct(); } finally { active = null; } }
        for (Container c : mods) c.injectInstances();
    }

    public void preinitializeMods() {
        for (Container c : mods) c.fire(new FMLPreInitializationEvent(configDir, c));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(new ResourceLocation("minecraft:blocks"), ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(new ResourceLocation("minecraft:items"), ForgeRegistries.ITEMS));
    }
    public void initializeMods() { fireAll(new FMLInitializationEvent()); fireAll(new FMLPostInitializationEvent()); }
    public void serverStarting(MinecraftServer server) { fireAll(new FMLServerStartingEvent(server)); }
    public void serverStarted() { fireAll(new FMLServerStartedEvent()); }
    public void serverStopping() { fireAll(new FMLServerStoppingEvent()); }
    private void fireAll(FMLStateEvent e) { for (Container c : mods) c.fire(e); }

    private static List<Container> sort(List<Container> found) {
        Map<String, Container> byId = new LinkedHashMap<String, Container>();
        for (Container c : found) byId.put(c.id, c);
        Map<Container, Set<Container>> before = new LinkedHashMap<Container, Set<Container>>();
        for (Container c : found) before.put(c, new LinkedHashSet<Container>());
        List<String> missing = new ArrayList<String>();
        for (Container c : found) {
            for (String dep : c.dependencies.split(";")) {
                dep = dep.trim();
                int colon = dep.indexOf(':');
                if (colon < 0) continue;
                String kind = dep.substring(0, colon), id = dep.substring(colon + 1).split("@")[0].trim();
                Container other = byId.get(id);
                if (other == null) { if (kind.startsWith("required")) missing.add(c.id + " needs " + id); continue; }
                if (kind.endsWith("after")) before.get(c).add(other);
                else if (kind.endsWith("before")) before.get(other).add(c);
            }
        }
        if (!missing.isEmpty()) throw new IllegalStateException("Missing mods: " + missing);
        List<Container> out = new ArrayList<Container>();
        Set<Container> visiting = new HashSet<Container>();
        for (Container c : found) visit(c, before, visiting, out);
        return out;
    }
    private static void visit(Container c, Map<Container, Set<Container>> before, Set<Container> visiting, List<Container> out) {
        if (out.contains(c)) return;
        if (!visiting.add(c)) throw new IllegalStateException("Mod dependency cycle at " + c.id);
        for (Container d : before.get(c)) visit(d, before, visiting, out);
        visiting.remove(c);
        out.add(c);
    }

    /** Class names whose class file mentions @Mod or @Mod.EventBusSubscriber. */
    private static List<String> scan(ClassLoader cl) {
        Set<File> roots = new LinkedHashSet<File>();
        for (String p : System.getProperty("java.class.path", "").split(File.pathSeparator)) if (!p.isEmpty()) addRoot(new File(p), roots);
        for (ClassLoader l = cl; l != null; l = l.getParent())
            if (l instanceof URLClassLoader) for (URL u : ((URLClassLoader) l).getURLs()) if ("file".equals(u.getProtocol())) addRoot(new File(decode(u.getPath())), roots);
        List<String> names = new ArrayList<String>();
        for (File root : roots) {
            try {
                if (root.isDirectory()) scanDir(root, "", names);
                else if (root.isFile()) {
                    JarFile jar = new JarFile(root);
                    try {
                        for (Enumeration<? extends ZipEntry> en = jar.entries(); en.hasMoreElements(); ) {
                            ZipEntry e = en.nextElement();
                            if (e.getName().endsWith(".class") && !e.getName().startsWith("META-INF")) {
                                InputStream in = jar.getInputStream(e);
                                try { if (mentions(readAll(in))) names.add(e.getName().replace('/', '.').substring(0, e.getName().length() - 6)); } finally { in.close(); }
                            }
                        }
                    } finally { jar.close(); }
                }
            } catch (IOException e) { FMLLog.log(Level.WARN, "Could not scan %s: %s", root, e); }
        }
        return names;
    }
    private static String decode(String p) { try { return java.net.URLDecoder.decode(p, "UTF-8"); } catch (UnsupportedEncodingException e) { return p; } }
    private static void addRoot(File f, Set<File> roots) {
        if (!roots.add(f) || !f.isFile()) return;
        try {
            JarFile jar = new JarFile(f);
            try {
                Manifest m = jar.getManifest();
                String cp = m == null ? null : m.getMainAttributes().getValue("Class-Path");
                if (cp != null) for (String s : cp.trim().split("\\s+")) {
                    if (s.isEmpty()) continue;
                    try { URL u = new URL(f.toURI().toURL(), s); if ("file".equals(u.getProtocol())) addRoot(new File(decode(u.getPath())), roots); } catch (IOException ignored) { }
                }
            } finally { jar.close(); }
        } catch (IOException ignored) { }
    }
    private static void scanDir(File dir, String pkg, List<String> names) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) scanDir(f, pkg + f.getName() + ".", names);
            else if (f.getName().endsWith(".class")) {
                InputStream in = new FileInputStream(f);
                try { if (mentions(readAll(in))) names.add(pkg + f.getName().substring(0, f.getName().length() - 6)); } finally { in.close(); }
            }
        }
    }
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
    private static boolean mentions(byte[] b) { return indexOf(b, MOD_DESC) >= 0 || indexOf(b, SUB_DESC) >= 0; }
    private static int indexOf(byte[] b, byte[] p) {
        outer:
        for (int i = 0; i + p.length <= b.length; i++) { for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer; return i; }
        return -1;
    }

    private static final class Container implements ModContainer {
        final Class<?> modClass; final ClassLoader loader;
        final String id, dependencies, guiFactory;
        String name, version;
        Object instance;
        Container(Class<?> cls, Mod mod, ClassLoader loader) {
            modClass = cls; this.loader = loader; id = mod.modid(); dependencies = mod.dependencies(); guiFactory = mod.guiFactory();
            name = mod.name().isEmpty() ? id : mod.name(); version = mod.version();
            if (mod.useMetadata()) readMetadata();
        }
        public String getModId() { return id; }
        public String getName() { return name; }
        public String getVersion() { return version; }
        public Object getMod() { return instance; }
        public String getGuiClassName() { return guiFactory.isEmpty() ? null : guiFactory; }
        @Override public String toString() { return id; }

        /** mcmod.info: the entry with this modid gives the name and version. */
        private void readMetadata() {
            try {
                for (Enumeration<URL> en = loader.getResources("mcmod.info"); en.hasMoreElements(); ) {
                    InputStream in = en.nextElement().openStream();
                    String text;
                    try { text = new String(readAll(in), "UTF-8"); } finally { in.close(); }
                    for (String obj : objects(text)) {
                        if (!id.equals(field(obj, "modid"))) continue;
                        if (field(obj, "name") != null) name = field(obj, "name");
                        if (field(obj, "version") != null) version = field(obj, "version");
                        return;
                    }
                }
            } catch (IOException e) { FMLLog.log(Level.WARN, "Could not read mcmod.info for %s: %s", id, e); }
        }
        private static List<String> objects(String text) {
            List<String> out = new ArrayList<String>();
            int depth = 0, start = -1;
            boolean str = false;
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (str) { if (c == '\\') i++; else if (c == '"') str = false; continue; }
                if (c == '"') str = true;
                else if (c == '{') { if (depth++ == 0) start = i; }
                else if (c == '}' && --depth == 0) out.add(text.substring(start, i + 1));
            }
            return out;
        }
        private static String field(String obj, String key) {
            Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(obj);
            return m.find() ? m.group(1).replace("\\\"", "\"").replace("\\\\", "\\") : null;
        }

        void construct() {
            try {
                Constructor<?> ctor = modClass.getDeclaredConstructor();
                ctor.setAccessible(true);
                instance = ctor.newInstance();
                for (Field f : modClass.getDeclaredFields()) {
                    SidedProxy sp = f.getAnnotation(SidedProxy.class);
                    if (sp == null) continue;
                    String cls = FMLCommonHandler.instance().getSide().isClient() ? sp.clientSide() : sp.serverSide();
                    if (cls.isEmpty()) cls = f.getType().getName();
                    f.setAccessible(true);
                    Constructor<?> pc = Class.forName(cls, true, loader).getDeclaredConstructor();
                    pc.setAccessible(true);
                    f.set(Modifier.isStatic(f.getModifiers()) ? null : instance, pc.newInstance());
                }
            } catch (InvocationTargetException e) { throw new IllegalStateException("Could not construct mod " + id, e.getCause());
            } catch (ReflectiveOperationException e) { throw new IllegalStateException("Could not construct mod " + id, e); }
        }
        void injectInstances() {
            for (Field f : modClass.getDeclaredFields()) {
                Mod.Instance in = f.getAnnotation(Mod.Instance.class);
                if (in == null) continue;
                Object target = instance;
                if (!in.value().isEmpty() && !in.value().equals(id)) { target = null; for (Container c : INSTANCE.mods) if (c.id.equals(in.value())) target = c.instance; }
                try { f.setAccessible(true); f.set(Modifier.isStatic(f.getModifiers()) ? null : instance, target); }
                catch (IllegalAccessException e) { throw new IllegalStateException(e); }
            }
        }
        void fire(FMLEvent event) {
            for (Method m : modClass.getDeclaredMethods()) {
                if (!m.isAnnotationPresent(Mod.EventHandler.class) || m.getParameterTypes().length != 1 || !m.getParameterTypes()[0].isInstance(event)) continue;
                INSTANCE.active = this;
                try { m.setAccessible(true); m.invoke(Modifier.isStatic(m.getModifiers()) ? null : instance, event); }
                catch (InvocationTargetException e) { Throwable c = e.getCause(); if (c instanceof RuntimeException) throw (RuntimeException) c; if (c instanceof Error) throw (Error) c; throw new IllegalStateException("Mod " + id + " failed in " + event.description(), c); }
                catch (IllegalAccessException e) { throw new IllegalStateException(e); }
                finally { INSTANCE.active = null; }
            }
        }
    }
}
