// Stand-in for Minecraft 1.12's net.minecraft.init.Blocks (plain working subset for the radio mod).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = reg("air", new Block(Material.field_151579_a) {
        @Override public boolean func_149686_d(IBlockState s) { return false; }
    });
    public static final Block field_150354_m = reg("sand", new Block(Material.field_151595_p).func_149672_a(SoundType.field_185855_h));
    public static final Block field_150343_Z = reg("obsidian", new Block(Material.field_151576_e));
    public static final Block field_150432_aD = reg("ice", new Block(Material.field_151576_e).func_149672_a(SoundType.field_185853_f));
    public static final Block field_150426_aN = reg("glowstone", new Block(Material.field_151592_s).func_149715_a(1.0F).func_149672_a(SoundType.field_185853_f));

    /**
     * Each block is created and registered here; the game's Blocks only looks up ones already
     * registered.
     */
    private static Block reg(String name, Block b) { b.setRegistryName("minecraft", name); b.func_149663_c(name); ForgeRegistries.BLOCKS.register(b); return b; }
}
