// Stand-in for Forge 1.12's net.minecraftforge.common.property.IExtendedBlockState (plain working subset for the radio mod).
package net.minecraftforge.common.property;

import net.minecraft.block.state.IBlockState;

public interface IExtendedBlockState extends IBlockState {
    <V> IExtendedBlockState withProperty(IUnlistedProperty<V> property, V value);
}
