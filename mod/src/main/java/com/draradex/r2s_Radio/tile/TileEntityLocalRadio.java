/*
 * Local-file radio tile on SharedRadioTile with SourceType.LOCAL. It draws a 4-column by 5-row
 * page of the playlist onto the block model and keeps a page offset per player. On each update
 * where the world has field_72995_K set, it sends an OffsetRequestMessage when the player is in
 * range. It also counts a delay while the options buttons are lit. modelDisplayText first moves
 * the offset toward the playing entry through resetListOffSet, then walks 20 entries and draws
 * each through PrintToModel, which scrolls long names. setLighting maps RadioState.lightingMode
 * onto the block's light.
 */
package com.draradex.r2s_Radio.tile;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.Network.messages2.OffsetRequestMessage;
import com.draradex.r2s_Radio.Network.messages2.SetOffsetMessage;
import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.bib.audioformat.SourceType;
import com.draradex.r2s_Radio.block.RadioBlock;
import com.draradex.r2s_core.common.content.block.BlockHarvestTool;

import java.io.File;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.opengl.GL11;

public class TileEntityLocalRadio extends SharedRadioTile {

    private int playingIndexOffset = 0;


    public TileEntityLocalRadio() {
        super(BlockHarvestTool.defaultMaterial, SourceType.LOCAL);
    }



    public void setEntityPlayerListOffset(EntityPlayer player, int offset)
    {
        // Stored under the per-player key playListOffset, the same key getEntityPlayerListOffset
        // reads.
        this.setPlayerSpecificIntValue(player, offset, "playListOffset");
    }

    public void setTileEntityPos(BlockPos pos)
    {
        func_174878_a(pos);
    }

    public int getEntityPlayerListOffset(EntityPlayer player)
    {
        int storedOffset = this.getPlayerSpecificIntValue(player, "playListOffset");

        // A stored -1 is reported as 0, so the page then starts at entry 0.
        return ( storedOffset == -1 ? 0 : this.getPlayerSpecificIntValue(player, "playListOffset"));
    }

    public void SendAndSetPlayerListOffset(int offset, EntityPlayer entityPlayer)
    {
        this.setEntityPlayerListOffset(entityPlayer, offset);
        // The offset is stored for this player before SetOffsetMessage is sent. The message
        // carries the tile and the offset but no player.
        RadioChannel.send(new SetOffsetMessage(this, offset));
    }



    public void func_73660_a() {

        if(field_145850_b.field_72995_K && !func_145837_r()) {

            // Only the upper part of a radio for which getIsMPlinked is false asks. It asks only
            // while the proxy player is within MaxSoundCheckDistance() plus 10, and the request
            // repeats on every such update.
            if(!this.getIsMPlinked() && !this.getIsLowerPart())
            {
                if (this.getPlayerDistanceFromBlock(R2SRadio.proxy.getPlayer()) <= MaxSoundCheckDistance() + 10)
                    RadioChannel.send(new OffsetRequestMessage(this));
            }
            //delay for lighting the options buttons
            if(getShouldLightOptionsButtons()) delay += 1;
        }





        super.func_73660_a();
    }

    /**
     * Writes nothing beyond SharedRadioTile, so delay, the lighting flags and the list state here
     * are not saved.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound tagCompound) {
        super.func_189515_b(tagCompound);


        return tagCompound;
    }

    public void func_145839_a(NBTTagCompound tagCompound) {

        super.func_145839_a(tagCompound);

    }

    /**
     * delay grows by one per update while shouldLightOptionsButtons is true, and only resetDelay
     * returns it to 0.
     */
    private boolean shouldLightOptionsButtons = false;
    private int delay = 0;
    private int partHit = -1;

    public int getLightingMode()
    {
        return RadioState.lightingMode;
    }

    /**
     * Acts only on the upper part, and only when the block at this position is a RadioBlock. Mode
     * 0 clears the emitting flag once and sets the block's light to 0. Mode 1 only makes
     * isEmitingLight follow the player state. Mode 2 also pushes the light value into the
     * RadioBlock and calls func_175664_x at this position. Other modes do nothing.
     */
    public void setLighting()
    {
        if(!getIsLowerPart() && field_145850_b.func_180495_p(this.func_174877_v()).func_177230_c() instanceof RadioBlock) {

            RadioBlock radioBlock = (RadioBlock) field_145850_b.func_180495_p(this.func_174877_v()).func_177230_c();

            switch(getLightingMode())
            {
                case 0 :

                    if(getIsEmitingLight())
                    {
                        setIsEmitingLight(false);

                        radioBlock.func_149715_a(0);
                        field_145850_b.func_175664_x(field_174879_c);
                    }

                    break;

                case 1 :

                    // A stopped player clears the flag and a playing player sets it. Any other
                    // state leaves it unchanged.
                    if(getIsEmitingLight() && musicspeler.isStopped()) setIsEmitingLight(false);
                    else if(musicspeler.isPlaying()) setIsEmitingLight(true);


                    break;

                case 2 :

                    if(getIsEmitingLight() && musicspeler.isStopped()) setIsEmitingLight(false);
                    else if(musicspeler.isPlaying()) setIsEmitingLight(true);

                    // The 0-15 light value is divided by 15; for example, 15 gives 1.0 and 6 gives
                    // 0.4.
                    radioBlock.func_149715_a(radioBlock.getLightValue(field_145850_b.func_180495_p(func_174877_v()),field_145850_b, field_174879_c) / 15F);
                    field_145850_b.func_175664_x(field_174879_c);

                    break;

            }
        }
    }


    /*light variables*/
    private boolean isEmitingLight = false;
    public void setIsEmitingLight(boolean isEmitingLight) { this.isEmitingLight = isEmitingLight; }
    public boolean getIsEmitingLight()            {  return this.isEmitingLight; }



    public void setShouldLightOptionsButtons(boolean shouldLightOptionsButtons)
    {
        this.shouldLightOptionsButtons  = shouldLightOptionsButtons;
    }

    public boolean getShouldLightOptionsButtons()
    {
        return shouldLightOptionsButtons;
    }

    public int getDelay()
    {
        return this.delay;
    }

    public void resetDelay()
    {
        this.delay = 0;
    }

    private boolean blockActivated = false;

    public boolean getIsBlockActivated() {
        return blockActivated;
    }
    public void setIsBlockActivated(boolean blockActivated) {
        this.blockActivated = blockActivated;
    }

    private boolean hasNoticed = false;
    /**
     * Taken from the proxy once, when the tile is created, so every offset and playing-index call
     * in this tile uses that one player.
     */
    private EntityPlayer player = R2SRadio.proxy.getPlayer();

    /**
     * Draws nothing while the GUI is open or before isDoneAddingFiles is set. The GL changes below
     * are undone at the end only on the drawing path.
     */
    public void modelDisplayText(FontRenderer fontRenderer) {
        if(!isGuiOpen() && isDoneAddingFiles)
        {


            resetListOffSet();

            // The transforms place text units on the model's display face. They accumulate with
            // the column and row steps below, so changing one moves every cell.
            GL11.glTranslatef(-0.25F,  -0.0012F, .444F);
            GL11.glRotatef(174.5F, 1F, 0F, 0F);
            GL11.glScalef(0.00092F,0.0032F, 0.00092F);
            GL11.glNormal3f(0.0F, 0.0F, 1.0F);
            GL11.glDepthMask(false);

            // Cells fill column by column from the player's offset, so a page shows entries offset
            // to offset+19. For example, offset 20 puts 20-24 in the first column and 25-29 in the
            // second.
            int entryIndex = getEntityPlayerListOffset(this.player);

            for (int column = 0; column < 4; column++)
            {
                // Column 0 starts in place, columns 1 and 3 shift 129, and column 2 shifts 175.
                // Each later column also moves up 42.8, which undoes the four 10.7 row steps of
                // the previous column (4 × 10.7 = 42.8).
                GL11.glTranslatef(column == 0 ? 0.0F  : ( column == 2 ? 175F  :129F), 0.0F, 0.0F);
                if(column != 0) {
                    GL11.glTranslatef(0.0F, -42.8F, 0.0F);
                }
                for (int row = 0; row < 5; row++)
                {
                    GL11.glTranslatef(0.0F, row == 0 ? 0.0F : 10.7F, 0.0F);

                    // Cells past the playlist end are left empty, but the index still advances.
                    if ( musicspeler.getPlaylist().size() != 0 && entryIndex >= 0 && musicspeler.getPlaylist().size() >= entryIndex + 1 && !(getPlayerDistanceFromBlock(player) > 25) )
                    {
                        // Reached only when the playlist is non-empty, the index lies inside it,
                        // and the player is within 25 of the block.
                        boolean isFile = musicspeler.getEntry(entryIndex).isFile();
                        boolean isUrl = musicspeler.getEntry(entryIndex).isUrl();
                        String textToPrint = null;

                        // File entries show their file name. URL entries show the config URL list
                        // item at the same index, not the entry's own source.
                        if (isFile)      {      textToPrint = ((File) musicspeler.getEntry(entryIndex).getSource()).getName();                       }
                        else if (isUrl)
                        {
                               try {

                                   // An index past the config URL list shows empty text; when it
                                   // is the playing entry, the list is reloaded and the playing
                                   // index steps back by one for the player.
                                   textToPrint = configUrl.getUrlList().get(entryIndex);

                               }
                               catch(IndexOutOfBoundsException e)
                               {
                                   if(entryIndex == musicspeler.getPlayingIndex())
                                   {
                                       configUrl.reloadUrls();

                                       musicspeler.setPlayingIndex(entryIndex -1);
                                       this.SendAndSetPlayerPlayingIndex(this.player, entryIndex - 1);

                                       R2SRadio.logger.warn(e + " " + configUrl.getUrlList());
                                   }

                                   textToPrint = "";
                               }

                        }

                        if(textToPrint != null )
                        {
                            // The playing entry is drawn in its own colour so it stands out from
                            // the rest of the page.
                            int color = -15654349;
                            if(entryIndex == musicspeler.getPlayingIndex()) color = -14527181;

                            // A trailing .mp3 is cut before drawing, so song.mp3 shows as song.
                            // Each cell allows 20 characters.
                            PrintToModel(fontRenderer, textToPrint.endsWith(".mp3") ? textToPrint.substring(0, textToPrint.length() -4) : textToPrint, color,20);

                        }

                        else if(!hasNoticed)
                        {
                            // hasNoticed limits this warning to one per tile.
                            R2SRadio.logger.warn("text on model is Null !!! posX: " + field_174879_c.func_177958_n() + "PosY: " + field_174879_c.func_177956_o() +"PosZ: " + field_174879_c.func_177952_p());
                            hasNoticed = true;
                        }
                    }
                    entryIndex++;
                }
            }

            // Depth writes and white colour are restored so rendering after this text is not
            // affected.
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
    private int prevPlayingIndex = 0;
    /**
     * Moves the offset one 20-entry page per call toward the playing entry. For example, offset 0
     * with playing index 45 becomes 20, then 40 on the next frame. When the index drops to 0 from
     * a non-zero prevPlayingIndex, the offset returns to 0. prevPlayingIndex is updated only in
     * PrintToModel.
     */
    private void resetListOffSet()
    {
        {
            if(getEntityPlayerListOffset(player) + 20 <= musicspeler.getPlayingIndex() )
            {
                setEntityPlayerListOffset(player, this.getEntityPlayerListOffset(player) + 20);
            }
            else if(getEntityPlayerListOffset(player) > musicspeler.getPlayingIndex() )
            {
                setEntityPlayerListOffset(player, this.getEntityPlayerListOffset(player) - 20);
            }
            else if (prevPlayingIndex != 0 && prevPlayingIndex != musicspeler.getPlayingIndex() && musicspeler.getPlayingIndex() == 0)
            {
                setEntityPlayerListOffset(player, 0);
            }
        }
    }
    /**
     * movingTextPos and timer are shared by all 20 cells of a frame, since every PrintToModel call
     * reads and advances the same pair.
     */
    private int movingTextPos = 0;
    private boolean wasUrlOpen = false;

    float timer = 0;

    /**
     * Text longer than maxSpaceShown scrolls: timer rises 0.08 per call, and on reaching 1 (13
     * calls) the window moves one character. Once the window shows the last characters, timer must
     * reach 2 before the window jumps back to 0. timer then restarts at -3, so the start holds for
     * about 50 calls. For example, 25 characters in a 20-wide cell take 5 steps.
     */
    private void PrintToModel(FontRenderer fontrenderer, String text, int color, int maxSpaceShown)
    {

        if(text.length() > maxSpaceShown)
        {
            if(text.length() - movingTextPos > maxSpaceShown)
            {
                timer += .08f;

                if(timer >= 1)
                {
                    movingTextPos ++;
                    timer = 0;
                }

            }
            else if(text.length() - movingTextPos == maxSpaceShown)
            {
                timer += .08f;
                if(timer >= 2)
                {
                    movingTextPos = 0;
                    timer = -3;

                }
            }
        }



        // A new playing index, or a change in getIsUrl for the player, restarts scrolling from the
        // first character.
        if(musicspeler.getPlayingIndex() != prevPlayingIndex || this.wasUrlOpen != getIsUrl(player))
        {
            prevPlayingIndex = musicspeler.getPlayingIndex();
            movingTextPos = 0;

            if(getIsUrl(player) && !wasUrlOpen)
                wasUrlOpen = true;
            else if(!getIsUrl(player))
                wasUrlOpen = false;
        }





        if (text.length() != 0)
        {
                    String parsedText = null;
                    try {
                        // Long text shows maxSpaceShown characters from movingTextPos plus " ...".
                        // A window running past the end of a shorter text, which the shared
                        // movingTextPos allows, is logged and leaves that cell blank.
                        parsedText = text.length() <= maxSpaceShown ? text : text.substring(0 + movingTextPos, maxSpaceShown + movingTextPos) + " ...";

                    }catch(IndexOutOfBoundsException e)
                    {
                        R2SRadio.logger.warn("printing to model : " + e.getLocalizedMessage());
                    }

                    if(parsedText != null)
                        fontrenderer.func_78276_b(parsedText, 0, 0, color);

        }
    }





}
