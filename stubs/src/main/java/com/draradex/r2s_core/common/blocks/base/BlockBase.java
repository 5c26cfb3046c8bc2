// Replacement for the core library's com.draradex.r2s_core.common.blocks.base.BlockBase, written from the radio mod's callers.
package com.draradex.r2s_core.common.blocks.base;

import com.draradex.r2s_core.common.blocks.category.BlockCategoryType;
import com.draradex.r2s_core.common.blocks.properties.BlockHarvestTool;
import com.draradex.r2s_core.common.blocks.properties.BlockParticleType;
import com.draradex.r2s_core.common.blocks.properties.BlockSoundType;
import com.draradex.r2s_core.common.blocks.state.MutableBlockState;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.math.AxisAlignedBB;

/** The block base under its newer name: the same engine with the newer hook names. */
public abstract class BlockBase extends com.draradex.r2s_core.lib.common.block.BlockBase {
    public BlockBase(String name, Material material, float hardness, float resistance, CreativeTabs tab, BlockSoundType sound, BlockHarvestTool tool) {
        // Only the sound and the tool's name and level are unpacked here; hardness and resistance
        // pass through to the lib base, which in this stub never applies them.
        super(name, material, hardness, resistance, tab, sound.sound, tool.tool, tool.level);
    }

    public BlockCategoryType getRadioBlockType() { return null; }
    public BlockParticleType getBlockCategory() { return BlockParticleType.DEFAULT; }
    public MutableBlockState applyDefaultFacingProperty(MutableBlockState builder) { return builder; }
    public IBlockState applyDefaultFacing(IBlockState state) { return state; }
    public AxisAlignedBB getAxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ); }

    @Override protected MutableBlockState newStateBuilder() { return new MutableBlockState(); }
    @Override public com.draradex.r2s_core.lib.common.state.MutableBlockState withDefaultProperties(com.draradex.r2s_core.lib.common.state.MutableBlockState builder) { return applyDefaultFacingProperty((MutableBlockState) builder); }
    @Override public IBlockState applyDefaultState(IBlockState state) { return applyDefaultFacing(state); }
}
