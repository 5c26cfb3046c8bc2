package com.draradex.r2s_Radio.client.render;

import com.google.common.collect.ImmutableList;
import com.draradex.r2s_Radio.bib.registry.BlockRegistry;
import com.draradex.r2s_Radio.client.render.model.RadioModel.RadioPart;
import com.draradex.r2s_Radio.client.render.renderer.JukeboxRenderer;
import com.draradex.r2s_Radio.client.render.renderer.RadioRenderer;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_Radio.tile.TileEntityRadio;
import com.draradex.r2s_core.core.model.obj.ObjModelLocations;
import com.draradex.r2s_core.lib.client.render.model.BaseModelRegistry;
import com.draradex.r2s_core.lib.client.texture.BlockParticleType;
import com.draradex.r2s_core.lib.content.CoreBlocks;
import com.draradex.r2s_core.lib.resources.CoreModels;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;

/**
 * Wherein all the rendering registering is done.
 *
 */
public class RadioClientRegistry 
{
	/**
	 * Registry for the client-side models and tile entity renderers.
	 */
	public static class ClientModelRegistry extends BaseModelRegistry
	{	
		/**
		 * @param modID the id of the mod the models belong to
		 */
		public ClientModelRegistry(String modID) 
		{
			super(modID);
		}

		public void registerModels()
		{
			// The "r2s_r" domain must be added to the OBJ loader before the OBJ model below is
			// registered, or Forge will not load .obj files from that domain.
			OBJLoader.INSTANCE.addDomain("r2s_r");
			
			registerItemModel(BlockRegistry.coverBlock);			
			// The antenna group name given here is the same one RadioModel.renderAntenna draws, so
			// both depend on RadioPart.ANTENNA.
			registerObjModel(BlockRegistry.radioBlock, ObjModelLocations.radio, ImmutableList.of(RadioPart.ANTENNA.getPartName()));
			
			registerModelWithParticle(BlockRegistry.coverBlock, CoreModels.coverModel, BlockParticleType.DEFAULT);
			registerModelWithParticle(BlockRegistry.radioBlock, CoreModels.radioModel, BlockParticleType.DEFAULT);
			
			registerBlockModel(CoreBlocks.sharedBlock, CoreModels.sharedModel);
		}
		
		public void registerRenderers() 
		{
			// Each tile class gets one renderer instance, so renderer fields such as part are
			// shared by every tile of that class.
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityRadio.class, new RadioRenderer());
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLocalRadio.class, new JukeboxRenderer());
		}
	}
	
	/**
	 * Registry for models shared by both sides; registers nothing yet.
	 */
	public static class CommonModelRegistry extends BaseModelRegistry
	{	
		/**
		 * @param id the id of the mod the models belong to
		 */
		public CommonModelRegistry(String id) 
		{
			super(id);
		}

		public void registerModels()
		{

		}
	}
}
