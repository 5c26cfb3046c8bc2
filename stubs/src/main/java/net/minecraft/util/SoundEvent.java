// Stand-in for Minecraft 1.12's net.minecraft.util.SoundEvent (plain working subset for the radio mod).
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation name;
    public SoundEvent(ResourceLocation name) { this.name = name; }
    @Override public String toString() { return String.valueOf(name); }
}
