// Stand-in for Minecraft 1.12's net.minecraft.entity.Entity (plain working subset for the radio mod).
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextId;
    private final int id = nextId++;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z;
    public int field_71093_bK;
    protected UUID field_96093_i = UUID.randomUUID();
    private NBTTagCompound customEntityData;

    public Entity(World world) { field_70170_p = world; if (world != null) field_71093_bK = world.field_73011_w.func_186058_p().func_186068_a(); }
    public UUID func_110124_au() { return field_96093_i; }
    public World func_130014_f_() { return field_70170_p; }
    public String func_70005_c_() { return getClass().getSimpleName(); }
    public NBTTagCompound getEntityData() { if (customEntityData == null) customEntityData = new NBTTagCompound(); return customEntityData; }
    public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }
    /**
     * The pitch is dropped here, while the game stores it as well.
     */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) { func_70107_b(x, y, z); field_70177_z = yaw; }
    /**
     * This is fixed at 0.85 here, where the game gives 0.85 times the entity's height.
     */
    public float func_70047_e() { return 0.85F; }
    public EnumFacing func_174811_aO() { return EnumFacing.func_176733_a(field_70177_z); }
    public double func_70092_e(double x, double y, double z) { double a = field_70165_t - x, b = field_70163_u - y, c = field_70161_v - z; return a * a + b * b + c * c; }
    @Override public String toString() { return getClass().getSimpleName() + "['" + func_70005_c_() + "'/" + id + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + "]"; }
}
