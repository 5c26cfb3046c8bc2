/*
 * Maps GUI ids to the client screen and the server container for the radio blocks. Id 0 pairs with
 * a TileEntityRadio and id 1 with a TileEntityLocalRadio at the given position. The server opens a
 * RadioContainer for both ids, while the client opens RadioGui2 or LightingGui. Any other id, or a
 * tile entity of the wrong type, falls out of the switch and ends in an IllegalArgumentException.
 */
package com.draradex.r2s_Radio.gui2;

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

public class RadioGuiHandler implements IGuiHandler
{
	private GameSettings settings;

	/**
	 * GuiId has only guiRadio, whose ordinal 0 equals the id the switches accept for
	 * TileEntityRadio.
	 */
	public enum GuiId
	{
		guiRadio
	}


	@Override
	public Object getClientGuiElement(int id, EntityPlayer entityPlayer, World world, int x, int y, int z)
	{
		// The tile is looked up before the id is checked; a null result fails every instanceof
		// test and so reaches the throw.
		TileEntity tileEntity = world.func_175625_s(new BlockPos(x,y,z));
		switch (id)
		{
			case 0 :
				if (tileEntity instanceof TileEntityRadio)
					return new RadioGui2(entityPlayer.field_71071_by, entityPlayer, (TileEntityRadio)tileEntity, world, x, y, z);
				break;
			case 1 :
				if (tileEntity instanceof TileEntityLocalRadio)
					return new LightingGui(entityPlayer.field_71071_by, entityPlayer, (TileEntityLocalRadio)tileEntity, world, x, y, z);
				break;
			default :
				break;
		}

		// Reached through break; for example, id 1 at a TileEntityRadio position throws here
		// instead of returning null.
		throw new IllegalArgumentException("[r2s Radio] no Correct GUI ID : " + id);

	}
	
	@Override
	public Object getServerGuiElement(int id, EntityPlayer entityPlayer, World world, int x, int y, int z)
	{

		TileEntity tileEntity = world.func_175625_s(new BlockPos(x,y,z));

		switch (id)
		{
		case 0 :
			if (tileEntity instanceof TileEntityRadio)
				return new RadioContainer(entityPlayer.field_71071_by, (TileEntityRadio)tileEntity, entityPlayer);
			break;
		case 1 :
			if (tileEntity instanceof TileEntityLocalRadio)
				return new RadioContainer(entityPlayer.field_71071_by, (TileEntityLocalRadio)tileEntity, entityPlayer);
			break;
		default :
			break;
		}


		// Same rule as the client side: a matching id with the wrong tile type throws instead of
		// returning null.
		throw new IllegalArgumentException("[r2s Radio] no Correct GUI ID " + id);
	}

}
