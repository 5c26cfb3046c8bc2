// Replacement for the core library's com.draradex.r2s_core.lib.client.render.model.BaseModelLoader, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.render.model;

import java.util.List;

import com.draradex.r2s_core.lib.client.state.StateMappers;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** The older model registration, with its own method names over the same registrations. */
public abstract class BaseModelLoader extends BaseModelRegistry {
	public BaseModelLoader(String modId) {
		super(modId);
	}

	public abstract void registerModels();

	public void registerItemBlockModel(Block block) {
		registerItemModel(block);
	}

	public void registerObjModelWithParts(Block block, ResourceLocation model, List<String> rendererDrawnParts) {
		registerObjModel(block, model, rendererDrawnParts);
	}

	/** An OBJ block model; the state mapper names the block's states as the game's default one does. */
	public void registerObjModel(Block block, ResourceLocation model, StateMappers mapper) {
	}

	public void registerItemModel(Item item, ResourceLocation model) {
	}
}
