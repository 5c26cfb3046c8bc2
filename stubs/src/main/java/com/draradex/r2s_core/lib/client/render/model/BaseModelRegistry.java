// Replacement for the core library's com.draradex.r2s_core.lib.client.render.model.BaseModelRegistry, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.render.model;

import java.util.List;

import com.draradex.r2s_core.lib.client.texture.BlockParticleType;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

/**
 * Model registration of one mod: which block or item gets which model, which OBJ groups a tile renderer draws
 * instead of the static model, and each block's particle texture. The stand-in has no model baking, so nothing is
 * kept.
 */
public class BaseModelRegistry {
	public BaseModelRegistry(String modID) {
	}

	public void registerItemModel(Block block) {
	}

	public void registerObjModel(Block block, ResourceLocation model, List<String> rendererDrawnParts) {
	}

	public void registerModelWithParticle(Block block, ResourceLocation model, BlockParticleType particle) {
	}

	public void registerBlockModel(Block block, ResourceLocation model) {
	}
}
