/*
 * Holds two BaseModelLoader subclasses. ModelLoader adds the OBJ domain, registers block,
 * item-block and item models, and binds the tile entity renderers. EmptyModelLoader registers no
 * models. ClientProxy.registerRenderers calls its registerModels together with
 * ModelLoader.registerRenderers.
 */
package com.draradex.r2s_Radio.client.setup;

import com.google.common.collect.ImmutableList;
import com.draradex.r2s_Radio.bib.registry.BlockRegistry;
import com.draradex.r2s_Radio.client.models.RadioModel;
import com.draradex.r2s_Radio.client.renderers.JukeboxRenderer;
import com.draradex.r2s_Radio.client.renderers.RadioRenderer;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_Radio.tile.TileEntityRadio;
import com.draradex.r2s_core.core.client.model.CoreModels;
import com.draradex.r2s_core.lib.client.render.model.BaseModelLoader;
import com.draradex.r2s_core.lib.client.state.StateMappers;
import com.draradex.r2s_core.lib.registry.CoreItems;
import com.draradex.r2s_core.lib.resources.ModelPaths;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class ModelRegistry {
	public static class ModelLoader extends BaseModelLoader {
		public ModelLoader(String modId) {
			super(modId);
		}

		public void registerModels() {
			// Forge's OBJ loader handles only domains added to it, so this must run before any OBJ
			// model below is registered.
			OBJLoader.INSTANCE.addDomain("r2s_r");
			registerItemBlockModel(BlockRegistry.coverBlock);
			// The antenna label is the only entry in the radio's part list, and RadioRenderer
			// draws that group itself with a changing angle.
			registerObjModelWithParts(BlockRegistry.radioBlock, CoreModels.PARTED_MODEL, ImmutableList.of(RadioModel.RadioPart.ANTENNA.getLabel()));
			registerObjModel(BlockRegistry.coverBlock, ModelPaths.JUKEBOX_MODEL, StateMappers.DEFAULT);
			registerObjModel(BlockRegistry.radioBlock, ModelPaths.RADIO_MODEL, StateMappers.DEFAULT);
			registerItemModel(CoreItems.CORE_ITEM, ModelPaths.CORE_ITEM_MODEL);
		}

		public void registerRenderers() {
			// TileEntityRadio is drawn by RadioRenderer and TileEntityLocalRadio by
			// JukeboxRenderer. JukeboxRenderer's cast depends on this pairing.
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityRadio.class, new RadioRenderer());
			// TileEntityLocalRadio blocks get a JukeboxRenderer, which draws either the lights or
			// the display text depending on the tile's part.
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLocalRadio.class, new JukeboxRenderer());
		}
	}
	
	public static class EmptyModelLoader extends BaseModelLoader {
		public EmptyModelLoader(String modId) {
			super(modId);
		}

		@Override
		public void registerModels() {}
	}
}
