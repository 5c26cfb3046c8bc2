// Stand-in for Forge 1.12's net.minecraftforge.fml.common.registry.GameRegistry (plain working subset for the radio mod).
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) { TileEntity.func_190560_a(key.toString(), tileEntityClass); }
}
