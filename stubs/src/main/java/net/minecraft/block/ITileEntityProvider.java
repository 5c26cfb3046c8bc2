// Stand-in for Minecraft 1.12's net.minecraft.block.ITileEntityProvider (plain working subset for the radio mod).
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
    TileEntity func_149915_a(World world, int meta);
}
