// Stand-in for Minecraft 1.12's net.minecraft.item.ItemArmor (plain working subset for the radio mod).
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    public enum ArmorMaterial { LEATHER, CHAIN, IRON, GOLD, DIAMOND }
    public final EntityEquipmentSlot field_77881_a;
    public final int field_77880_c;
    private final ArmorMaterial material;
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) { this.material = material; this.field_77880_c = renderIndex; this.field_77881_a = slot; func_77625_d(1); }
    public ArmorMaterial func_82812_d() { return material; }
}
