/*
 * Base class for messages that carry a radio's playing index, volume, redstone flag and URL flag,
 * so subclasses only need to add the handling. setToByteBuffer and getFromByteBuffer write and
 * read these four values in one fixed order.
 */
package com.draradex.r2s_Radio.Network.messages.base;

import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.lib.network.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public abstract class AbstractMusicMessage<REQ extends IMessage> extends TileEntityMessage<REQ> {

    protected int playingIndex;
    protected int volume;
    protected boolean gettingRedstone;
    protected boolean isUrl;

    public AbstractMusicMessage() {
        super();
    }

    public AbstractMusicMessage(SharedRadioTile tileEntity, int playingIndex, int volume, boolean gettingRedstone,boolean isUrl) {
        super(tileEntity);
        this.playingIndex = playingIndex;
        this.volume = volume;
        this.gettingRedstone = gettingRedstone;
        this.isUrl = isUrl;
    }

    /**
     * Reads in exactly the order they were written, two ints and then two booleans; changing one
     * side without the other shifts every field.
     */
    @Override
    public void getFromByteBuffer(ByteBuf buffer) {
        this.playingIndex = buffer.readInt();
        this.volume = buffer.readInt();
        this.gettingRedstone = buffer.readBoolean();
        this.isUrl = buffer.readBoolean();
    }

    @Override
    public void setToByteBuffer(ByteBuf buffer) {
        buffer.writeInt(playingIndex);
        buffer.writeInt(volume);
        buffer.writeBoolean(gettingRedstone);
        buffer.writeBoolean(isUrl);
    }

}
