package com.draradex.r2s_Radio.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

import com.draradex.r2s_Radio.tile.SharedRadioTile;

/**
 * Radio screen for the stream radio: RadioGui opened in URL mode.
 */
public class RadioGui2 extends RadioGui {
    public RadioGui2(InventoryPlayer playerInv, EntityPlayer player, SharedRadioTile tileEntity, World world, int x, int y, int z) {
        super(playerInv, player, tileEntity, world, x, y, z, RadioGui.ListType.URL);
    }
}
