/*
 * Stream radio tile on SharedRadioTile with SourceType.STREAM. It shows the playing entry's name
 * on the model and animates an antenna. On each update where the world has field_72995_K set, it
 * picks an antenna step from the player state and the flags gaatAntenneOmhoog and
 * staatAntenneOmhoog, then calls openSmooth. openSmooth moves rotationProgress between 0 and 1 and
 * turns it into gradendraaien. modelDisplayText resolves the entry's text, and PrintToModel sets
 * up GL, scrolls the text and draws it.
 */
package com.draradex.r2s_Radio.tile;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.bib.audioformat.SourceType;
import com.draradex.r2s_core.common.content.block.BlockHarvestTool;

import java.io.File;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import org.lwjgl.opengl.GL11;

public class TileEntityRadio extends SharedRadioTile {


    /**
     * Previous value of gradendraaien, copied by setModelRotation before each new angle is stored.
     */
    public float oudeGradenDraaien;
    public float gradendraaien = 0;
    private float prevRotationProgress;
    private float rotationProgress = 0F;
    public boolean gaatAntenneOmhoog = false;
    public boolean staatAntenneOmhoog = false;


    public TileEntityRadio() {
        super(BlockHarvestTool.defaultMaterial, SourceType.STREAM);
    }


    public void setModelRotation(float gradendraaien) {
        oudeGradenDraaien = this.gradendraaien;
        this.gradendraaien = gradendraaien;
    }


    /**
     * target is 1 only while gaatAntenneOmhoog is true and staatAntenneOmhoog is false; otherwise
     * it is 0. next is 0.2 only when staatAntenneOmhoog is true. So rising always steps by speed,
     * while falling with speed 0.04 steps 0.04 until at or below 0.2, then 0.016, taking about 13
     * more calls. Overshoot is clamped to target.
     */
    public void openSmooth(float speed) {
        this.prevRotationProgress = this.rotationProgress;

        float target = (gaatAntenneOmhoog && !staatAntenneOmhoog ? 1.0F : 0.0F);
        float next = (!staatAntenneOmhoog ? 0.0F : 0.20F);


        if (this.rotationProgress < target) {
            this.rotationProgress = (this.rotationProgress < (target - next))? (this.rotationProgress + speed) : (float)(this.rotationProgress + ((speed / 2.5)));
            if (this.rotationProgress > target) this.rotationProgress = target;
        }

        if (this.rotationProgress > target) {
            this.rotationProgress = (this.rotationProgress > (target + next))? (this.rotationProgress - speed) : (float)(this.rotationProgress - (speed / 2.5));
            if (this.rotationProgress < target) this.rotationProgress = target;
        }

        // Reaching either end clears gaatAntenneOmhoog and flips staatAntenneOmhoog. The inclusive
        // checks mean a call made while progress already sits at 0 or 1 flips it again.
        if (rotationProgress >= 1F || rotationProgress <= 0F) {

            gaatAntenneOmhoog = false;
            staatAntenneOmhoog = !staatAntenneOmhoog;

        }

        // The angle is -45 times progress: 0 gives 0, 0.5 gives -22.5 and 1 gives -45.
        setModelRotation(-45 * rotationProgress);
    }


    private boolean hasNoticed = false;
    /**
     * Taken from the proxy once, when the tile is created, and used for the playing-index reset
     * and the getIsUrl checks.
     */
    private EntityPlayer player = R2SRadio.proxy.getPlayer();



    public void modelDisplayText(FontRenderer renderer)
    {
        // Nothing is drawn while the GUI is open, before isDoneAddingFiles is set, on an empty
        // playlist, on an index out of range, or with the proxy player more than 25 away.
        if(!this.isGuiOpen() && isDoneAddingFiles )
        {
            int playingIndex = musicspeler.getPlayingIndex();
            if ( musicspeler.getPlaylist().size() != 0 && playingIndex >= 0 && musicspeler.getPlaylist().size() >= playingIndex + 1 && !(getPlayerDistanceFromBlock(R2SRadio.proxy.getPlayer()) > 25) )
            {
                boolean isFile = musicspeler.getEntry(playingIndex).isFile();
                boolean isUrl = musicspeler.getEntry(playingIndex).isUrl();
                String textToPrint = null;

                if (isFile)      {      textToPrint = ((File) musicspeler.getEntry(playingIndex).getSource()).getName();                       }
                else if (isUrl)
                {
                    // URL entries take their name from the shared list when getActiveListType is
                    // true, otherwise from the config URL list at the playing index.
                    if(this.getActiveListType())
                    {
                        textToPrint = this.getSharedUrlName(playingIndex);
                    }
                    else {
                        try {

                            textToPrint = configUrl.getUrlList().get(playingIndex);

                        }
                        catch(IndexOutOfBoundsException e)
                        {
                            // An index past the config list reloads it and steps the playing index
                            // back by one, for the tile and for this player. It shows empty text
                            // this frame.
                            configUrl.reloadUrls();

                            musicspeler.setPlayingIndex(playingIndex -1);
                            this.SendAndSetPlayerPlayingIndex(this.player, playingIndex - 1);

                            R2SRadio.logger.warn(e + " " + configUrl.getUrlList());

                            textToPrint = "";
                        }
                    }
                }

                if(textToPrint != null )
                {
                    // A trailing .mp3 is cut, so radio.mp3 shows as radio. The window is 24
                    // characters.
                    PrintToModel(renderer, textToPrint.endsWith(".mp3") ? textToPrint.substring(0, textToPrint.length() - 4) : textToPrint, 24);
                }

                else if(!hasNoticed)
                {
                    R2SRadio.logger.warn("text on model is Null !!! posX: " +field_174879_c.func_177958_n() + "PosY: " +field_174879_c.func_177956_o() +"PosZ: " +field_174879_c.func_177952_p());
                    hasNoticed = true;
                }
            }
        }
    }

    private int movingTextPos = 0;
    private int prevPlayingIndex = 0;
    private boolean wasUrlOpen = false;
    float timer = 0;

    /**
     * Applies the GL transform for the single line itself and always draws in one colour.
     * Scrolling matches the local radio: 0.08 per call, one character per 13 calls, a wait until 2
     * at the end, then a restart from -3.
     */
    private void PrintToModel(FontRenderer fontrenderer, String text, int maxSpaceShown)
    {

        GL11.glTranslatef(0.07F, 0.17F, .08F);
        GL11.glRotatef(180F, 1F, 0F, 0F);
        GL11.glScalef(0.002F,0.005F, 0.002F);

        GL11.glNormal3f(0.0F, 0.0F, 1.0F);
        GL11.glDepthMask(false);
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
                parsedText = text.length() <= maxSpaceShown ? text : text.substring(0 + movingTextPos, maxSpaceShown + movingTextPos) + " ...";

            }catch(IndexOutOfBoundsException e)
            {
                R2SRadio.logger.warn("printing to model :" + e.getLocalizedMessage());
            }

            if(parsedText != null)
                fontrenderer.func_78276_b(parsedText, 0, 0, -14527181);



        }
        // Depth writes and white colour are restored even when the text was empty or its window
        // failed.
        GL11.glDepthMask(true);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * super runs first. Playing or starting with staatAntenneOmhoog false raises the antenna.
     * Playing or starting with both flags true resets to a rising state. Stopped with
     * staatAntenneOmhoog true lowers it. Stopped while rising but not yet up sets
     * staatAntenneOmhoog, so openSmooth's target becomes 0 and it lowers. Once up and still
     * playing, no branch matches, and the antenna holds at -45.
     */
    public void func_73660_a() {
        super.func_73660_a();
        {
            if(this.field_145850_b.field_72995_K)
            {

                if(musicspeler.isPlaying() && !staatAntenneOmhoog || musicspeler.isStarting() && !staatAntenneOmhoog) {

                    gaatAntenneOmhoog = true;
                    openSmooth(.04F);

                }

                else if(musicspeler.isPlaying() && gaatAntenneOmhoog && staatAntenneOmhoog || musicspeler.isStarting() && gaatAntenneOmhoog && staatAntenneOmhoog) {

                    gaatAntenneOmhoog = true;
                    staatAntenneOmhoog = false;
                    openSmooth(.04F);

                }

                else if(musicspeler.isStopped() && staatAntenneOmhoog) {

                    gaatAntenneOmhoog = true;
                    openSmooth(.04F);

                }

                else if(musicspeler.isStopped() && gaatAntenneOmhoog && !staatAntenneOmhoog) {

                    gaatAntenneOmhoog  = true;
                    staatAntenneOmhoog = true;
                    openSmooth(.04F);

                }

                // delay rises once per update while shouldLightOptionsButtons is true, until
                // resetDelay sets it to 0.
                if(getShouldLightOptionsButtons()) delay += 1;

            }
        }
    }

    /**
     * Writes nothing beyond SharedRadioTile, so antenna state, delay and the flags here are not
     * saved.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tagCompound) {
        super.func_189515_b(tagCompound);


        return tagCompound;
    }


    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {

        super.func_145839_a(tagCompound);

    }


private boolean shouldLightOptionsButtons = false;
private int delay = 0;
private int partHit = -1;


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

}
