package com.draradex.r2s_Radio.client.setup;

import com.google.common.collect.ImmutableList;
import com.draradex.r2s_Radio.bib.blocks.RadioBlocks;
import com.draradex.r2s_Radio.client.models.RadioModel;
import com.draradex.r2s_Radio.client.renderers.JukeboxRenderer;
import com.draradex.r2s_Radio.client.renderers.RadioRenderer;
import com.draradex.r2s_Radio.g.PersonalRadioTileEntity;
import com.draradex.r2s_Radio.g.SharedRadioTileEntity;
import com.draradex.r2s_core.core.client.model.CoreModels;
import com.draradex.r2s_core.lib.client.render.model.BaseModelLoader;
import com.draradex.r2s_core.lib.client.state.StateMappers;
import com.draradex.r2s_core.lib.registry.CoreItems;
import com.draradex.r2s_core.lib.resources.ModelPaths;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;

/**
 * Groups the model loaders for the "r2s_r" domain.
 */
public class ModelRegistry {
	public static class ModelLoader extends BaseModelLoader {
		public ModelLoader(String modId) {
			super(modId);
		}

		public void registerModels() {
			// OBJLoader only loads .obj models for domains added to it, so this must run before
			// the OBJ models below are registered.
			OBJLoader.INSTANCE.addDomain("r2s_r");
			registerItemBlockModel(RadioBlocks.JUKEBOX);
			// The radio is registered twice: once with the antenna as a separate part, and once as
			// a plain OBJ model below.
			registerObjModelWithParts(RadioBlocks.RADIO, CoreModels.PARTED_MODEL, ImmutableList.of(RadioModel.RadioPart.ANTENNA.getLabel()));
			registerObjModel(RadioBlocks.JUKEBOX, ModelPaths.JUKEBOX_MODEL, StateMappers.DEFAULT);
			registerObjModel(RadioBlocks.RADIO, ModelPaths.RADIO_MODEL, StateMappers.DEFAULT);
			registerItemModel(CoreItems.CORE_ITEM, ModelPaths.CORE_ITEM_MODEL);
		}

		public void registerRenderers() {
			// SharedRadioTileEntity is drawn by RadioRenderer and PersonalRadioTileEntity by
			// JukeboxRenderer. JukeboxRenderer's cast depends on this pairing.
			ClientRegistry.bindTileEntitySpecialRenderer(SharedRadioTileEntity.class, new RadioRenderer());
			ClientRegistry.bindTileEntitySpecialRenderer(PersonalRadioTileEntity.class, new JukeboxRenderer());
		}
	}
	
	/**
	 * A loader that registers no models.
	 */
	public static class EmptyModelLoader extends BaseModelLoader {
		public EmptyModelLoader(String modId) {
			super(modId);
		}

		@Override
		public void registerModels() {}
	}
}
