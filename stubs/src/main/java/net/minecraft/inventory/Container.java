// Stand-in for Minecraft 1.12's net.minecraft.inventory.Container (plain working subset for the radio mod).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;

public abstract class Container {
    public int field_75152_c;
    protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

    public void func_75132_a(IContainerListener listener) {
        // The game also sends the listener all slot contents; this one does not.
        if (field_75149_d.contains(listener)) throw new IllegalArgumentException("Listener already listening");
        field_75149_d.add(listener);
        func_75142_b();
    }
    public void func_75142_b() { }
    public void func_75137_b(int id, int data) { }
    public abstract boolean func_75145_c(EntityPlayer player);
    public void func_75134_a(EntityPlayer player) { }
}
