// Stand-in for Forge 1.12's net.minecraftforge.common.property.ExtendedBlockState (plain working subset for the radio mod).
package net.minecraftforge.common.property;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;

public class ExtendedBlockState extends BlockStateContainer {
    public ExtendedBlockState(Block block, IProperty<?>[] properties, IUnlistedProperty<?>[] unlistedProperties) { super(block, properties, unlistedProperties); }
}
