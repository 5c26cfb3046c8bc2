// Stand-in for Forge 1.12's net.minecraftforge.fml.common.Loader (plain working subset: finds, orders and runs the @Mod classes).
package net.minecraftforge.fml.common;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.*;
import org.apache.logging.log4j.Level;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private static final byte[] MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;".getBytes();
    private final List<Container> mods = new ArrayList<Container>();
    private Container active;
    private File configDir;

    public static Loader instance() { return INSTANCE; }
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

    /** Finds every @Mod class on the classpath (without initializing other classes), puts each after the mods it loads after,
     *  constructs the mods and fills their @Mod.Instance and @SidedProxy fields. */
    public void loadMods(File gameDir) {
        configDir = new File(gameDir, "config");
        configDir.mkdirs();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        List<Container> found = new ArrayList<Container>();
        for (String name : scan(cl)) {
            Class<?> cls;
            try { cls = Class.forName(name, false, cl); } catch (Throwable t) { continue; }
            Mod mod = cls.getAnnotation(Mod.class);
            if (mod != null) found.add(new Container(cls, mod, cl));
        }
        for (Container c : found) add(c, found);
        for (Container c : mods) FMLLog.log.info("Found mod " + c.id + " (" + c.name + " " + c.version + ")");
        // No FMLConstructionEvent is fired after construction here, unlike Forge, which sends one
        // to each mod before pre-initialization.
        for (Container c : mods) { active = c; try { c.construct(); } finally { active = null; } }
    }

    public void preinitializeMods() { for (Container c : mods) c.fire(new FMLPreInitializationEvent(configDir, c)); }
    /**
     * Forge handles inter-mod messages between these two events and then fires
     * FMLLoadCompleteEvent, which never happens in this stub.
     */
    public void initializeMods() { fireAll(new FMLInitializationEvent()); fireAll(new FMLPostInitializationEvent()); }
    public void serverStarting(MinecraftServer server) { fireAll(new FMLServerStartingEvent(server)); }
    public void serverStarted() { fireAll(new FMLServerStartedEvent()); }
    public void serverStopping() { fireAll(new FMLServerStoppingEvent()); }
    private void fireAll(FMLStateEvent e) { for (Container c : mods) c.fire(e); }

    private void add(Container c, List<Container> found) {
        if (mods.contains(c)) return;
        // Only entries containing "after:" order mods here, so "required-after:" counts too;
        // "before:" entries and the version range after "@" are ignored, and a missing required
        // mod is not reported, whereas Forge sorts by both kinds and stops loading over a missing
        // or wrong-version requirement.
        for (String dep : c.dependencies.split(";"))
            if (dep.contains("after:")) for (Container d : found) if (d.id.equals(dep.substring(dep.indexOf(':') + 1).split("@")[0].trim())) add(d, found);
        mods.add(c);
    }

    /** Class names whose class file mentions @Mod, in the directories and jars of the class path. */
    private static List<String> scan(ClassLoader cl) {
        Set<File> roots = new LinkedHashSet<File>();
        for (String p : System.getProperty("java.class.path", "").split(File.pathSeparator)) if (!p.isEmpty()) roots.add(new File(p));
        for (ClassLoader l = cl; l != null; l = l.getParent())
            if (l instanceof URLClassLoader) for (URL u : ((URLClassLoader) l).getURLs()) if ("file".equals(u.getProtocol())) roots.add(new File(decode(u.getPath())));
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
    private static boolean mentions(byte[] b) {
        outer:
        for (int i = 0; i + MOD_DESC.length <= b.length; i++) { for (int j = 0; j < MOD_DESC.length; j++) if (b[i + j] != MOD_DESC[j]) continue outer; return true; }
        return false;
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
        public String getGuiClassName() { return guiFactory.isEmpty() ? null : guiFactory; }
        @Override public String toString() { return id; }

        /** mcmod.info: the entry with this modid gives the name and version. */
        private void readMetadata() {
            try {
                for (Enumeration<URL> en = loader.getResources("mcmod.info"); en.hasMoreElements(); ) {
                    InputStream in = en.nextElement().openStream();
                    String text;
                    try { text = new String(readAll(in), "UTF-8"); } finally { in.close(); }
                    // Forge parses the mod's own mcmod.info as JSON; this stub splits every
                    // mcmod.info on the class path at each closing brace and takes the first block
                    // whose modid pattern matches.
                    for (String obj : text.split("\\}")) {
                        if (!id.equals(field(obj, "modid"))) continue;
                        if (field(obj, "name") != null) name = field(obj, "name");
                        if (field(obj, "version") != null) version = field(obj, "version");
                        return;
                    }
                }
            } catch (IOException e) { FMLLog.log(Level.WARN, "Could not read mcmod.info for %s: %s", id, e); }
        }
        private static String field(String obj, String key) {
            Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]*)\"").matcher(obj);
            return m.find() ? m.group(1) : null;
        }

        void construct() {
            try {
                Constructor<?> ctor = modClass.getDeclaredConstructor();
                ctor.setAccessible(true);
                instance = ctor.newInstance();
                for (Field f : modClass.getDeclaredFields()) {
                    f.setAccessible(true);
                    if (f.isAnnotationPresent(Mod.Instance.class)) f.set(instance, instance);
                    SidedProxy sp = f.getAnnotation(SidedProxy.class);
                    if (sp == null) continue;
                    // The proxy is set into static and instance fields alike here; Forge injects
                    // proxies only into static fields.
                    String cls = FMLCommonHandler.instance().getSide().isClient() ? sp.clientSide() : sp.serverSide();
                    Constructor<?> pc = Class.forName(cls, true, loader).getDeclaredConstructor();
                    pc.setAccessible(true);
                    f.set(instance, pc.newInstance());
                }
            } catch (InvocationTargetException e) { throw new IllegalStateException("Could not construct mod " + id, e.getCause());
            } catch (ReflectiveOperationException e) { throw new IllegalStateException("Could not construct mod " + id, e); }
        }
        void fire(FMLEvent event) {
            for (Method m : modClass.getDeclaredMethods()) {
                // A handler whose parameter is any supertype of the event runs here, unlike Forge,
                // which looks handlers up by the event's exact class.
                if (!m.isAnnotationPresent(Mod.EventHandler.class) || m.getParameterTypes().length != 1 || !m.getParameterTypes()[0].isInstance(event)) continue;
                INSTANCE.active = this;
                try { m.setAccessible(true); m.invoke(instance, event); }
                catch (InvocationTargetException e) { Throwable c = e.getCause(); if (c instanceof RuntimeException) throw (RuntimeException) c; if (c instanceof Error) throw (Error) c; throw new IllegalStateException("Mod " + id + " failed in " + event.description(), c); }
                catch (IllegalAccessException e) { throw new IllegalStateException(e); }
                finally { INSTANCE.active = null; }
            }
        }
    }
}
