// Stand-in for Minecraft 1.12's net.minecraft.network.play.server.SPacketUpdateTileEntity (plain working subset for the radio mod).
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final BlockPos field_179824_a;
    private final int field_148859_d;
    private final NBTTagCompound field_148860_e;
    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound tag) { field_179824_a = pos; field_148859_d = type; field_148860_e = tag; }
    public BlockPos func_179823_a() { return field_179824_a; }
    public int func_148853_f() { return field_148859_d; }
    public NBTTagCompound func_148857_g() { return field_148860_e; }
}
