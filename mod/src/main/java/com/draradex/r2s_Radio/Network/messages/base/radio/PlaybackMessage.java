/*
 * Relays radio playback actions, each chosen by an int code, with an optional playlist index. The
 * server applies the two index actions itself and builds a new message with the same action and
 * index. It sends that message to nearby clients unless the radio is locked and the sender is not
 * the owner. Each client first notifies an open RadioGui, then maps the code onto the tile's music
 * player.
 */
package com.draradex.r2s_Radio.Network.messages.base.radio;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.gui.RadioGui;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.network.message.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Carries a shared playback action of a radio tile entity, optionally
 * <br>with a playlist index (actions 1000 and 1001).
 */
public class PlaybackMessage extends TileEntityMessage<PlaybackMessage>
{
	public PlaybackMessage()
	{
		super();
	}
	
	public PlaybackMessage(SharedRadioTile callFrom, int action)
	{
		super(callFrom);
		this.action = action;
	}
	
	public PlaybackMessage(SharedRadioTile callFrom, int action, int index)
	{
		this(callFrom, action);
		this.index = index;
	}
	
	protected int action;
	/**
	 * -1 means no index. The two-argument constructor leaves it at -1, yet it is still written, so
	 * every message carries two ints (8 bytes).
	 */
	protected int index = -1;
	
	@Override
	public void getFromByteBuffer(ByteBuf bb) 
	{
		// Read order must match setToByteBuffer: action first, then index.
		this.action = bb.readInt();
		this.index = bb.readInt();
	}

	@Override
	public void setToByteBuffer(ByteBuf bb) 
	{
		bb.writeInt(this.action);
		bb.writeInt(this.index);
	}

	@Override
	public void processOnClient(PlaybackMessage message, WorldClient world, EntityPlayer player)
	{
		GuiScreen currentScreen = Minecraft.func_71410_x().field_71462_r;
		if (currentScreen instanceof RadioGui)
		{
			((RadioGui) currentScreen).onGuiSharedButtonPressed(message.action);
		}
		// The tile is fetched after the GUI call, so the screen hears of the action even if no
		// tile is found.
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		if (tileEntity instanceof SharedRadioTile)
		{
			SharedRadioTile radio = (SharedRadioTile) tileEntity;
			// Codes without a case here, such as 5, 7 or 8, only reach the GUI call above.
			switch (message.action)
			{
				case 0:
				{
					radio.PlayPauze();
					break;
				}
				case 1:
				{
					radio.SkipForward();
					break;
				}
				case 2:
				{
					radio.SkipBackward();
					break;
				}
				case 3:
				{
					radio.SetReplaySong(!radio.musicspeler.isReplaySong());
					break;
				}
				case 4:
				{
					radio.musicspeler.stop();
					break;
				}
				case 6:
				{
					// Stops only if something is playing or paused, then rewinds both the player's
					// shared index and the music player to 0 before the reset.
					if (radio.musicspeler.isPlaying() || radio.musicspeler.isPaused())
					{
						radio.musicspeler.stop();
					}
					radio.SendAndSetPlayerPlayingIndex(player, 0);
					radio.musicspeler.setPlayingIndex(0);
					radio.resetMusicPlayer(!radio.getIsUrl(player));
					break;
				}
				case 9:
				{
					radio.musicspeler.setShuffle(!radio.musicspeler.isShuffle());
					break;
				}
				case 10:
				{
					radio.musicspeler.jumpToIndex(0);
					break;
				}
				case 11:
				{
					// Jumps to the last song; with 5 songs that is index 4, and an empty list
					// passes -1.
					radio.musicspeler.jumpToIndex(radio.musicspeler.getSongs().size() - 1);
					break;
				}
				case 1000:
				{
					if (message.index != -1)
					{
						if (currentScreen instanceof RadioGui)
						{
							((RadioGui) currentScreen).onGuiSharedPlayingIndexChanged(message.index);
						}
						radio.handleClientSharedPlayingIndex(message.index);
					}
					break;
				}
				case 1001:
				{
					// Checks the index against the names list; for example, index 3 with 3 names
					// does nothing.
					if (message.index < radio.getSharedUrlNames().size())
						radio.removeFromSharedLinks(player, radio.getSharedUrlNames().get(message.index));
					break;
				}
			}
		}
	}

	@Override
	public void processOnServer(PlaybackMessage message, WorldServer world, EntityPlayer player)
	{
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		if (tileEntity instanceof SharedRadioTile)
		{
			SharedRadioTile radio = (SharedRadioTile) tileEntity;
			PlaybackMessage packet;
			// Only a real index selects the index-carrying constructor, so the -1 default stays in
			// place for plain actions.
			if (message.index != -1)
			{
				switch (message.action)
				{
					case 1000:
					{
						radio.handleServerSharedPlayingIndex(player, message.index);
						break;
					}
					case 1001:
					{
						if (message.index < radio.getSharedUrlNames().size())
							radio.removeFromSharedLinks(player, radio.getSharedUrlNames().get(message.index));
						break;
					}
				}
				packet = new PlaybackMessage((SharedRadioTile) tileEntity, message.action, message.index);
			}
			else
			{
				packet = new PlaybackMessage((SharedRadioTile) tileEntity, message.action);
			}
			// When the radio is locked, only the owner's action is relayed to nearby clients;
			// otherwise any player's action is.
			if (radio.getIsSharedBlockLocked())
			{
				if (radio.getBlockOwnerID().equals(player.func_110124_au()))
				{
					RadioChannel.sendToNearby(packet, player.field_70170_p);
				}
			}
			else
			{
				RadioChannel.sendToNearby(packet, player.field_70170_p);
			}
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) 
	{
		processOnServer((PlaybackMessage) message, world, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) 
	{
		processOnClient((PlaybackMessage) message, world, player);
	}

}
