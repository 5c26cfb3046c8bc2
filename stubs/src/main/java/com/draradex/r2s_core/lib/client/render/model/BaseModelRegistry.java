// Replacement for the core library's com.draradex.r2s_core.lib.client.render.model.BaseModelRegistry, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.render.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.draradex.r2s_core.lib.client.texture.BlockParticleType;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

/**
 * Model registration of one mod: which block or item gets which model, which OBJ groups a tile renderer draws
 * instead of the static model, and each block's particle texture. The registrations are kept here (the stand-in
 * has no model baking).
 */
public class BaseModelRegistry {
	protected final String modID;
	/** Inventory models; a null location means the model named after the block or item itself. */
	public final Map<Object, ResourceLocation> itemModels = new HashMap<Object, ResourceLocation>();
	public final Map<Block, ResourceLocation> blockModels = new HashMap<Block, ResourceLocation>();
	public final Map<Block, ResourceLocation> objModels = new HashMap<Block, ResourceLocation>();
	/** OBJ groups left out of the static model because a tile renderer draws them. */
	public final Map<Block, List<String>> rendererParts = new HashMap<Block, List<String>>();
	public final Map<Block, BlockParticleType> particles = new HashMap<Block, BlockParticleType>();

	public BaseModelRegistry(String modID) {
		this.modID = modID;
	}

	public void registerItemModel(Block block) {
		if (block != null) itemModels.put(block, null);
	}

	public void registerObjModel(Block block, ResourceLocation model, List<String> rendererDrawnParts) {
		if (block == null) return;
		objModels.put(block, model);
		rendererParts.put(block, rendererDrawnParts);
	}

	public void registerModelWithParticle(Block block, ResourceLocation model, BlockParticleType particle) {
		if (block == null) return;
		blockModels.put(block, model);
		particles.put(block, particle);
	}

	public void registerBlockModel(Block block, ResourceLocation model) {
		if (block != null) blockModels.put(block, model);
	}
}
