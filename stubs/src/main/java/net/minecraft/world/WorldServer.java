// Stand-in for Minecraft 1.12's net.minecraft.world.WorldServer (the integrated server's world; mirrors changes to the client).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class WorldServer extends World {
    private final Set<BlockPos> changed = new LinkedHashSet<BlockPos>();
    private final NetworkManager link = new NetworkManager(true);

    public WorldServer(MinecraftServer server, WorldInfo info, DimensionType dim) { super(info, new WorldProvider(dim), false); }

    @Override public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) { changed.add(pos); }

    /** Marks every block and tile as changed, so the next flush sends the whole world (a client joining). */
    public void markAllChanged() { changed.addAll(blockPositions()); }

    /** Sends what changed since the last call to the client world, as the server's chunk map does each tick:
     *  the block state, then the tile's update tag (new client tile) or update packet. */
    public void flushToClient() {
        WorldClient client = FMLCommonHandler.instance().getSide().isClient() ? Minecraft.func_71410_x().field_71441_e : null;
        List<BlockPos> todo = new ArrayList<BlockPos>(changed);
        changed.clear();
        if (client == null || client.field_73011_w.func_186058_p() != field_73011_w.func_186058_p()) return;
        for (BlockPos pos : todo) {
            IBlockState state = func_180495_p(pos);
            TileEntity before = client.func_175625_s(pos);
            if (client.func_180495_p(pos) != state) client.func_180501_a(pos, state, 3);
            TileEntity st = func_175625_s(pos), ct = client.func_175625_s(pos);
            if (st == null || ct == null) continue;
            if (ct != before) ct.handleUpdateTag(st.func_189517_E_());
            else { SPacketUpdateTileEntity pkt = st.func_189518_D_(); if (pkt != null) ct.onDataPacket(link, pkt); }
        }
    }

    @Override public void func_72939_s() {
        super.func_72939_s();
        for (EntityPlayer p : new ArrayList<EntityPlayer>(field_73010_i)) p.field_71070_bA.func_75142_b();
        flushToClient();
    }
}
