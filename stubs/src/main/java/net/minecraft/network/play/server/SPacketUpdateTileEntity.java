// Stand-in for Minecraft 1.12's net.minecraft.network.play.server.SPacketUpdateTileEntity (plain working subset for the radio mod).
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final NBTTagCompound field_148860_e;
    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound tag) { field_148860_e = tag; }
    public NBTTagCompound func_148857_g() { return field_148860_e; }
}
