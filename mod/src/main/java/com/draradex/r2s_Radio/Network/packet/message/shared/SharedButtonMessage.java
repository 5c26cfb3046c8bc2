/*
 * Relays a button press on a shared radio's GUI. The server performs the two index-carrying
 * actions (select an index, remove a link) on its own tile. It then rebroadcasts the press to
 * every player in the world unless the radio is locked and the sender is not its owner. Each
 * client forwards the id to an open RadioGui and runs the matching action on its local tile and
 * music player, so playback actions run only on clients.
 */
package com.draradex.r2s_Radio.Network.packet.message.shared;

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

public class SharedButtonMessage extends TileEntityMessage<SharedButtonMessage> {

    /**
     * Numeric action code matched by the switch statements in both handlers.
     */
    protected int buttonId;
    // -1 when no playing index is carried
    protected int playingIndex=-1;


    public SharedButtonMessage() {}



    public SharedButtonMessage(SharedRadioTile sharedRadioTile, int buttonId) {
        super(sharedRadioTile);
        this.buttonId = buttonId;
    }

    public SharedButtonMessage(SharedRadioTile sharedRadioTile, int buttonId, int playingIndex){
        this(sharedRadioTile, buttonId);
        this.playingIndex=playingIndex;
    }

    /**
     * Both ints are always read and written in the same order, so a message built with the
     * two-argument constructor sends -1 as its index.
     */
    @Override
    public void getFromByteBuffer(ByteBuf buffer)
    {
        buttonId = buffer.readInt();
        playingIndex = buffer.readInt();
    }

    @Override
    public void setToByteBuffer(ByteBuf buffer) {
        buffer.writeInt(buttonId);
        buffer.writeInt(playingIndex);
    }

    public void handleClientButton(SharedButtonMessage msg, WorldClient world, EntityPlayer player)
    {
        GuiScreen gui = Minecraft.func_71410_x().field_71462_r;

        // An open radio screen learns of every press before the tile acts, even when no shared
        // radio is found at the position.
        if(gui instanceof RadioGui)
        {
            ((RadioGui)gui).onGuiSharedButtonPressed(msg.buttonId);
        }

        TileEntity targetTile = msg.getTileEntity(player.field_70170_p);
        if(targetTile instanceof SharedRadioTile) {
            SharedRadioTile tile = (SharedRadioTile) targetTile;

            // Any id without a case here leaves the tile unchanged.
            switch (msg.buttonId) {
                case 0: {
                    tile.PlayPauze();
                    break;
                }
                case 1: {
                    tile.SkipForward();
                    break;
                }
                case 2: {
                    tile.SkipBackward();
                    break;
                }
                case 3: {
                    tile.SetReplaySong(!tile.musicspeler.isReplaySong());
                    break;
                }
                case 4: {
                    tile.musicspeler.stop();
                    break;
                }
                // Stops a playing or paused song and sets the index to 0 both through the tile and
                // on the music player. It then resets the player with the opposite of the player's
                // current URL flag.
                case 6: {
                    if (tile.musicspeler.isPlaying() || tile.musicspeler.isPaused()) {
                        tile.musicspeler.stop();
                    }
                    tile.SendAndSetPlayerPlayingIndex(player, 0);
                    tile.musicspeler.setPlayIndex(0);
                    tile.resetMusicPlayer(!tile.getIsUrl(player));
                    break;
                }
                case 9: {
                    tile.musicspeler.setShuffle(!tile.musicspeler.isShuffle());
                    break;
                }
                case 10: {
                    tile.musicspeler.selectSong(0);
                    break;
                }
                case 11: {
                    // Selects the last song, so with three songs this is selectSong(2), and an
                    // empty list gives -1.
                    tile.musicspeler.selectSong(tile.musicspeler.getSongs().size()-1);
                    break;
                }
                case 1001: {
                    // Removes the link whose name the tile reports at the carried index.
                    tile.removeFromSharedLinks(player, tile.getSharedUrlName(msg.playingIndex));
                    break;
                }
                case 1000: {
                    // An index of -1 is ignored, and any other index moves both the GUI and the
                    // tile to that index.
                    if (msg.playingIndex != -1) {
                        if(gui instanceof RadioGui) {
                            ((RadioGui)gui).onGuiSharedPlayingIndexChanged(msg.playingIndex);
                        }
                        tile.handleClientSharedPlayingIndex(msg.playingIndex);
                    }
                    break;
                }
            }
        }
    }

    public void handleServerButton(SharedButtonMessage msg, WorldServer world, EntityPlayer player)
    {
        TileEntity targetTile = msg.getTileEntity(player.field_70170_p);
        if(targetTile instanceof SharedRadioTile) {
            SharedRadioTile tile = (SharedRadioTile)targetTile;


            SharedButtonMessage newMsg;
            // Only messages carrying an index run server-side actions, and then only for ids 1000
            // and 1001. Every other id is just relayed, and the relayed message keeps the index
            // when one was sent.
            if (msg.playingIndex != -1) {
                switch (msg.buttonId) {
                    case 1000: {
                        tile.handleServerSharedPlayingIndex(player,msg.playingIndex);
                        break;
                    }
                    case 1001: {
                        tile.removeFromSharedLinks(player,tile.getSharedUrlName(msg.playingIndex));
                        break;
                    }
                }
                newMsg = new SharedButtonMessage(tile, msg.buttonId, msg.playingIndex);
            } else {
                newMsg = new SharedButtonMessage(tile, msg.buttonId);
            }

            // When the radio is locked, a press from anyone but the owner is not relayed, so no
            // client runs it.
            if (tile.getIsSharedBlockLocked())
            {
                if(tile.getBlockOwnerID().equals(player.func_110124_au()))
                {
                    RadioChannel.sendToWorld(newMsg,player.field_70170_p);
                }
            }
            else
            {
                RadioChannel.sendToWorld(newMsg,player.field_70170_p);
            }

        }
    }

    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        handleServerButton((SharedButtonMessage) message, world, player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
        handleClientButton((SharedButtonMessage) message, world, player);
    }
}
