/*
 * Defines an armor item on ItemArmor that joins the shared core creative tab under the given name.
 * It picks its texture path from which registered item the stack holds.
 */
package com.draradex.r2s_Radio.armor;

import com.draradex.r2s_Radio.bib.reference.LegacyTextures;
import com.draradex.r2s_Radio.bib.registry.ItemSetup;
import com.draradex.r2s_core.common.content.CoreCreativeTabs;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemRadioArmor extends ItemArmor
{

    /**
     * Every piece made by this class passes this value as the second ItemArmor constructor
     * argument.
     */
    private static final int harnasId = 0;

    public ItemRadioArmor(ArmorMaterial materialIn, EntityEquipmentSlot equipmentSlotIn, String name)
    {

        super(materialIn, harnasId,  equipmentSlotIn);
        this.func_77637_a(CoreCreativeTabs.creativeTab);
        this.func_77655_b(name);

    }

    /**
     * Return the armor texture location to load from.
     */
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
    {

        // The three cassette items share the first texture and the case item uses the second, both
        // prefixed with r2s_r. For example, a cassetteTapeItem stack gets "r2s_r" plus
        // armorTexture1. Any other item prints a message and returns null.
        if(stack.func_77973_b() == ItemSetup.cassetteItem || stack.func_77973_b() == ItemSetup.cassetteCoverItem || stack.func_77973_b() == ItemSetup.cassetteTapeItem){

            {
                return "r2s_r" + LegacyTextures.armorTexture1;
            }
        }

        else if(stack.func_77973_b() == ItemSetup.cassetteCaseItem)
        {
            return "r2s_r" + LegacyTextures.armorTexture2;
        }

        else {
            System.out.println("er is iets mis met het laden van de titaniumarmor texures (bct)");
            return null;
        }

    }
}
