/*
 * Implements a radio block whose state at each position lives in a TileEntityRadio created for it,
 * and nearly every method reads that tile entity to decide what to do. Placing or first using the
 * block on the server records a player as owner. A client-side right-click maps the hit sub-box
 * (one of five front buttons) to an action: either a message to the server for the shared list, or
 * a direct call on the local player. Redstone changes are detected on the server and broadcast to
 * nearby clients. The collision box and button boxes are rotated to match the tile entity's
 * facing.
 */
package com.draradex.r2s_Radio.block;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.Network.packet.message.RedstoneMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.SharedPlayingMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedButtonMessage;
import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.bib.registry.BlockRegistry;
import com.draradex.r2s_Radio.tile.TileEntityRadio;
import com.draradex.r2s_core.common.blocks.base.BlockBase;
import com.draradex.r2s_core.common.blocks.base.IBlockInteractive;
import com.draradex.r2s_core.common.blocks.base.IBlockTileProvider;
import com.draradex.r2s_core.common.blocks.base.IBlockRedstone;
import com.draradex.r2s_core.common.blocks.properties.facing.FacingDirection;
import com.draradex.r2s_core.common.blocks.properties.BlockSoundType;
import com.draradex.r2s_core.common.blocks.properties.BlockHarvestTool;
import com.draradex.r2s_core.common.blocks.properties.BlockParticleType;
import com.draradex.r2s_core.common.blocks.category.BlockCategoryType;
import com.draradex.r2s_core.common.blocks.state.MutableBlockState;
import com.draradex.r2s_core.common.blocks.state.property.BlockPropertyHolder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class RadioBlock2 extends BlockBase implements IBlockInteractive, IBlockTileProvider, IBlockRedstone {

   public RadioBlock2(String unlocalizedname, Material material, float hardness, float resistance, CreativeTabs tab) {
	   super(unlocalizedname, material, hardness, resistance, tab, BlockSoundType.DEFAULT, BlockHarvestTool.DEFAULT); }
	
	@Override
	public BlockCategoryType getRadioBlockType() {  return BlockRegistry.radioBlockItem; }
   
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		super.func_180633_a(world, pos, state, placer, stack);
		if (!world.field_72995_K) {
			TileEntity tileentity = world.func_175625_s(pos);
			if (tileentity != null) {
				// The cast relies on createTileEntity always supplying a TileEntityRadio for this
				// block.
				TileEntityRadio radioTileEntity = (TileEntityRadio) tileentity;
				if (placer instanceof EntityPlayer) radioTileEntity.setBlockOwner((EntityPlayer) placer);
			} 
		}
	}
		
	@Override
	public boolean needsSolidTopSurfaceOnPlacing() { return false; }
	@Override
	public String setCustomParticleMaterial() { return "cover"; }
	@Override
	public boolean shouldCollide() { return true; }
	
	@Override
	public AxisAlignedBB setMainBound(World world, BlockPos pos) {
		float minX = 0f, minZ = 0f, maxX = 0f, maxY = 0.58f, maxZ = 0f;
		if (world.func_175625_s(pos) != null) {
			TileEntityRadio radioTileEntity = (TileEntityRadio) world.func_175625_s(pos);
			switch (radioTileEntity.getFacingDirection()) {
			case SOUTH: case NORTH:
				minX = 0.015f; maxX = 1f - 0.015f;
				minZ = 0.38f; maxZ = 0.62f;
				break;
			case WEST: case EAST:
				minX = 0.38f; maxX = 0.62f;
				minZ = 0.015f; maxZ = 1f - 0.015f;
				break;
			default: break;
			}
			return getAxisAlignedBB(minX, 0.0, minZ, maxX, maxY, maxZ);
		} else return null; 
	}

	@Override
	public List<AxisAlignedBB> setCollisionBounds(World world, BlockPos pos) { return null; }

	// one selection box per front button, placed according to the facing
	private void setSelectionButtonBounds(TileEntityRadio radio, List<AxisAlignedBB> bounds) {
		float minX = 0, minZ = 0, maxX = 0, maxZ = 0;
		float southMinZ = 0.579f, southMaxZ = 0.59f;
		float southMinX = 0.57f, southMaxX = 0.62f;
		float minY = 0.205f, maxY = 0.255f;	
		for (int i = 0; i < 5; i++) {
			float offset = 0.0626f * i;
			float smalloffset = 0;
			if (i == 1 | i == 3)	{ smalloffset = 0.009f; } 
			// Resets to a full-block box so a facing not handled below still yields a box covering
			// the whole block width.
			minX = 0f; maxX = 1f; minZ = 0f; maxZ = 1f;
			switch (radio.getFacingDirection()) {
			case SOUTH:
			 minX = southMinX + offset + smalloffset;
			 maxX = southMaxX + offset - smalloffset;
			 minZ = southMinZ;
			 maxZ = southMaxZ;
			 break;
			case WEST:
			 minX = 1f - southMinZ;
			 maxX = 1f - southMaxZ;
			 minZ = southMinX + offset + smalloffset;
			 maxZ = southMaxX + offset - smalloffset;
			 break;
			case NORTH:
			 // Mirroring can make the min value exceed the max (i=0 gives 0.43 and 0.38);
			 // AxisAlignedBB orders each coordinate pair itself, so the box is still valid.
			 minX = 1f - southMinX - offset - smalloffset;
			 maxX = 1f - southMaxX - offset + smalloffset;
			 minZ = 1f - southMinZ;
			 maxZ = 1f - southMaxZ;
			 break;
			case EAST:
			 minX = southMinZ;
			 maxX = southMaxZ;
			 minZ = 1f - southMinX - offset - smalloffset;
			 maxZ = 1f - southMaxX - offset	+ smalloffset;
			 break;
			default:
			 break; 
			}
			bounds.add(new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ));     
			}
		}

	@Override
	public List<AxisAlignedBB> setSelectionBounds(World world, BlockPos pos) {
		List<AxisAlignedBB> bounds = new ArrayList<AxisAlignedBB>();
		if (world.func_175625_s(pos) != null) {
			TileEntityRadio radioTileEntity = (TileEntityRadio) world.func_175625_s(pos);

				setSelectionButtonBounds(radioTileEntity, bounds); 
				}
		return bounds; 
		}

	private void sendActionToServer(TileEntityRadio radioTileEntity, int action) {
        RadioChannel.sendToServer(new SharedButtonMessage(radioTileEntity, action));        
	}

	/**
	 * Handles sub-hit values 1 to 5; any other value does nothing. When getActiveListType is true,
	 * each action goes to the server through SharedButtonMessage (button 1 sends 2, button 5 sends
	 * 1, button 4 sends 0, button 2 sends 4). While the block is locked, only the owner's clicks
	 * are sent. Otherwise the tile entity's local player is changed directly.
	 */
	private void actToButton(World world, BlockPos pos, TileEntityRadio radioTileEntity, EntityPlayer playerIn, int hittedButtonIndex) {
		switch (hittedButtonIndex) {
		case 1: if (radioTileEntity.getActiveListType()) {
				if (radioTileEntity.getIsSharedBlockLocked()) {
					if (radioTileEntity.getBlockOwnerID().equals(playerIn.func_110124_au())) sendActionToServer(radioTileEntity, 2);
				} else sendActionToServer(radioTileEntity, 2);
				} else radioTileEntity.SkipBackward(); 
			    break;
		case 5: if (radioTileEntity.getActiveListType()) {
				if (radioTileEntity.getIsSharedBlockLocked()) {
					if (radioTileEntity.getBlockOwnerID().equals(playerIn.func_110124_au())) sendActionToServer(radioTileEntity, 1);
				} else sendActionToServer(radioTileEntity, 1);
				} else radioTileEntity.SkipForward(); 
			    break;
		case 4: if (radioTileEntity.getActiveListType()) {
				if (radioTileEntity.getIsSharedBlockLocked()) {
					if (radioTileEntity.getBlockOwnerID().equals(playerIn.func_110124_au())) {
						// Before the toggle action, tells the server the new playing flag: false
						// when currently playing, true when paused or stopped. In any other player
						// state, only action 0 is sent.
						if (radioTileEntity.musicspeler.isPlaying()) RadioChannel.sendToServer(new SharedPlayingMessage(radioTileEntity, false));
						else if (radioTileEntity.musicspeler.isPaused() || radioTileEntity.musicspeler.isStopped()) RadioChannel.sendToServer(new SharedPlayingMessage(radioTileEntity, true));
						sendActionToServer(radioTileEntity, 0);						
					}
				} else {
					if (radioTileEntity.musicspeler.isPlaying()) RadioChannel.sendToServer(new SharedPlayingMessage(radioTileEntity, false));
					else if (radioTileEntity.musicspeler.isPaused() || radioTileEntity.musicspeler.isStopped()) RadioChannel.sendToServer(new SharedPlayingMessage(radioTileEntity, true));
					sendActionToServer(radioTileEntity, 0);
				}
				} else { if (radioTileEntity.getIsUrl(playerIn)) {
					 if (radioTileEntity.musicspeler.isPlaying()) radioTileEntity.musicspeler.stop();
					 else radioTileEntity.musicspeler.play(); } 
					}
			    break;
		case 2: if (radioTileEntity.getActiveListType()) {
				if (radioTileEntity.getIsSharedBlockLocked()) {
					if (radioTileEntity.getBlockOwnerID().equals(playerIn.func_110124_au())) {
						// A playing or paused player is reported as no longer playing before
						// action 4 is sent.
						if (radioTileEntity.musicspeler.isPlaying() || radioTileEntity.musicspeler.isPaused()) RadioChannel.sendToServer(new SharedPlayingMessage(radioTileEntity, false));
						sendActionToServer(radioTileEntity, 4);	
					}
				} else {
					if (radioTileEntity.musicspeler.isPlaying() || radioTileEntity.musicspeler.isPaused()) RadioChannel.sendToServer(new SharedPlayingMessage(radioTileEntity, false));
					sendActionToServer(radioTileEntity, 4);
				}
				} else radioTileEntity.musicspeler.stop();
			    break;
		case 3: // open the radio gui
				// Opens GUI id 0 at this block's coordinates and flags the tile entity, for every
				// clicking player regardless of lock or list type.
				FMLNetworkHandler.openGui(playerIn, R2SRadio.instance, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
				radioTileEntity.setIsGuiOpen(true);
				break;
		default: break;
		}
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		     // NOTE: onBlockActivated: This is called on both client and server sides
		TileEntityRadio radioTileEntity = null;
		// retrieve the Radio TileEntity
		if (world.func_175625_s(pos) instanceof TileEntityRadio) radioTileEntity = (TileEntityRadio) world.func_175625_s(pos);
		
		 // The server branch only repairs a missing owner, with the activating player becoming
		 // owner. The client branch reads the sub-hit index from the current hit result and
		 // dispatches it, but only once an owner ID is known. The call always returns true, so the
		 // click counts as handled on both sides.
		 if (radioTileEntity != null) {
			if (!world.field_72995_K) {
				if (radioTileEntity.getIsEmptyUUID()) {
					R2SRadio.logger.warn("block has no owner setting one now : " + playerIn);
					radioTileEntity.setBlockOwner(playerIn);
				}
			} else {
				int hittedButtonIndex = Minecraft.func_71410_x().field_71476_x.subHit;
		        if (radioTileEntity.getBlockOwnerID() != null) {
		    		radioTileEntity.setIsBlockActivated(true);
		    		// Both branches dispatch the same button; per-button lock and owner checks are
		    		// made inside actToButton.
		    		if (radioTileEntity.getBlockOwnerID().equals(playerIn.func_110124_au()) || radioTileEntity.getIsEmptyUUID()) {
		    			actToButton(world, pos, radioTileEntity, playerIn, hittedButtonIndex);
					} else actToButton(world, pos, radioTileEntity, playerIn, hittedButtonIndex);
		    	} 
			}
		}
		return true;
	}
	
	@Override
	public BlockParticleType getBlockCategory() { return BlockParticleType.DEFAULT; }	

	@Override
	public MutableBlockState applyDefaultFacingProperty(MutableBlockState state) { state.addProperty(BlockPropertyHolder.FACING); return state; }
	
	@Override
	public IBlockState applyDefaultFacing(IBlockState state) { return state.func_177226_a(BlockPropertyHolder.FACING, FacingDirection.NORTH); }
	
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess access, BlockPos pos) {
		if (access.func_175625_s(pos) instanceof TileEntityRadio) { 
			final TileEntityRadio tileEntity = (TileEntityRadio) access.func_175625_s(pos);
			if (state instanceof IExtendedBlockState) { return (IExtendedBlockState) (state.func_177226_a(BlockPropertyHolder.FACING,  tileEntity.getJsonFacingDirection())); }
			state = state.func_177226_a(BlockPropertyHolder.FACING, tileEntity.getJsonFacingDirection());
		}
		return state;
	}

    @Override
	public IBlockState getExtendedState(IBlockState state, IBlockAccess access, BlockPos pos) {
        if ((state instanceof IExtendedBlockState) && (access.func_175625_s(pos) instanceof TileEntityRadio)) {
            final TileEntityRadio tileEntity = (TileEntityRadio) access.func_175625_s(pos);
            return state;
        }
        return state;
    }

	@Override
	public void func_180649_a(World world, BlockPos pos, EntityPlayer player) { 
		final TileEntityRadio tileEntity = (TileEntityRadio) world.func_175625_s(pos); 
		if (!world.field_72995_K) { }
		super.func_180649_a(world, pos, player);
	}

	/**
	 * Always true, which the unchecked casts in this class depend on.
	 */
	@Override
	public boolean hasTileEntity(IBlockState state) { return true; }
	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {	return new TileEntityRadio();	}
	
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighBlock, BlockPos neighPos) {
		super.func_189540_a(state, world, pos, neighBlock, neighPos);
		ReactToRedstone(world, pos);
	}
	
	/**
	 * Runs on the server only. switchradio remembers the last powered state, so a RedstoneMessage
	 * is sent only on a transition, not on every neighbour update. Messages reach clients within
	 * the maximum radio volume plus 20 blocks, which goes past the farthest distance the radio can
	 * be heard.
	 */
	private void ReactToRedstone(World world, BlockPos pos) {
		final TileEntityRadio tileEntity = (TileEntityRadio) world.func_175625_s(pos);
		if (!world.field_72995_K) {
			if (world.func_175640_z(pos)) {
				if (!tileEntity.switchradio ) {
					tileEntity.switchradio = true;
					RadioChannel.sendToAround(new RedstoneMessage(tileEntity, true), world, TileEntityRadio.getMaxRadioVolume()+20);
					R2SRadio.logger.debug("is getting redstone");					
				} 
			} else {
				if (tileEntity.switchradio ) { 
					tileEntity.switchradio = false;
					RadioChannel.sendToAround(new RedstoneMessage(tileEntity, false), world, TileEntityRadio.getMaxRadioVolume()+20);
					R2SRadio.logger.debug("is no longer getting redstone"); }
			}
		}  
	}

	@Override
	public void func_176206_d(World world, BlockPos pos, IBlockState state) {
		super.func_176206_d(world, pos, state);
		if (world.field_72995_K) { // client side
		}
	}

	
}
