/*
 * Defines a two-block-tall radio. Its state, shape, light and click handling all read the
 * TileEntityLocalRadio that createTileEntity puts at its position. The block's facing and which
 * half it is come from that tile. For the upper half, setSelectionBounds lists 20 song-button
 * boxes followed by 5 option-button boxes. On the client, the click handler reads a sub-hit and
 * treats 1–20 as slots on the player's current 20-song page. It treats 21–25 as option buttons
 * that page the list, stop, open the GUI or call PlayPauze on the tile.
 */
package com.draradex.r2s_Radio.block;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_core.lib.common.block.BlockBase;
import com.draradex.r2s_core.lib.common.block.IBlockRedstone;
import com.draradex.r2s_core.lib.common.block.IBlockTileProvider;
import com.draradex.r2s_core.lib.common.state.MutableBlockState;
import com.draradex.r2s_core.lib.common.state.property.BlockPropertyHolder;
import com.draradex.r2s_core.lib.common.state.property.UnlistedPropertyHolder;
import com.draradex.r2s_core.lib.common.type.BlockHarvestTool;
import com.draradex.r2s_core.lib.common.type.BlockParticleType;
import com.draradex.r2s_core.lib.common.type.BlockSoundType;
import com.draradex.r2s_core.lib.common.type.direction.FacingDirection;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class RadioBlock extends BlockBase implements IBlockTileProvider, IBlockRedstone {
    public RadioBlock(String name, Material material, float hardness, float resistance, CreativeTabs tabs) {
        super(name, material, hardness,resistance, tabs, BlockSoundType.DEFAULT, BlockHarvestTool.DEFAULT);
        this.func_149715_a(0.00F);
    }



    public boolean needsSolidTopSurfaceOnPlacing() {
        return false;
    }
    /**
     * Gives BlockBase the particle material name "cover".
     */
    public String setCustomParticleMaterial() {
        return "cover";
    }
    public BlockParticleType getBlockType() {
        return BlockParticleType.DEFAULT;
    }

    public IBlockState applyDefaultState(IBlockState state) {
        // New states face NORTH until func_176221_a replaces the facing with the one from the
        // tile.
        return state.func_177226_a(BlockPropertyHolder.facing, FacingDirection.NORTH);
    }

    public MutableBlockState withDefaultProperties(MutableBlockState state) {
        // Adds facing as a listed property and upperPart as an unlisted one; getExtendedState
        // fills in upperPart from the tile.
        state.addProperties(BlockPropertyHolder.facing, UnlistedPropertyHolder.upperPart);
        return state;
    }
/*======================================================= Blockstates ==============================================*/

    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        // Stays null, so the input state comes back unchanged, unless the state is extended and
        // the tile is a TileEntityLocalRadio; in that case the facing is taken from the tile's
        // getJsonFacingDirection.
        IBlockState facingState = null;
        if (state instanceof IExtendedBlockState) {
                if (worldIn.func_175625_s(pos) instanceof TileEntityLocalRadio) {
                    TileEntityLocalRadio radioTile = (TileEntityLocalRadio) worldIn.func_175625_s(pos);
                    facingState = state.func_177226_a(BlockPropertyHolder.facing, radioTile.getJsonFacingDirection());
                    getExtendedState(state, worldIn, pos);

            }
        }
        return facingState != null ? facingState : state;
    }

    public IBlockState getExtendedState(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        // upperPart is the inverse of the tile's lower-part flag: a lower tile gives false and an
        // upper tile gives true. Non-extended states, or any other tile, return state unchanged.
        IExtendedBlockState extendedState = null;
        if (state instanceof IExtendedBlockState ) {
            extendedState = (IExtendedBlockState)state;
            if (worldIn.func_175625_s(pos) instanceof TileEntityLocalRadio  ) {
                TileEntityLocalRadio radioTile = (TileEntityLocalRadio)worldIn.func_175625_s(pos);
               extendedState = extendedState.withProperty(UnlistedPropertyHolder.upperPart, !radioTile.getIsLowerPart());
            }
        }
        return extendedState != null ? extendedState : state;
    }
/*===================================================== BlockBounds ==========================================*/

    public boolean canRenderInLayer(IBlockState state, BlockRenderLayer layer) {
        boolean rendersInLayer = false;
        // Only the CUTOUT layer renders this block; every other layer returns false.
        if (layer.equals(BlockRenderLayer.CUTOUT)) {
            rendersInLayer = true;
        }
        return rendersInLayer;
    }



    public boolean shouldCollide() {
        return true;
    }
    public AxisAlignedBB setMainBound(World world, BlockPos blockPos) {
        // Returns null when the tile at blockPos is not a TileEntityLocalRadio.
        AxisAlignedBB bounds = null;
        if (world.func_175625_s(blockPos) != null && world.func_175625_s(blockPos) instanceof TileEntityLocalRadio) {
            TileEntityLocalRadio radioTile = (TileEntityLocalRadio) world.func_175625_s(blockPos);
            float minX = 0.0f;
            float maxX = 1.0f;
            float minZ = 0.0f;
            float maxZ = 1.0f;
            // North and south narrow x to 0.09–0.91 and z to 0.05–0.95, and east and west swap
            // those two ranges. Any other facing keeps the full 0–1 square.
            switch (radioTile.getFacingDirection()) {
                case SOUTH:
                case NORTH: {
                    minX = 0.09f;
                    maxX = 0.91f;
                    minZ = 0.05f;
                    maxZ = 0.95f;
                    break;
                }
                case WEST:
                case EAST: {
                    minX = 0.05f;
                    maxX = 0.95f;
                    minZ = 0.09f;
                    maxZ = 0.91f;
                }
            }
            // The box is 1.86 tall from either half and covers the same space. A lower tile spans
            // y 0 to 1.86, and an upper tile spans -1.0 to 0.86, measured from the block above.
            float maxY = radioTile.getIsLowerPart()?1.86f:0.86f;
            float minY = radioTile.getIsLowerPart()?0.00f:-1.00f;
            bounds = new AxisAlignedBB(minX, minY, minZ,
                    maxX, maxY, maxZ);
        }

        return bounds;
    }

    public List<AxisAlignedBB> setSelectionBounds(World world, BlockPos blockPos) {
        // Returns an empty list when the tile is missing, and both helpers also add nothing for a
        // lower-part tile.
        ArrayList<AxisAlignedBB> boundlist = new ArrayList<AxisAlignedBB>();
        TileEntityLocalRadio radioTile = null;
        if(world.func_175625_s(blockPos) instanceof TileEntityLocalRadio){radioTile = (TileEntityLocalRadio) world.func_175625_s(blockPos);}
        if (radioTile != null) {
            // The 20 selection boxes go in before the 5 option boxes, so the call order fixes each
            // box's index in the returned list.
            setSelectionButtonBounds(radioTile,boundlist);

            setOptionButtonBounds(radioTile,boundlist);



        }
        return boundlist ;
    }

    @Override
    public List<AxisAlignedBB> setCollisionBounds(World world, BlockPos blockPos) {

        return null;
    }

    /**
     * Five boxes in a row, stepped 0.0301687 apart and about 0.02165 wide. On the south face box
     * i=4 spans x 0.5497–0.5713 and z 0.95–0.965, and minY/maxY give its y range.
     */
    private void setOptionButtonBounds(TileEntityLocalRadio radioTile, ArrayList<AxisAlignedBB> boundlist) {
        //Optie Buttons
        float southMinX,southMaxX,minY,maxY,southMinZ,southMaxZ;
        // These are the first button's coordinates on the south face; the other facings are worked
        // out from them in the switch.
        southMinZ = 0.95f;
        southMaxZ = 0.965f;
        southMinX = 0.4289871f;
        southMaxX = 0.45064193f;
        minY = 0.04731893f;
        maxY = 0.08434882f;
        // Only the upper part gets option boxes.
        if (!radioTile.getIsLowerPart()) {
            for (int i = 0; i < 5; i++) {
                float offset = i * 0.0301687f;
                float minX,maxX,minZ,maxZ;
                minX = minZ = 0.00f;
                maxX = maxZ = 1.00f;
                // EAST moves the south z-range onto x and mirrors x into z as 1 minus x. WEST
                // mirrors the z-range as 1 minus z and keeps x. NORTH mirrors both. In the
                // mirrored cases the min field holds the larger value, e.g. the first NORTH box
                // has minX 0.5710 and maxX 0.5494.
                switch (radioTile.getFacingDirection()) {
                    case SOUTH:{
                        minX = southMinX + offset;
                        maxX = southMaxX + offset;
                        minZ = southMinZ;
                        maxZ = southMaxZ;
                    }break;
                    case EAST:{
                        minX = southMinZ;
                        maxX = southMaxZ;
                        minZ = 1.0f-southMinX-offset;
                        maxZ = 1.0f-southMaxX-offset;
                    }break;
                    case WEST:{
                        minX = 1.0f-southMinZ;
                        maxX = 1.0f-southMaxZ;
                        minZ = southMinX + offset;
                        maxZ = southMaxX + offset;
                    }break;
                    case NORTH:{
                        minX = 1.0f-southMinX-offset;
                        maxX = 1.0f-southMaxX-offset;
                        minZ = 1.0f-southMinZ;
                        maxZ = 1.0f-southMaxZ;
                    }break;
                }
                AxisAlignedBB box = new AxisAlignedBB(
                        minX,minY, minZ,
                        maxX, maxY, maxZ);

                boundlist.add(box);

            }
        }
    }

    private void setSelectionButtonBounds(TileEntityLocalRadio radioTile, ArrayList<AxisAlignedBB> boundlist) {
            //Selectie ListButtons

        float southMinX,southMaxX,minY,maxY,southMinZ,southMaxZ;
        southMinZ = 0.95f;
        southMaxZ = 0.955f;
        southMinX = 0.22361189f;
        southMaxX = 0.24098547f;
        minY = 0.26676118f;
        maxY = 0.28630337f;
        // Only the upper part gets selection boxes.
        if (!radioTile.getIsLowerPart()){
            // Four columns i times five rows j give 20 boxes, added column by column, so a box's
            // place in the list is i*5 + j.
            for (int i = 0; i < 4 ; i++) {

                for (int j = 0; j < 5 ; j++) {
                    float rowDrop,minX,maxX,minZ,maxZ, rowDepth, columnOffset;
                    // Each lower row drops 0.0343 in y and sits 0.0032 deeper. Row j=4 drops
                    // 0.1372, and on the south face its z range becomes 0.9628–0.9678.
                    rowDrop = j*0.03429957f;
                    rowDepth = j*0.0032f;
                    // Column offsets are uneven: i=0 gives 0, i=1 gives 0.2562, i=2 gives
                    // 0.2236+0.055=0.2786 and i=3 gives 0.5355. On the south face the columns
                    // therefore start at x 0.2236, 0.4798, 0.5022 and 0.7591.
                    columnOffset = i==2?southMinX+(i*0.0275f):i==3?(i*0.1785f):i*0.2561687f;
                    minX = minZ = 0.00f;
                    maxX = maxZ = 1.00f;
                    // Uses the same facing mapping as the option buttons, with rowDepth added on
                    // the depth axis before mirroring.
                    switch (radioTile.getFacingDirection()){
                        case SOUTH:{
                            minX = southMinX + columnOffset;
                            maxX = southMaxX + columnOffset;
                            minZ = southMinZ+rowDepth;
                            maxZ = southMaxZ+rowDepth;
                        }break;
                        case EAST:{
                            minX = southMinZ+rowDepth;
                            maxX = southMaxZ+rowDepth;
                            minZ = 1.0f-southMinX-columnOffset;
                            maxZ = 1.0f-southMaxX-columnOffset;
                        }break;
                        case WEST:{
                            minX = 1.0f-southMinZ-rowDepth;
                            maxX = 1.0f-southMaxZ-rowDepth;
                            minZ = southMinX + columnOffset;
                            maxZ = southMaxX + columnOffset;
                        }break;
                        case NORTH:{
                            minX = 1.0f-southMinX-columnOffset;
                            maxX = 1.0f-southMaxX-columnOffset;
                            minZ = 1.0f-southMinZ-rowDepth;
                            maxZ = 1.0f-southMaxZ-rowDepth;
                        }break;
                    }
                    AxisAlignedBB box = new AxisAlignedBB(
                            minX, minY-rowDrop,minZ ,
                            maxX, maxY-rowDrop,maxZ );
                    boundlist.add(box);

                }
            }
        }
    }

    /*================================================Actions================================================*/

    private void actToButtonBoundSelectionList(EntityPlayer player, TileEntityLocalRadio radioTile, int subHit) {
        // Acts on non-zero sub-hits up to 20. A page slot p maps to song offset + p - 1, e.g.
        // offset 20 and sub-hit 3 give index 22.
        if (subHit <= 20 && subHit != 0 ) {
            int songIndex = radioTile.getEntityPlayerListOffset(player) + subHit - 1;

            // Requires songIndex to be below the song count, so a click on an empty slot past the
            // end of the list does nothing.
            if (songIndex + 1 <= radioTile.musicspeler.getSongs().size()) {
                // Both branches stop the player, select the song and set the player's playing
                // index. A playing radio then starts the new song, while a stopped one instead has
                // its frame position set to 0.
                if (radioTile.musicspeler.isPlaying()) {
                    radioTile.musicspeler.stop();
                    radioTile.musicspeler.selectSong(songIndex);
                    radioTile.SendAndSetPlayerPlayingIndex(player, songIndex);
                    radioTile.musicspeler.play();
                } else {
                    radioTile.musicspeler.stop();
                    radioTile.musicspeler.selectSong(songIndex);
                    radioTile.SendAndSetPlayerPlayingIndex(player, songIndex);
                    radioTile.sendAndSetFramePosition(player, 0);
                }
            }
        }
    }

    /**
     * Moves the player's list offset by step (±20) and selects the first song of the new page,
     * keeping the playing or stopped state.
     */
    private void actToButtonBoundSkipListing(TileEntityLocalRadio radioTile, EntityPlayer entityPlayer,int step) {
        if (radioTile.musicspeler.isPlaying()) {
            radioTile.musicspeler.stop();
            // The offset is updated first, so the later getEntityPlayerListOffset reads already
            // see the new page start. That start becomes both the selected song and the playing
            // index.
            radioTile.SendAndSetPlayerListOffset(radioTile.getEntityPlayerListOffset(entityPlayer) + step,entityPlayer);
            radioTile.musicspeler.selectSong(radioTile.getEntityPlayerListOffset(entityPlayer));
            radioTile.SendAndSetPlayerPlayingIndex(entityPlayer,radioTile.getEntityPlayerListOffset(entityPlayer));
            radioTile.musicspeler.play();
        } else {
            radioTile.musicspeler.stop();
            radioTile.SendAndSetPlayerListOffset(radioTile.getEntityPlayerListOffset(entityPlayer) + step, entityPlayer);
            radioTile.musicspeler.selectSong(radioTile.getEntityPlayerListOffset(entityPlayer));
            radioTile.SendAndSetPlayerPlayingIndex(entityPlayer,radioTile.getEntityPlayerListOffset(entityPlayer));
            radioTile.sendAndSetFramePosition(entityPlayer, 0);
        }
    }

    private void actToButtonBoundOptionsButtons(final World world, final BlockPos pos, EntityPlayer player,
                                                final TileEntityLocalRadio radioTile, int subHit) {
        // 21 pages back only when the current index and the offset are above 19. 25 pages forward
        // only when the song count exceeds offset + 20, e.g. 45 songs at offset 20 move to offset 40.
        switch (subHit) {
            case 21: {
                if (radioTile.musicspeler.getCurrentIndex() > 19 && radioTile.getEntityPlayerListOffset(player) > 19){
                    actToButtonBoundSkipListing(radioTile, player,-20);

                }
            }break;
            case 22: {
                radioTile.musicspeler.stop();
                radioTile.setLighting();


            }break;
            case 23: {
                // Opens GUI id 1 of R2SRadio.instance at the block's coordinates, then marks the
                // tile's GUI as open.
                TileEntityLocalRadio te = (TileEntityLocalRadio) world.func_175625_s(pos);
                FMLNetworkHandler.openGui(player, R2SRadio.instance, 1, world, pos.func_177958_n(),
                        pos.func_177956_o(), pos.func_177952_p());
                te.setIsGuiOpen(true);

            }break;
            case 24: {
                radioTile.PlayPauze();
                radioTile.setLighting();

            }break;
            case 25: {
                if (radioTile.musicspeler.getSongs().size() > radioTile.getEntityPlayerListOffset(player) + 20 ){
                    actToButtonBoundSkipListing(radioTile, player,+20);


                }
            }break;

        }
    }


    /*===================================================== Blockbehaviour ========================================*/
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Light is 8 only when the tile's world has field_72995_K true, the tile is the upper part
        // and getIsEmitingLight is true. A missing tile, the other side and lower parts all give
        // 0.
        int lightValue = 0;
        TileEntityLocalRadio radioTile = null;
        if (world.func_175625_s(pos) instanceof TileEntityLocalRadio) {
            radioTile = (TileEntityLocalRadio) world.func_175625_s(pos);
        }
        if (radioTile == null || !radioTile.func_145831_w().field_72995_K || radioTile.getIsLowerPart()) {
            lightValue = 0;
        }else{
            if (radioTile.getIsEmitingLight()){
                lightValue = 8;
            }else{
                lightValue = 0;
            }

        }
        return lightValue;
    }


    public boolean func_180639_a(World worldIn, BlockPos blockPos, IBlockState state, EntityPlayer entityPlayer,
                                 EnumHand hand, EnumFacing facing, float x, float y, float z) {

            // Acts only when the tile is a TileEntityLocalRadio and worldIn.field_72995_K is true;
            // the method returns true in every case.
            TileEntityLocalRadio radioTile = null;
            if(worldIn.func_175625_s(blockPos) instanceof TileEntityLocalRadio){radioTile = (TileEntityLocalRadio) worldIn.func_175625_s(blockPos);}
        if (radioTile != null && worldIn.field_72995_K) {
            int subhit = 0;

            // The sub-hit is read from Minecraft.func_71410_x().field_71476_x rather than worked
            // out from the hit coordinates x, y, z.
            subhit = Minecraft.func_71410_x().field_71476_x.subHit;
            radioTile.setIsBlockActivated(true);
            // Both handlers get the same sub-hit. The selection handler acts on non-zero values up
            // to 20 and the options switch on 21–25, so at most one of them acts for a given
            // value.
            actToButtonBoundSelectionList(entityPlayer, radioTile, subhit);
            actToButtonBoundOptionsButtons(worldIn, blockPos, entityPlayer, radioTile, subhit);


        }

        return true;
    }

    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    /**
     * Every block gets a new TileEntityLocalRadio, and all the lookups above expect to find it at
     * the block's position.
     */
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityLocalRadio() ;
    }

    @Override
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
        super.func_180649_a(worldIn, pos, playerIn);
    }



}
