// Replacement for the core library's com.draradex.r2s_core.lib.registry.RegistryHelper, written from the radio mod's callers.
package com.draradex.r2s_core.lib.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ModFixs;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class RegistryHelper {
    /** Registers the block, and its item under the block's registry name. */
    public static void registerBlock(Block block, ItemBlock item) {
        ForgeRegistries.BLOCKS.register(block);
        item.setRegistryName(block.getRegistryName());
        ForgeRegistries.ITEMS.register(item);
    }
    public static void registerItem(Item item) { ForgeRegistries.ITEMS.register(item); }
    /** Registers the tile class under the block's registry name. */
    public static void registerTileEntity(Class<? extends TileEntity> tileClass, Block block) { GameRegistry.registerTileEntity(tileClass, block.getRegistryName()); }
    public static void registerFixableTileEntity(Class<? extends TileEntity> tileClass, Block block, ModFixs fixes, boolean fixable, int version) { registerTileEntity(tileClass, block); }
}
