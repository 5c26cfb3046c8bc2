// Stand-in for Minecraft 1.12's net.minecraft.block.SoundType (plain working subset for the radio mod).
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185851_d = of("stone", 1.0F, 1.0F);
    public static final SoundType field_185853_f = of("glass", 1.0F, 1.0F);
    public static final SoundType field_185855_h = of("sand", 1.0F, 1.0F);
    public final float field_185860_m, field_185861_n;
    private final SoundEvent placeSound;

    /**
     * Takes only a place sound, whereas Minecraft's SoundType also takes break, step, hit and fall
     * sounds.
     */
    public SoundType(float volume, float pitch, SoundEvent placeSound) {
        field_185860_m = volume; field_185861_n = pitch;
        this.placeSound = placeSound;
    }
    private static SoundType of(String n, float v, float p) { return new SoundType(v, p, new SoundEvent(new ResourceLocation("block." + n + ".place"))); }
    public float func_185843_a() { return field_185860_m; }
    public float func_185847_b() { return field_185861_n; }
    public SoundEvent func_185841_e() { return placeSound; }
}
