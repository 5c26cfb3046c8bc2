// Stand-in for Minecraft 1.12's net.minecraft.world.WorldProvider (plain working subset for the radio mod).
package net.minecraft.world;

public class WorldProvider {
    private final DimensionType type;
    public WorldProvider(DimensionType type) { this.type = type; }
    public DimensionType func_186058_p() { return type; }
}
