// Stand-in for Minecraft 1.12's net.minecraft.item.ItemArmor (plain working subset for the radio mod).
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    public enum ArmorMaterial { LEATHER, CHAIN, IRON, GOLD, DIAMOND }
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) { func_77625_d(1); }
}
