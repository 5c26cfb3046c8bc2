// Replacement for the core library's com.draradex.r2s_core.lib.common.state.MutableBlockState, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.state;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraftforge.common.property.ExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;

/** Collects a block's listed and unlisted properties and builds its state container. */
public class MutableBlockState {
    protected final List<IProperty<?>> listed = new ArrayList<IProperty<?>>();
    protected final List<IUnlistedProperty<?>> unlisted = new ArrayList<IUnlistedProperty<?>>();

    public MutableBlockState addProperties(Object... properties) {
        for (Object p : properties) {
            if (p instanceof IProperty) listed.add((IProperty<?>) p);
            else if (p instanceof IUnlistedProperty) unlisted.add((IUnlistedProperty<?>) p);
            else throw new IllegalArgumentException("not a block property: " + p);
        }
        return this;
    }

    public BlockStateContainer build(Block block) {
        IProperty<?>[] l = listed.toArray(new IProperty<?>[0]);
        return unlisted.isEmpty() ? new BlockStateContainer(block, l) : new ExtendedBlockState(block, l, unlisted.toArray(new IUnlistedProperty<?>[0]));
    }
}
