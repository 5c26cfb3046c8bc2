// Stand-in for Minecraft 1.12's net.minecraft.block.state.IBlockState (plain working subset for the radio mod).
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Unlike the game's interface, this one extends neither IBlockProperties nor IBlockBehaviors and
 * declares only these methods.
 */
public interface IBlockState {
    Collection<IProperty<?>> func_177227_a();
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
    ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();
    Block func_177230_c();
    Material func_185904_a();
    AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos);
    boolean func_185913_b();
}
