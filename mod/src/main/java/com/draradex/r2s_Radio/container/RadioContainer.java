/*
 * Links a player's radio screen to a SharedRadioTile. On each sync pass, func_75142_b compares the
 * opening player's volume and playing index, as stored by the tile, with the last values sent.
 * When one has changed, it sends a VolumeMessage or PlayingIndexMessage to each EntityPlayerMP
 * listener before the base sync runs. On the client, an update with id 0 sets the tile's volume.
 * func_75145_c accepts every player.
 */
package com.draradex.r2s_Radio.container;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.Network.messages.music.VolumeMessage;
import com.draradex.r2s_Radio.Network.messages.music.PlayingIndexMessage;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.common.content.inventory.container.base.BaseContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Works out all the interaction between the Gui Radio and Inventory Player Containers/Tile
 */
public class RadioContainer extends BaseContainer {

    /**
     * The player whose per-player volume and playing index are watched, fixed when the container
     * is built.
     */
    EntityPlayer Speler;
    private final SharedRadioTile tileEntity;


    public RadioContainer(InventoryPlayer inventory, SharedRadioTile tileEntity, EntityPlayer player)
    {

        super();
        this.Speler = player;
        this.tileEntity = tileEntity;

    }



    @Override
    public void func_75142_b() {

        checkPlayerSpecificVolume();
        checkPlayerSpecificPlayingIndex();

        super.func_75142_b();
    }




    /**
     * Last volume sent. Starting at -1 makes the first sync send the current value, unless the
     * tile itself reports -1.
     */
    private int vorigeVolume = -1;

    /**
     * sends the volume of the individual entityplayer to the listening players when it changed
     */
    private void checkPlayerSpecificVolume()
    {

        if (this.vorigeVolume != tileEntity.getPlayerVolume(Speler)) {

            // Listeners that are not EntityPlayerMP get nothing. The stored value is still updated
            // afterwards, so they are not sent the change later.
            for (Object listener : this.field_75149_d) {
                if (listener instanceof EntityPlayerMP) {
                    RadioChannel.send(new VolumeMessage(tileEntity, tileEntity.getPlayerVolume(Speler)), (EntityPlayerMP) listener);
                }
            }

            this.vorigeVolume = tileEntity.getPlayerVolume(Speler);
        }

    }

    /**
     * Last playing index sent. It starts at -1 like the volume field, so the first sync sends the
     * current index.
     */
    private int VorigePlayingIndex = -1;


    private void checkPlayerSpecificPlayingIndex()
    {
        if (VorigePlayingIndex != tileEntity.getPlayerPlayingIndex(Speler)) {

            for (Object listener : this.field_75149_d) {

                if (listener instanceof EntityPlayerMP) {
                    RadioChannel.send(new PlayingIndexMessage(tileEntity, tileEntity.getPlayerPlayingIndex(Speler)), (EntityPlayerMP) listener);
                }
            }
            VorigePlayingIndex = tileEntity.getPlayerPlayingIndex(Speler);
        }


    }


    @Override
    public boolean func_75145_c(EntityPlayer player)
    {

        return true;

    }


    @Override
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int value) {
        super.func_75137_b(id, value);

        // Only id 0 is handled, and it is treated as volume. Other ids do nothing here beyond the
        // base call.
        switch (id)
        {
            case 0:
                tileEntity.setVolume(value);
                break;

            default:
                break;
        }
    }

}
