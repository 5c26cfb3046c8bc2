// Stand-in for Forge 1.12's net.minecraftforge.common.config.Configuration (plain working subset: Forge's text format).
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new TreeMap<String, ConfigCategory>();

    /**
     * A malformed file makes this constructor throw, while Forge's moves the broken file aside and
     * starts from an empty config.
     */
    public Configuration(File file) { this.file = file; load(); }

    public ConfigCategory getCategory(String category) {
        ConfigCategory c = categories.get(category);
        if (c == null) {
            int dot = category.lastIndexOf('.');
            c = dot < 0 ? new ConfigCategory(category) : new ConfigCategory(category.substring(dot + 1), getCategory(category.substring(0, dot)));
            categories.put(category, c);
        }
        return c;
    }

    private Property get(String category, String key, String def, String comment, Property.Type type) {
        ConfigCategory cat = getCategory(category);
        Property p = cat.get(key);
        if (p != null && (p.getType() != type || p.isList())) { p = null; cat.remove(key); }
        if (p == null) { p = new Property(key, def, type); cat.put(key, p); }
        p.setDefaultValue(def);
        if (comment != null) p.setComment(comment);
        return p;
    }
    public Property get(String category, String key, int def) { return get(category, key, def, null); }
    public Property get(String category, String key, int def, String comment) { return get(category, key, def, comment, Integer.MIN_VALUE, Integer.MAX_VALUE); }
    public Property get(String category, String key, int def, String comment, int min, int max) {
        Property p = get(category, key, Integer.toString(def), comment, Property.Type.INTEGER);
        p.setMinValue(min); p.setMaxValue(max);
        if (!p.isIntValue()) p.set(def);
        return p;
    }
    public Property get(String category, String key, boolean def) { return get(category, key, def, null); }
    public Property get(String category, String key, boolean def, String comment) {
        Property p = get(category, key, Boolean.toString(def), comment, Property.Type.BOOLEAN);
        if (!p.isBooleanValue()) p.set(def);
        return p;
    }

    public int getInt(String name, String category, int def, int min, int max, String comment) {
        Property p = get(category, name, def);
        p.setComment(comment + " [range: " + min + " ~ " + max + ", default: " + def + "]");
        p.setMinValue(min); p.setMaxValue(max);
        int v = p.getInt(def);
        return v < min ? min : v > max ? max : v;
    }

    /** Reads the file, replacing what is held. */
    public void load() {
        // A missing file is not created here, unlike Forge, which creates it before reading.
        categories.clear();
        if (file == null || !file.isFile()) return;
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
            try {
                Deque<String> stack = new ArrayDeque<String>();
                Property list = null;
                List<String> listValues = new ArrayList<String>();
                String comment = null;
                for (String line; (line = in.readLine()) != null; ) {
                    String t = line.trim();
                    if (list != null) {
                        if (t.equals(">")) { list.set(listValues.toArray(new String[0])); list = null; }
                        else listValues.add(t);
                        continue;
                    }
                    if (t.isEmpty() || t.startsWith("~")) continue;
                    // Comments read from the file are kept for the next property, whereas Forge's
                    // loader skips them and relies on code to set them again.
                    if (t.startsWith("#")) { String c = t.substring(1).trim(); comment = comment == null ? c : comment + "\n" + c; continue; }
                    if (t.endsWith("{")) {
                        String name = unquote(t.substring(0, t.length() - 1).trim());
                        stack.push(stack.isEmpty() ? name : stack.peek() + "." + name);
                        getCategory(stack.peek());
                        comment = null;
                        continue;
                    }
                    if (t.equals("}")) { if (!stack.isEmpty()) stack.pop(); comment = null; continue; }
                    if (stack.isEmpty() || t.length() < 3 || t.charAt(1) != ':') throw new IOException("Malformed line in " + file + ": " + t);
                    Property.Type type = Property.Type.tryParse(t.charAt(0));
                    String rest = t.substring(2), name;
                    if (rest.startsWith("\"")) { int end = rest.indexOf('"', 1); name = rest.substring(1, end); rest = rest.substring(end + 1).trim(); }
                    else { int end = rest.indexOf('='); if (end < 0) end = rest.indexOf('<'); name = rest.substring(0, end).trim(); rest = rest.substring(end).trim(); }
                    ConfigCategory cat = getCategory(stack.peek());
                    if (rest.startsWith("<")) {
                        list = new Property(name, new String[0], type); listValues.clear();
                        cat.put(name, list);
                    } else {
                        Property p = new Property(name, rest.substring(1), type);
                        cat.put(name, p);
                        if (comment != null) p.setComment(comment);
                    }
                    comment = null;
                }
            } finally { in.close(); }
        } catch (IOException e) { throw new RuntimeException("Error while loading config " + file, e); }
    }

    public void save() {
        if (file == null) return;
        // I/O failures are rethrown as RuntimeException, whereas Forge's save logs them.
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
            try {
                out.write("# Configuration file\n\n");
                for (ConfigCategory c : categories.values()) if (!c.isChild()) write(out, c, 0);
            } finally { out.close(); }
        } catch (IOException e) { throw new RuntimeException("Error while saving config " + file, e); }
    }
    private void write(Writer out, ConfigCategory c, int depth) throws IOException {
        String pad = indent(depth), in = indent(depth + 1);
        out.write(pad + quote(c.getName()) + " {\n");
        for (Property p : c.getOrderedValues()) {
            if (!p.getComment().isEmpty()) for (String l : p.getComment().split("\n")) out.write(in + "# " + l + "\n");
            out.write(in + p.getType().getID() + ":" + quote(p.getName()));
            if (p.isList()) { out.write(" <\n"); for (String v : p.getStringList()) out.write(indent(depth + 2) + v + "\n"); out.write(in + " >\n"); }
            else out.write("=" + p.getString() + "\n");
        }
        for (ConfigCategory child : c.getChildren()) { out.write("\n"); write(out, child, depth + 1); }
        out.write(pad + "}\n\n");
    }
    private static String indent(int n) { StringBuilder sb = new StringBuilder(); for (int i = 0; i < n; i++) sb.append("    "); return sb.toString(); }
    private static String quote(String s) { return s.matches("[A-Za-z0-9_\\-]+") ? s : "\"" + s + "\""; }
    private static String unquote(String s) { return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s; }
}
