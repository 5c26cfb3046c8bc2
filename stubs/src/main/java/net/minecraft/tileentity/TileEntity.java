// Stand-in for Minecraft 1.12's net.minecraft.tileentity.TileEntity (plain working subset for the radio mod).
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new LinkedHashMap<ResourceLocation, Class<? extends TileEntity>>();
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;
    private int field_145847_g = -1;

    /** register */
    public static void func_190560_a(String id, Class<? extends TileEntity> cls) {
        ResourceLocation key = new ResourceLocation(id);
        Class<? extends TileEntity> old = REGISTRY.get(key);
        if (old != null && old != cls) throw new IllegalArgumentException("Duplicate id: " + id);
        REGISTRY.put(key, cls);
    }
    /** getKey: the id a tile class was registered under, or null. */
    public static ResourceLocation func_190559_a(Class<? extends TileEntity> cls) {
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> e : REGISTRY.entrySet()) if (e.getValue() == cls) return e.getKey();
        return null;
    }
    /** Stand-in view: every registered tile id. */
    public static java.util.Set<ResourceLocation> registeredKeys() { return java.util.Collections.unmodifiableSet(REGISTRY.keySet()); }
    /** create: a fresh tile of the registered class named by the tag's id, read from the tag. */
    public static TileEntity func_190200_a(World world, NBTTagCompound tag) {
        Class<? extends TileEntity> cls = REGISTRY.get(new ResourceLocation(tag.func_74779_i("id")));
        if (cls == null) { System.err.println("Skipping BlockEntity with id " + tag.func_74779_i("id")); return null; }
        // A failed construction throws here and an exception from reading escapes, while Minecraft
        // logs both and returns null.
        try {
            TileEntity te = cls.newInstance();
            te.func_145834_a(world);
            te.func_145839_a(tag);
            return te;
        } catch (ReflectiveOperationException e) { throw new IllegalStateException("Failed to create block entity " + cls, e); }
    }

    public World func_145831_w() { return field_145850_b; }
    public void func_145834_a(World world) { field_145850_b = world; }
    public boolean func_145830_o() { return field_145850_b != null; }
    public BlockPos func_174877_v() { return field_174879_c; }
    public void func_174878_a(BlockPos pos) { field_174879_c = pos; }
    public int func_145832_p() {
        if (field_145847_g == -1 && field_145850_b != null) { IBlockState s = field_145850_b.func_180495_p(field_174879_c); field_145847_g = s.func_177230_c().func_176201_c(s); }
        return field_145847_g;
    }
    public void func_145836_u() { field_145847_g = -1; }
    public boolean func_145837_r() { return field_145846_f; }
    public void func_145843_s() { field_145846_f = true; }
    public void func_145829_t() { field_145846_f = false; }
    /**
     * Only marks the chunk dirty, while Minecraft also re-reads the cached metadata and updates
     * nearby comparator output.
     */
    public void func_70296_d() { if (field_145850_b != null) field_145850_b.func_175646_b(field_174879_c, this); }

    public void func_145839_a(NBTTagCompound tag) { field_174879_c = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z")); }
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        ResourceLocation id = func_190559_a(getClass());
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        tag.func_74778_a("id", id.toString());
        tag.func_74768_a("x", field_174879_c.func_177958_n()); tag.func_74768_a("y", field_174879_c.func_177956_o()); tag.func_74768_a("z", field_174879_c.func_177952_p());
        return tag;
    }
    /** getUpdateTag: what a client receives with the chunk. */
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
    /** getUpdatePacket: null means a block change sends no tile data. */
    public SPacketUpdateTileEntity func_189518_D_() { return null; }
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) { }
    public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) { return oldState.func_177230_c() != newState.func_177230_c(); }
    public void onLoad() { }
    public void onChunkUnload() { }
}
