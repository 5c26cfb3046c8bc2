// Stand-in for Minecraft 1.12's net.minecraft.inventory.EntityEquipmentSlot (plain working subset for the radio mod).
package net.minecraft.inventory;

public enum EntityEquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
