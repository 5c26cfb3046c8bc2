// Stand-in for Minecraft 1.12's net.minecraft.util.math.AxisAlignedBB (plain working subset for the radio mod).
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {
    public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;
    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_72340_a = Math.min(x1, x2); field_72338_b = Math.min(y1, y2); field_72339_c = Math.min(z1, z2);
        field_72336_d = Math.max(x1, x2); field_72337_e = Math.max(y1, y2); field_72334_f = Math.max(z1, z2);
    }

    /** calculateIntercept: the first point where the segment a-b enters this box, or null. */
    public RayTraceResult func_72327_a(Vec3d a, Vec3d b) {
        double[] lo = {field_72340_a, field_72338_b, field_72339_c}, hi = {field_72336_d, field_72337_e, field_72334_f};
        double[] s = {a.field_72450_a, a.field_72448_b, a.field_72449_c}, d = {b.field_72450_a - s[0], b.field_72448_b - s[1], b.field_72449_c - s[2]};
        // When a starts inside the box no axis is chosen, so a itself comes back with side UP;
        // Minecraft reports the face the segment crosses on its way out.
        double tMin = 0, tMax = 1; int axis = -1; boolean fromLow = true;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1e-9) { if (s[i] < lo[i] || s[i] > hi[i]) return null; continue; }
            double t1 = (lo[i] - s[i]) / d[i], t2 = (hi[i] - s[i]) / d[i];
            boolean low = t1 <= t2;
            double near = Math.min(t1, t2), far = Math.max(t1, t2);
            if (near > tMin) { tMin = near; axis = i; fromLow = low; }
            if (far < tMax) tMax = far;
            if (tMin > tMax) return null;
        }
        EnumFacing side = axis == 0 ? (fromLow ? EnumFacing.WEST : EnumFacing.EAST) : axis == 1 ? (fromLow ? EnumFacing.DOWN : EnumFacing.UP) : axis == 2 ? (fromLow ? EnumFacing.NORTH : EnumFacing.SOUTH) : EnumFacing.UP;
        return new RayTraceResult(new Vec3d(s[0] + d[0] * tMin, s[1] + d[1] * tMin, s[2] + d[2] * tMin), side);
    }
    @Override public String toString() { return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]"; }
}
