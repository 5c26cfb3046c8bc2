// Stand-in for Forge 1.12's net.minecraftforge.fml.common.registry.ForgeRegistries (plain working subset for the radio mod).
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    /**
     * These are plain name maps; Forge's registries also assign numeric ids.
     */
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<Block>();
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>();
    static { try { Class.forName(Blocks.class.getName()); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); } }
}
