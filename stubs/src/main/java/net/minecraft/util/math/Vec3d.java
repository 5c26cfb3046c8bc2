// Stand-in for Minecraft 1.12's net.minecraft.util.math.Vec3d (plain working subset for the radio mod).
package net.minecraft.util.math;

public class Vec3d {
    public final double field_72450_a, field_72448_b, field_72449_c;
    public Vec3d(double x, double y, double z) { field_72450_a = x; field_72448_b = y; field_72449_c = z; }
    public Vec3d(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
    public Vec3d func_178787_e(Vec3d o) { return func_72441_c(o.field_72450_a, o.field_72448_b, o.field_72449_c); }
    public Vec3d func_72441_c(double x, double y, double z) { return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
    public Vec3d func_178788_d(Vec3d o) { return func_72441_c(-o.field_72450_a, -o.field_72448_b, -o.field_72449_c); }
    public Vec3d func_186678_a(double f) { return new Vec3d(field_72450_a * f, field_72448_b * f, field_72449_c * f); }
    public double func_72436_e(Vec3d o) { double a = o.field_72450_a - field_72450_a, b = o.field_72448_b - field_72448_b, c = o.field_72449_c - field_72449_c; return a * a + b * b + c * c; }
    @Override public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
