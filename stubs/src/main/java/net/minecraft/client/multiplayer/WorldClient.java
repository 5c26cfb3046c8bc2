// Stand-in for Minecraft 1.12's net.minecraft.client.multiplayer.WorldClient (plain working subset for the radio mod).
package net.minecraft.client.multiplayer;

import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.storage.WorldInfo;

public class WorldClient extends World {
    public WorldClient(WorldInfo info, DimensionType dim) { super(info, new WorldProvider(dim), true); }
}
