/*
 * Builds the screen or container for a radio GUI opened at a block position. Both methods read the
 * tile at (x, y, z) and switch on the ID: 0 needs a TileEntityRadio and 1 needs a
 * TileEntityLocalRadio. On the client that gives RadioGui2 or LightingGui, and on the server both
 * IDs give a RadioContainer around the tile. An unknown ID, or a tile of the wrong type, ends in
 * IllegalArgumentException, so client and server must be given the same ID for the same block.
 */
package com.draradex.r2s_Radio.bib.util.gui.handler;

import com.draradex.r2s_Radio.gui.LightingGui;
import com.draradex.r2s_Radio.gui.RadioGui2;
import com.draradex.r2s_Radio.container.RadioContainer;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_Radio.tile.TileEntityRadio;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {
    
    public static enum GuiId {
        guiRadio;
    }
    private GameSettings settings;

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {

        TileEntity tile_entity = world.func_175625_s(new BlockPos(x, y, z));

        // instanceof is false for a null tile, so an empty position fails the check rather than
        // throwing on the cast.
        switch (ID) {
        case 0:
            if (tile_entity instanceof TileEntityRadio) {
                return new RadioGui2(player.field_71071_by, player, (TileEntityRadio) tile_entity, world, x, y, z);
            }
            break;
        case 1:
            if (tile_entity instanceof TileEntityLocalRadio) {
                return new LightingGui(player.field_71071_by, player, (TileEntityLocalRadio) tile_entity, world, x, y, z);
            }
            break;
        }
        throw new IllegalArgumentException("[r2s Radio] no Correct GUI ID : " + ID);
    }

 
    @Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tile_entity = world.func_175625_s(new BlockPos(x,y,z));

        switch (id) {
        case 0:
            if (tile_entity instanceof TileEntityRadio) {
                return new RadioContainer(player.field_71071_by, (TileEntityRadio) tile_entity, player);
            }
            break;
        case 1:
            if (tile_entity instanceof TileEntityLocalRadio) {
                return new RadioContainer(player.field_71071_by, (TileEntityLocalRadio) tile_entity, player);
            }
            break;
        }
        throw new IllegalArgumentException("[r2s Radio] no Correct GUI ID " +id);
    }

}
