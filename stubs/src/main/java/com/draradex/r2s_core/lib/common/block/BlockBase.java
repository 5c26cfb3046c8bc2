// Replacement for the core library's com.draradex.r2s_core.lib.common.block.BlockBase, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.block;

import com.draradex.r2s_core.lib.common.state.MutableBlockState;
import com.draradex.r2s_core.lib.common.state.property.UnlistedPropertyHolder;
import com.draradex.r2s_core.lib.common.tile.BaseTile;
import com.draradex.r2s_core.lib.common.type.BlockHarvestTool;
import com.draradex.r2s_core.lib.common.type.BlockParticleType;
import com.draradex.r2s_core.lib.common.type.BlockSoundType;
import com.draradex.r2s_core.lib.common.type.direction.FacingDirection;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A named block whose bounds and clickable button boxes come from hooks. Every state is meta 0;
 *  the facing lives in the BaseTile, set on placement so the front faces the placer. A block whose state has
 *  the upperPart property is two blocks tall: placing it places the upper half above. */
public abstract class BlockBase extends Block {
    public BlockBase(String name, Material material, float hardness, float resistance, CreativeTabs tab, BlockSoundType sound, BlockHarvestTool tool) {
        this(name, material, hardness, resistance, tab, sound.sound, tool.tool, tool.level);
    }
    /**
     * In this stub, hardness, resistance, tool and level are taken but never set on the block, so
     * every block built on it keeps the game's zero hardness and resistance and has no harvest
     * tool assigned.
     */
    protected BlockBase(String name, Material material, float hardness, float resistance, CreativeTabs tab, SoundType sound, String tool, int level) {
        super(material);
        setRegistryName(name);
        func_149663_c(name);
        func_149647_a(tab);
        func_149672_a(sound);
        func_180632_j(applyDefaultState(func_176194_O().func_177621_b()));
    }

    public boolean needsSolidTopSurfaceOnPlacing() { return false; }
    public String setCustomParticleMaterial() { return null; }
    public BlockParticleType getBlockType() { return BlockParticleType.DEFAULT; }
    public boolean shouldCollide() { return true; }
    /** The block-local main box; null means the full cube. */
    public AxisAlignedBB setMainBound(World world, BlockPos pos) { return null; }
    /** Collision boxes; null means the main box. */
    public List<AxisAlignedBB> setCollisionBounds(World world, BlockPos pos) { return null; }
    /** Clickable boxes: a click inside box i gives RayTraceResult.subHit = i + 1, on the body 0. */
    public List<AxisAlignedBB> setSelectionBounds(World world, BlockPos pos) { return null; }
    public IBlockState applyDefaultState(IBlockState state) { return state; }
    public MutableBlockState withDefaultProperties(MutableBlockState builder) { return builder; }
    protected MutableBlockState newStateBuilder() { return new MutableBlockState(); }

    @Override protected BlockStateContainer func_180661_e() { return withDefaultProperties(newStateBuilder()).build(this); }
    @Override public int func_176201_c(IBlockState state) { return 0; }
    @Override public IBlockState func_176203_a(int meta) { return func_176223_P(); }
    @Override public boolean func_149686_d(IBlockState state) { return false; }

    private AxisAlignedBB mainBound(IBlockAccess access, BlockPos pos) {
        AxisAlignedBB box = access instanceof World ? setMainBound((World) access, pos) : null;
        return box == null ? field_185505_j : box;
    }
    @Override public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess access, BlockPos pos) { return mainBound(access, pos); }

    /** The nearest selection box the segment hits (subHit = index + 1), else the main box (subHit = 0). */
    @Override
    public RayTraceResult func_180636_a(IBlockState state, World world, BlockPos pos, Vec3d start, Vec3d end) {
        RayTraceResult best = null;
        List<AxisAlignedBB> boxes = setSelectionBounds(world, pos);
        if (boxes != null) for (int i = 0; i < boxes.size(); i++) {
            RayTraceResult r = func_185503_a(pos, start, end, boxes.get(i));
            if (r != null && (best == null || r.field_72307_f.func_72436_e(start) < best.field_72307_f.func_72436_e(start))) { best = r; best.subHit = i + 1; }
        }
        if (best == null && (best = func_185503_a(pos, start, end, mainBound(world, pos))) != null) best.subHit = 0;
        return best;
    }

    private boolean isTwoBlocksTall() { return func_176194_O().getUnlistedProperties().contains(UnlistedPropertyHolder.upperPart); }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        if (!super.func_176196_c(world, pos)) return false;
        if (needsSolidTopSurfaceOnPlacing() && !world.func_180495_p(pos.func_177977_b()).func_185913_b()) return false;
        BlockPos up = pos.func_177984_a();
        return !isTwoBlocksTall() || world.func_180495_p(up).func_177230_c().func_176200_f(world, up);
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        FacingDirection facing = placer == null ? FacingDirection.NORTH : FacingDirection.fromFacing(placer.func_174811_aO().func_176734_d());
        storeFacing(world, pos, facing);
        BlockPos up = pos.func_177984_a();
        if (isTwoBlocksTall() && world.func_180495_p(up).func_177230_c().func_176200_f(world, up) && world.func_180501_a(up, state, 3)) storeFacing(world, up, facing);
    }

    private static void storeFacing(World world, BlockPos pos, FacingDirection facing) {
        TileEntity te = world.func_175625_s(pos);
        if (!(te instanceof BaseTile)) return;
        ((BaseTile) te).setFacingDirection(facing);
        IBlockState s = world.func_180495_p(pos);
        world.func_184138_a(pos, s, s, 3);
    }
}
