// Stand-in for Minecraft 1.12's net.minecraft.world.World (plain working subset for the radio mod).
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;

/** Block states, one tile per position, players and redstone input; no chunks, light or physics. */
public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    protected WorldInfo field_72986_A;
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    private final Map<BlockPos, IBlockState> blocks = new LinkedHashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<BlockPos, TileEntity>();
    private final Map<BlockPos, Integer> power = new HashMap<BlockPos, Integer>();

    protected World(WorldInfo info, WorldProvider provider, boolean client) { field_72986_A = info; field_73011_w = provider; field_72995_K = client; }

    public WorldInfo func_72912_H() { return field_72986_A; }
    public long func_82737_E() { return field_72986_A.func_82573_f(); }

    public IBlockState func_180495_p(BlockPos pos) { IBlockState s = blocks.get(pos); return s == null ? Blocks.field_150350_a.func_176223_P() : s; }
    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }
    /** Every position that holds a block other than air. */
    public Set<BlockPos> blockPositions() { return Collections.unmodifiableSet(new LinkedHashSet<BlockPos>(blocks.keySet())); }

    /** Stand-in hook for loading a saved world: puts the state in place with no tile, hook or notification. */
    public void restoreBlockState(BlockPos pos, IBlockState state) { if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos); else blocks.put(pos, state); }
    /** setBlockState: flag 1 notifies neighbours, flag 2 sends the change to clients. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block oldBlock = old.func_177230_c(), block = state.func_177230_c();
        if (block == Blocks.field_150350_a) blocks.remove(pos); else blocks.put(pos, state);
        if (!field_72995_K && oldBlock != block) oldBlock.func_180663_b(this, pos, old);
        TileEntity te = tiles.get(pos);
        if (te != null && te.shouldRefresh(this, pos, old, state)) func_175713_t(pos);
        if (!field_72995_K && oldBlock != block) block.func_176213_c(this, pos, state);
        if (block.hasTileEntity(state)) {
            te = tiles.get(pos);
            if (te == null) { te = block.createTileEntity(this, state); func_175690_a(pos, te); }
            if (te != null) te.func_145836_u();
        }
        if ((flags & 2) != 0 && (!field_72995_K || (flags & 4) == 0)) func_184138_a(pos, old, state, flags);
        if (!field_72995_K && (flags & 1) != 0) func_175685_c(pos, oldBlock, true);
        return true;
    }
    /** notifyBlockUpdate: the integrated server passes the change on to the client. */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) { }
    /**
     * updateObservers is ignored here, unlike Minecraft, which also updates observer blocks when
     * it is true.
     */
    public void func_175685_c(BlockPos pos, Block block, boolean updateObservers) { for (EnumFacing f : EnumFacing.values()) func_190524_a(pos.func_177972_a(f), block, pos); }
    /** neighborChanged: tells the block at pos that the one at fromPos changed (server side only). */
    public void func_190524_a(BlockPos pos, Block block, BlockPos fromPos) {
        if (field_72995_K) return;
        IBlockState s = func_180495_p(pos);
        s.func_177230_c().func_189540_a(s, this, pos, block, fromPos);
    }

    public TileEntity func_175625_s(BlockPos pos) { TileEntity te = tiles.get(pos); return te == null || te.func_145837_r() ? null : te; }
    public void func_175690_a(BlockPos pos, TileEntity te) {
        if (te == null || te.func_145837_r()) return;
        te.func_145834_a(this); te.func_174878_a(pos); te.func_145829_t();
        TileEntity old = tiles.put(pos, te);
        if (old != null && old != te) old.func_145843_s();
        te.onLoad();
    }
    public void func_175713_t(BlockPos pos) { TileEntity te = tiles.remove(pos); if (te != null) te.func_145843_s(); }
    public Collection<TileEntity> loadedTiles() { return Collections.unmodifiableCollection(new ArrayList<TileEntity>(tiles.values())); }
    /**
     * Empty here, whereas Minecraft marks the chunk holding pos as needing to be saved.
     */
    public void func_175646_b(BlockPos pos, TileEntity te) { }

    /** Stand-in hook: the redstone power (0-15) that reaches the block at pos. */
    public void setPowerInput(BlockPos pos, int level) { if (level <= 0) power.remove(pos); else power.put(pos, Math.min(15, level)); }
    /**
     * Both power reads return the level set through setPowerInput, while Minecraft works them out
     * from the neighbouring blocks.
     */
    public int func_175687_A(BlockPos pos) { Integer p = power.get(pos); return p == null ? 0 : p; }
    public boolean func_175640_z(BlockPos pos) { return func_175687_A(pos) > 0; }
    public boolean func_175664_x(BlockPos pos) { return true; }

    /**
     * Plays nothing here, unlike Minecraft, which sends the sound to nearby players.
     */
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { }
    /**
     * Ignores skipCollision and placer, so no entity collision box is checked, unlike Minecraft.
     */
    public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollision, EnumFacing side, Entity placer) {
        return func_180495_p(pos).func_177230_c().func_176200_f(this, pos) && block.func_176198_a(this, pos, side);
    }

    /**
     * Only sets the world and records players, whereas Forge also posts EntityJoinWorldEvent here.
     */
    public boolean func_72838_d(Entity e) { e.field_70170_p = this; if (e instanceof EntityPlayer && !field_73010_i.contains(e)) field_73010_i.add((EntityPlayer) e); return true; }
    public void func_72900_e(Entity e) { field_73010_i.remove(e); }
    public void func_152344_a(Runnable task) { task.run(); }

    /** tick: advances the clock. */
    public void func_72835_b() { field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1); }
    /** updateEntities: ticks every tile that is ITickable. */
    public void func_72939_s() {
        // Ticks no entities, and invalid tiles stay stored, unlike Minecraft.
        for (TileEntity te : new ArrayList<TileEntity>(tiles.values()))
            if (!te.func_145837_r() && te.func_145830_o() && te instanceof ITickable) ((ITickable) te).func_73660_a();
    }
}
