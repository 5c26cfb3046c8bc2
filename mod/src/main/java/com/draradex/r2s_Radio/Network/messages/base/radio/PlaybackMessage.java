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
	
	public PlaybackMessage(SharedRadioTile callFrom, int i)
	{
		super(callFrom);
		this.action = i;
	}
	
	public PlaybackMessage(SharedRadioTile cf, int action, int index)
	{
		this(cf, action);
		this.index = index;
	}
	
	protected int action;
	protected int index = -1;
	
	@Override
	public void getFromByteBuffer(ByteBuf bb) 
	{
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
	public void processOnClient(PlaybackMessage message, WorldClient wc, EntityPlayer pls)
	{
		GuiScreen currentScreen = Minecraft.func_71410_x().field_71462_r;
		if (currentScreen instanceof RadioGui)
		{
			((RadioGui) currentScreen).onGuiSharedButtonPressed(message.action);
		}
		TileEntity ts = message.getTileEntity(pls.field_70170_p);
		if (ts instanceof SharedRadioTile)
		{
			SharedRadioTile t = (SharedRadioTile) ts;
			switch (message.action)
			{
				case 0:
				{
					t.PlayPauze();
					break;
				}
				case 1:
				{
					t.SkipForward();
					break;
				}
				case 2:
				{
					t.SkipBackward();
					break;
				}
				case 3:
				{
					t.SetReplaySong(!t.musicspeler.isReplaySong());
					break;
				}
				case 4:
				{
					t.musicspeler.stop();
					break;
				}
				case 6:
				{
					if (t.musicspeler.isPlaying() || t.musicspeler.isPaused())
					{
						t.musicspeler.stop();
					}
					t.SendAndSetPlayerPlayingIndex(pls, 0);
					t.musicspeler.setPlayingIndex(0);
					t.resetMusicPlayer(!t.getIsUrl(pls));
					break;
				}
				case 9:
				{
					t.musicspeler.setShuffle(!t.musicspeler.isShuffle());
					break;
				}
				case 10:
				{
					t.musicspeler.jumpToIndex(0);
					break;
				}
				case 11:
				{
					t.musicspeler.jumpToIndex(t.musicspeler.getSongs().size() - 1);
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
						t.handleClientSharedPlayingIndex(message.index);
					}
					break;
				}
				case 1001:
				{
					if (message.index < t.getSharedUrlNames().size())
						t.removeFromSharedLinks(pls, (String) t.getSharedUrlNames().get(message.index));
					break;
				}
			}
		}
	}

	@Override
	public void processOnServer(PlaybackMessage message, WorldServer wc, EntityPlayer p)
	{
		TileEntity same = message.getTileEntity(p.field_70170_p);
		if (same instanceof SharedRadioTile)
		{
			SharedRadioTile sdsdf = (SharedRadioTile) same;
			PlaybackMessage packet;
			if (message.index != -1)
			{
				switch (message.action)
				{
					case 1000:
					{
						sdsdf.handleServerSharedPlayingIndex(p, message.index);
						break;
					}
					case 1001:
					{
						if (message.index < sdsdf.getSharedUrlNames().size())
							sdsdf.removeFromSharedLinks(p, (String) sdsdf.getSharedUrlNames().get(message.index));
						break;
					}
				}
				packet = new PlaybackMessage((SharedRadioTile) same, message.action, message.index);
			}
			else
			{
				packet = new PlaybackMessage((SharedRadioTile) same, message.action);
			}
			if (sdsdf.getIsSharedBlockLocked())
			{
				if (sdsdf.getBlockOwnerID().equals(p.func_110124_au()))
				{
					RadioChannel.sendToNearby(packet, p.field_70170_p);
				}
			}
			else
			{
				RadioChannel.sendToNearby(packet, p.field_70170_p);
			}
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer container, EntityPlayer player) 
	{
		processOnServer((PlaybackMessage) message, container, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient container, EntityPlayer player) 
	{
		processOnClient((PlaybackMessage) message, container, player);
	}

}
