/*
 * Holds the mod's two blocks and their item forms in static fields and registers them through
 * RegistryHelper. init must run before register and registerTileEntities, because those pass the
 * static fields, which stay null until initBlocks fills them. radioBlock is a RadioBlock2 paired
 * with ItemJukeboxBlock and TileEntityRadio. coverBlock is a RadioBlock paired with ItemRadioBlock
 * and TileEntityLocalRadio.
 */
package com.draradex.r2s_Radio.bib.registry;

import com.draradex.r2s_Radio.item.ItemJukeboxBlock;
import com.draradex.r2s_Radio.item.ItemRadioBlock;
import com.draradex.r2s_Radio.block.RadioBlock;
import com.draradex.r2s_Radio.block.RadioBlock2;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_Radio.tile.TileEntityRadio;
import com.draradex.r2s_core.lib.common.ModCreativeTabs;
import com.draradex.r2s_core.lib.reference.ModNames;
import com.draradex.r2s_core.lib.registry.RegistryHelper;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ModFixs;
import net.minecraftforge.fml.common.FMLCommonHandler;

public final class BlockRegistry {




    public static Block radioBlock;
    public static ItemJukeboxBlock radioBlockItem;

    public static Block coverBlock;
    public static ItemRadioBlock coverBlockItem;

    public static void init() { initBlocks(); }
    public static void register() { registerItems(); }
    /** The blocks have no recipes. */
    public static void registerRecipes() { }

    public static void initBlocks(){
        // Both blocks use hardness 4.0, and resistance is 10.0 for radioBlock and 7.0 for
        // coverBlock. Each item wraps the block created just before it, so this order matters.
        radioBlock = new RadioBlock2(ModNames.radioBlockName,Material.field_151594_q,4.0f,10.0f, ModCreativeTabs.blockTab);
        radioBlockItem = new ItemJukeboxBlock(radioBlock);
        coverBlock = new RadioBlock(ModNames.coverBlockName,Material.field_151576_e,4.0f,7.0f, ModCreativeTabs.blockTab);
        coverBlockItem = new ItemRadioBlock(coverBlock);

    }

    public static void registerItems(){

        RegistryHelper.registerBlock(radioBlock,radioBlockItem);

        RegistryHelper.registerBlock(coverBlock,coverBlockItem);



    }

    public static void registerTileEntities() {
        // Each tile class is tied to one block, so the blocks must already be created by
        // initBlocks.
        RegistryHelper.registerTileEntity(TileEntityRadio.class,radioBlock);
        RegistryHelper.registerTileEntity(TileEntityLocalRadio.class,coverBlock);


    }

    /**
     * Set when the class loads: it asks FML's data fixer for a mod fixer under id "r2s_r" at data
     * version 1.
     */
    private static ModFixs dataFixer = FMLCommonHandler.instance().getDataFixer()
            .init("r2s_r", 1);

    private static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, Block block) {
        RegistryHelper.registerFixableTileEntity(TileEntityRadio.class,radioBlock,dataFixer,true, 1);

    }

}
