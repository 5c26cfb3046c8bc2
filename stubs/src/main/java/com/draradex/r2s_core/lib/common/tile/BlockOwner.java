// Replacement for the core library's com.draradex.r2s_core.lib.common.tile.BlockOwner, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.tile;

import java.util.UUID;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/** Who owns a block; the id is the empty id until an owner is set, never null. */
public class BlockOwner {
    private static final UUID EMPTY = new UUID(0L, 0L);
    private static final String KEY = "r2scOwner";
    private UUID ownerId = EMPTY;
    private EntityPlayer owner;

    public void setOwner(EntityPlayer player) { owner = player; ownerId = player == null ? EMPTY : player.func_110124_au(); }
    public UUID getOwnerId() { return ownerId; }
    /** The owner entity while known, else null (e.g. after a reload). */
    public EntityPlayer getOwner() { return owner; }
    public UUID getEmptyId() { return EMPTY; }
    public void writeToNbt(NBTTagCompound tag) { tag.func_186854_a(KEY, ownerId); }
    public void readFromNbt(NBTTagCompound tag) {
        if (!tag.func_186855_b(KEY)) return;
        UUID id = tag.func_186857_a(KEY);
        if (!id.equals(ownerId)) owner = null;
        ownerId = id;
    }
}
