// Stand-in for Minecraft 1.12's net.minecraft.util.ResourceLocation (plain working subset for the radio mod).
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_110626_a, field_110625_b;
    public ResourceLocation(String s) {
        int i = s.indexOf(':');
        // Any text before the colon becomes the domain here, so ":x" gives an empty domain;
        // Minecraft keeps "minecraft" unless that text is longer than one character.
        field_110626_a = (i < 0 ? "minecraft" : s.substring(0, i)).toLowerCase(java.util.Locale.ROOT);
        field_110625_b = (i < 0 ? s : s.substring(i + 1)).toLowerCase(java.util.Locale.ROOT);
    }
    public ResourceLocation(String domain, String path) { this(domain + ":" + path); }
    public String func_110624_b() { return field_110626_a; }
    public String func_110623_a() { return field_110625_b; }
    @Override public String toString() { return field_110626_a + ":" + field_110625_b; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    @Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
