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

/**
 * Two-block-tall radio where both halves hold a TileEntityLocalRadio. The tile's lower-part flag
 * decides bounds, light and buttons, and buttons exist only on the upper half.
 */
public class RadioBlock extends BlockBase implements IBlockTileProvider, IBlockRedstone {
    public RadioBlock(String name, Material material, float hardness, float resistance, CreativeTabs tabs) {
        super(name, material, hardness,resistance, tabs, BlockSoundType.DEFAULT, BlockHarvestTool.DEFAULT);
        this.func_149715_a((float)0.00);
    }



    public boolean needsSolidTopSurfaceOnPlacing() {
        return false;
    }
    public String setCustomParticleMaterial() {
        return "cover";
    }
    public BlockParticleType getBlockType() {
        return BlockParticleType.DEFAULT;
    }

    public IBlockState applyDefaultState(IBlockState state) {
        state = state.func_177226_a(BlockPropertyHolder.facing, FacingDirection.NORTH);
        return state;
    }

    public MutableBlockState withDefaultProperties(MutableBlockState b1) {
        // facing is a listed property, while upperPart is unlisted and is filled in from the tile
        // by getExtendedState.
        b1.addProperties(BlockPropertyHolder.facing, UnlistedPropertyHolder.upperPart);
        return b1;
    }
/*======================================================= Blockstates ==============================================*/

    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        // Facing comes from the tile's JSON facing rather than the incoming state. Without a
        // TileEntityLocalRadio at pos the state is returned unchanged.
        IBlockState state2 = null;
        if (state instanceof IExtendedBlockState) {
                if (worldIn.func_175625_s(pos) instanceof TileEntityLocalRadio) {
                    TileEntityLocalRadio jtile = (TileEntityLocalRadio) worldIn.func_175625_s(pos);
                    state2 = state.func_177226_a(BlockPropertyHolder.facing, jtile.getJsonFacingDirection());
                    getExtendedState(state, worldIn, pos);

            }
        }
        return state2 != null ? state2 : state;
    }

    /**
     * upperPart is set to the inverse of the tile's lower-part flag. A non-extended state or a
     * missing tile passes through as is.
     */
    public IBlockState getExtendedState(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        IExtendedBlockState jukeboxstuff = null;
        if (state instanceof IExtendedBlockState ) {
            jukeboxstuff = (IExtendedBlockState)state;
            if (worldIn.func_175625_s(pos) instanceof TileEntityLocalRadio  ) {
                TileEntityLocalRadio jtile = (TileEntityLocalRadio)worldIn.func_175625_s(pos);
               jukeboxstuff = jukeboxstuff.withProperty(UnlistedPropertyHolder.upperPart, !jtile.getIsLowerPart());
            }
        }
        return jukeboxstuff != null ? (IBlockState)jukeboxstuff : state;
    }
/*===================================================== BlockBounds ==========================================*/

    public boolean canRenderInLayer(IBlockState state, BlockRenderLayer layer) {
        // Only the CUTOUT layer renders this block.
        boolean bool = false;
        if (layer.equals(BlockRenderLayer.CUTOUT)) {
            bool = true;
        }
        return bool;
    }



    public boolean shouldCollide() {
        return true;
    }
    /**
     * Returns null when no TileEntityLocalRadio is at the position. North/south gives x 0.09–0.91
     * and z 0.05–0.95, east/west swaps the two, and other facings keep 0–1.
     */
    public AxisAlignedBB setMainBound(World world, BlockPos blockPos) {
        AxisAlignedBB axisa = null;
        if (world.func_175625_s(blockPos) != null && world.func_175625_s(blockPos) instanceof TileEntityLocalRadio) {
            TileEntityLocalRadio jtile = (TileEntityLocalRadio) world.func_175625_s(blockPos);
            float ax = 0.0f;
            float ax2 = 1.0f;
            float az = 0.0f;
            float az2 = 1.0f;
            switch (jtile.getFacingDirection()) {
                case SOUTH:
                case NORTH: {
                    ax = 0.09f;
                    ax2 = 0.91f;
                    az = 0.05f;
                    az2 = 0.95f;
                    break;
                }
                case WEST:
                case EAST: {
                    ax = 0.05f;
                    ax2 = 0.95f;
                    az = 0.09f;
                    az2 = 0.91f;
                }
            }
            // Both halves cover the same 1.86-high span: the lower part runs y 0 to 1.86 and the
            // upper part -1.00 to 0.86, each relative to itself.
            float ay2 = jtile.getIsLowerPart()?1.86f:0.86f;
            float ay = jtile.getIsLowerPart()?0.00f:-1.00f;
            axisa = new AxisAlignedBB((double)ax, (double)ay, (double)az,
                    (double)ax2, (double)ay2, (double)az2);
        }

        return axisa;
    }

    /**
     * List order matters: 20 selection boxes come first, then 5 option boxes, in the same order as
     * the subHit ranges 1–20 and 21–25 handled below. The lower half gets an empty list.
     */
    public List<AxisAlignedBB> setSelectionBounds(World world, BlockPos blockPos) {
        ArrayList<AxisAlignedBB> boundlist = new ArrayList<AxisAlignedBB>();
        TileEntityLocalRadio jtile = null;
        if(world.func_175625_s(blockPos) instanceof TileEntityLocalRadio){jtile = (TileEntityLocalRadio) world.func_175625_s(blockPos);}
        if (jtile != null) {
            setSelectionButtonBounds(jtile,boundlist);

            setOptionButtonBounds(jtile,boundlist);



        }
        return boundlist ;
    }

    @Override
    public List<AxisAlignedBB> setCollisionBounds(World world, BlockPos blockPos) {

        return null;
    }

    /**
     * Five boxes in a row, stepped 0.0301687 apart and about 0.02165 wide. On the south face box
     * i=4 spans x 0.5497–0.5713 and z 0.95–0.965, and az/az2 serve as its y range.
     */
    private void setOptionButtonBounds(TileEntityLocalRadio jtile, ArrayList<AxisAlignedBB> boundlist) {
        //Optie Buttons
        float ax,ax2,az,az2,x,y;
        x = 0.95f;
        y = 0.965f;
        ax = 0.4289871f;
        ax2 = 0.45064193f;
        az = 0.04731893f;
        az2 = 0.08434882f;
        if (!jtile.getIsLowerPart()) {
            for (int i = 0; i < 5; i++) {
                float incre = i * 0.0301687f;
                float xa,xa2,za,za2;
                xa = za = 0.00f;
                xa2 = za2 = 1.00f;
                // Other facings rotate the south layout by swapping axes or mirroring with 1 minus
                // the value. AxisAlignedBB orders each min/max pair itself.
                switch (jtile.getFacingDirection()) {
                    case SOUTH:{
                        xa = ax + incre;
                        xa2 = ax2 + incre;
                        za = x;
                        za2 = y;
                    }break;
                    case EAST:{
                        xa = x;
                        xa2 = y;
                        za = 1.0f-ax-incre;
                        za2 = 1.0f-ax2-incre;
                    }break;
                    case WEST:{
                        xa = 1.0f-x;
                        xa2 = 1.0f-y;
                        za = ax + incre;
                        za2 = ax2 + incre;
                    }break;
                    case NORTH:{
                        xa = 1.0f-ax-incre;
                        xa2 = 1.0f-ax2-incre;
                        za = 1.0f-x;
                        za2 = 1.0f-y;
                    }break;
                }
                AxisAlignedBB axis = new AxisAlignedBB(
                        xa,az, za,
                        xa2, az2, za2);

                boundlist.add(axis);

            }
        }
    }

    /**
     * 4 columns by 5 rows gives 20 boxes. Each row j moves down 0.03429957 and out 0.0032, so row
     * 4 spans y 0.1296–0.1491.
     */
    private void setSelectionButtonBounds(TileEntityLocalRadio jtile, ArrayList<AxisAlignedBB> boundlist) {
            //Selectie ListButtons

        float ax,ax2,ay,az2,x,y;
        x = 0.95f;
        y = 0.955f;
        ax = 0.22361189f;
        ax2 = 0.24098547f;
        ay = 0.26676118f;
        az2 = 0.28630337f;
        if (!jtile.getIsLowerPart()){
            for (int i = 0; i < 4 ; i++) {

                for (int j = 0; j < 5 ; j++) {
                    float xaa,xa,xa2,za,za2, mpo, mpo1;
                    xaa = j*0.03429957f;
                    mpo = j*0.0032f;
                    // Column offsets are 0, 0.2561687, 0.27861189 and 0.5355 for i=0..3, so on the
                    // south face the columns start at x 0.2236, 0.4798, 0.5022 and 0.7591.
                    mpo1 = i==2?ax+(i*0.0275f):i==3?(i*0.1785f):i*0.2561687f;
                    xa = za = 0.00f;
                    xa2 = za2 = 1.00f;
                    switch (jtile.getFacingDirection()){
                        case SOUTH:{
                            xa = ax + mpo1;
                            xa2 = ax2 + mpo1;
                            za = x+mpo;
                            za2 = y+mpo;
                        }break;
                        case EAST:{
                            xa = x+mpo;
                            xa2 = y+mpo;
                            za = 1.0f-ax-mpo1;
                            za2 = 1.0f-ax2-mpo1;
                        }break;
                        case WEST:{
                            xa = 1.0f-x-mpo;
                            xa2 = 1.0f-y-mpo;
                            za = ax + mpo1;
                            za2 = ax2 + mpo1;
                        }break;
                        case NORTH:{
                            xa = 1.0f-ax-mpo1;
                            xa2 = 1.0f-ax2-mpo1;
                            za = 1.0f-x-mpo;
                            za2 = 1.0f-y-mpo;
                        }break;
                    }
                    AxisAlignedBB axis = new AxisAlignedBB(
                            xa, ay-xaa,za ,
                            xa2, az2-xaa,za2 );
                    boundlist.add(axis);

                }
            }
        }
    }

    /*================================================Actions================================================*/

    private void actToButtonBoundSelectionList(EntityPlayer player, TileEntityLocalRadio jtile, int subHit) {
        // subHit 1–20 picks list entry offset + subHit - 1, e.g. offset 20 and subHit 3 give index
        // 22. The index must be below the song count, and subHit 0 means no button.
        if (subHit <= 20 && subHit != 0 ) {
            int i = jtile.getEntityPlayerListOffset(player) + subHit - 1;

            if (i + 1 <= jtile.musicspeler.getSongs().size()) {
                // While playing, the new song starts at once. Otherwise it is only selected and
                // its frame position is reset to 0.
                if (jtile.musicspeler.isPlaying()) {
                    jtile.musicspeler.stop();
                    jtile.musicspeler.selectSong(i);
                    jtile.SendAndSetPlayerPlayingIndex(player, i);
                    jtile.musicspeler.play();
                } else {
                    jtile.musicspeler.stop();
                    jtile.musicspeler.selectSong(i);
                    jtile.SendAndSetPlayerPlayingIndex(player, i);
                    jtile.sendAndSetFramePosition(player, 0);
                }
            }
        }
    }

    /**
     * Moves the player's list offset by ii (±20) and selects the first song of the new page,
     * keeping the playing or stopped state.
     */
    private void actToButtonBoundSkipListing(TileEntityLocalRadio jtile, EntityPlayer entityPlayer,int ii) {
        if (jtile.musicspeler.isPlaying()) {
            jtile.musicspeler.stop();
            jtile.SendAndSetPlayerListOffset(jtile.getEntityPlayerListOffset(entityPlayer) + ii,entityPlayer);
            jtile.musicspeler.selectSong(jtile.getEntityPlayerListOffset(entityPlayer));
            jtile.SendAndSetPlayerPlayingIndex(entityPlayer,jtile.getEntityPlayerListOffset(entityPlayer));
            jtile.musicspeler.play();
        } else {
            jtile.musicspeler.stop();
            jtile.SendAndSetPlayerListOffset(jtile.getEntityPlayerListOffset(entityPlayer) + ii, entityPlayer);
            jtile.musicspeler.selectSong(jtile.getEntityPlayerListOffset(entityPlayer));
            jtile.SendAndSetPlayerPlayingIndex(entityPlayer,jtile.getEntityPlayerListOffset(entityPlayer));
            jtile.sendAndSetFramePosition(entityPlayer, 0);
        }
    }

    private void actToButtonBoundOptionsButtons(final World world, final BlockPos pos, EntityPlayer player,
                                                final TileEntityLocalRadio jtile, int subHit) {
        // 21 pages back only when the current index and the offset are above 19. 25 pages forward
        // only when the song count exceeds offset + 20, e.g. 45 songs at offset 20 move to offset 40.
        switch (subHit) {
            case 21: {
                if (jtile.musicspeler.getCurrentIndex() > 19 && jtile.getEntityPlayerListOffset(player) > 19){
                    actToButtonBoundSkipListing(jtile, player,-20);

                }
            }break;
            // 22 stops and 24 toggles play/pause, both refreshing the lighting after changing
            // playback. 23 opens GUI id 1 and marks the tile's GUI as open.
            case 22: {
                jtile.musicspeler.stop();
                jtile.setLighting();


            }break;
            case 23: {
                TileEntityLocalRadio te = (TileEntityLocalRadio) world.func_175625_s(pos);
                FMLNetworkHandler.openGui(player, R2SRadio.instance, 1, world, pos.func_177958_n(),
                        pos.func_177956_o(), pos.func_177952_p());
                te.setIsGuiOpen(true);

            }break;
            case 24: {
                jtile.PlayPauze();
                jtile.setLighting();

            }break;
            case 25: {
                if (jtile.musicspeler.getSongs().size() > jtile.getEntityPlayerListOffset(player) + 20 ){
                    actToButtonBoundSkipListing(jtile, player,+20);


                }
            }break;

        }
    }


    /*===================================================== Blockbehaviour ========================================*/
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Light level 8 only for the upper half, when the tile's world has field_72995_K set and
        // the tile reports emitting light. Everything else, including no tile, gives 0.
        int xx = 0;
        TileEntityLocalRadio jtile = null;
        if (world.func_175625_s(pos) instanceof TileEntityLocalRadio) {
            jtile = (TileEntityLocalRadio) world.func_175625_s(pos);
        }
        if (jtile == null || !jtile.func_145831_w().field_72995_K || jtile.getIsLowerPart()) {
            xx = 0;
        }else{
            if (jtile.getIsEmitingLight()){
                xx = 8;
            }else{
                xx = 0;
            }

        }
        return xx;
    }


    public boolean func_180639_a(World worldIn, BlockPos blockPos, IBlockState state, EntityPlayer entityPlayer,
                                 EnumHand hand, EnumFacing facing, float x, float y, float z) {

            TileEntityLocalRadio jtile = null;
            if(worldIn.func_175625_s(blockPos) instanceof TileEntityLocalRadio){jtile = (TileEntityLocalRadio) worldIn.func_175625_s(blockPos);}
        // Acts only when worldIn.field_72995_K is true and the tile exists, and the method returns
        // true either way.
        if (jtile != null && worldIn.field_72995_K) {
            int subhit = 0;

            // The button comes from subHit rather than x/y/z. Ranges 1–20 and 21–25 don't overlap,
            // so at most one action method acts, and 0 triggers neither.
            subhit = Minecraft.func_71410_x().field_71476_x.subHit;
            jtile.setIsBlockActivated(true);
            actToButtonBoundSelectionList(entityPlayer, jtile, subhit);
            actToButtonBoundOptionsButtons(worldIn, blockPos, entityPlayer, jtile, subhit);


        }

        return true;
    }

    /**
     * Every state of this block carries a TileEntityLocalRadio, which the bounds, light and
     * actions above depend on.
     */
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityLocalRadio() ;
    }

    @Override
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
        super.func_180649_a(worldIn, pos, playerIn);
    }



}
