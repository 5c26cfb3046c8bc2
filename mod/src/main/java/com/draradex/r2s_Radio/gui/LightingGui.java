/*
 * Radio GUI that always opens on the local list type. After the parent screen handles a click, it
 * calls setLighting on the tile for buttons with id 0 or 4. The tile passed in must be a
 * TileEntityLocalRadio, because the click handler casts it.
 */
package com.draradex.r2s_Radio.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

import com.draradex.r2s_Radio.gui.button.RadioButton;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;

public class LightingGui extends RadioGui {
    private RadioButton knopLightingMode;

    public LightingGui(InventoryPlayer playerInv, EntityPlayer player, SharedRadioTile tileEntity, World world, int x, int y, int z) {
        super(playerInv, player, tileEntity, world, x, y, z, RadioGui.ListType.LOCAL);
    }
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Parent handling runs first, so buttons 0 and 4 do whatever RadioGui does with them
        // before the lighting call.
        super.func_146284_a(button);
        TileEntityLocalRadio localRadio = (TileEntityLocalRadio) this.tile;

        switch (button.field_146127_k) {
            case 0:
            case 4:
            localRadio.setLighting();
            default:
        }
    }
    @Override
    protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
        super.drawGuiContainerForegroundLayer(mouseX, mouseY);
    }
}
