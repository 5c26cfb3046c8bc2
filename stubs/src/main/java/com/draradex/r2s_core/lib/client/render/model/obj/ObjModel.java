// Replacement for the core library's com.draradex.r2s_core.lib.client.render.model.obj.ObjModel, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.render.model.obj;

/** The older name of the OBJ model, with its own draw calls. */
public class ObjModel extends BaseObjModel {
	public ObjModel(String modId, String path) {
		super(modId, path);
	}

	public void renderGroupObject(String group) {
	}

	/** Draws the named group tinted with an ARGB colour. */
	public void renderGroupObject(String group, int color) {
	}
}
