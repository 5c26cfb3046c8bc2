// Replacement for the core library's com.draradex.r2s_core.lib.common.tile.BaseTile, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.tile;

import com.draradex.r2s_core.lib.common.block.BlockHarvestTool;
import com.draradex.r2s_core.lib.common.type.direction.FacingDirection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.world.World;

/** A ticking tile with per-player values, a facing and (for two-block blocks) a lower-part flag, all saved in NBT
 *  and sent to clients with the tile's update tag/packet. */
public abstract class BaseTile extends TileEntity implements ITickable {
    private static final String PLAYERS = "r2scPlayerData", FACING = "r2scFacing", LOWER = "r2scLowerPart";
    private final Map<UUID, NBTTagCompound> playerData = new HashMap<UUID, NBTTagCompound>();
    private FacingDirection facing = FacingDirection.NORTH;
    private boolean lowerPart;

    public BaseTile(BlockHarvestTool harvestTool) { }

    public void func_73660_a() { }

    private NBTTagCompound data(EntityPlayer player, boolean create) {
        if (player == null) return null;
        NBTTagCompound c = playerData.get(player.func_110124_au());
        if (c == null && create) playerData.put(player.func_110124_au(), c = new NBTTagCompound());
        return c;
    }
    public void setPlayerSpecificIntValue(EntityPlayer player, int value, String key) {
        NBTTagCompound c = data(player, true);
        if (c != null) { c.func_74768_a(key, value); func_70296_d(); }
    }
    /** The stored value, -1 when there is none. */
    public int getPlayerSpecificIntValue(EntityPlayer player, String key) {
        NBTTagCompound c = data(player, false);
        return c != null && c.func_74764_b(key) ? c.func_74762_e(key) : -1;
    }
    public void setPlayerSpecificBoolean(EntityPlayer player, boolean value, String key) {
        NBTTagCompound c = data(player, true);
        if (c != null) { c.func_74757_a(key, value); func_70296_d(); }
    }
    public boolean getPlayerSpecificBoolean(EntityPlayer player, String key) {
        NBTTagCompound c = data(player, false);
        return c != null && c.func_74767_n(key);
    }

    public FacingDirection getFacingDirection() { return facing; }
    /** The facing the block state's model variant uses. */
    public FacingDirection getJsonFacingDirection() { return facing; }
    public void setFacingDirection(FacingDirection facing) { this.facing = facing; func_70296_d(); }

    /** A tile is the lower part when the block above it is the same block. */
    public boolean getIsLowerPart() {
        World w = func_145831_w();
        if (w != null) lowerPart = w.func_180495_p(field_174879_c.func_177984_a()).func_177230_c() == w.func_180495_p(field_174879_c).func_177230_c();
        return lowerPart;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        super.func_189515_b(tag);
        tag.func_74778_a(FACING, facing.func_176610_l());
        tag.func_74757_a(LOWER, getIsLowerPart());
        NBTTagCompound players = new NBTTagCompound();
        for (Map.Entry<UUID, NBTTagCompound> e : playerData.entrySet()) players.func_74782_a(e.getKey().toString(), e.getValue().func_74737_b());
        tag.func_74782_a(PLAYERS, players);
        return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        if (tag.func_74764_b(FACING)) facing = FacingDirection.byName(tag.func_74779_i(FACING));
        lowerPart = tag.func_74767_n(LOWER);
        playerData.clear();
        NBTTagCompound players = tag.func_74775_l(PLAYERS);
        for (String k : players.func_150296_c()) playerData.put(UUID.fromString(k), players.func_74775_l(k).func_74737_b());
    }

    @Override public SPacketUpdateTileEntity func_189518_D_() { return new SPacketUpdateTileEntity(field_174879_c, 0, func_189517_E_()); }
    @Override public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) { func_145839_a(pkt.func_148857_g()); }
}
