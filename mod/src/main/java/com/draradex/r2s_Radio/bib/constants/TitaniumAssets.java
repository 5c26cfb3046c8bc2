/*
 * Deprecated holder of resource-name suffixes for armor textures, armor pieces, ores, blocks,
 * items, a staff and a sword. Each value begins with a colon, the separator that follows a
 * namespace in a resource name.
 */
package com.draradex.r2s_Radio.bib.constants;

@Deprecated
public class TitaniumAssets
{
  /**
   * Every field is non-final and public, so any code can reassign these names.
   */
  public static String TEST_ID = ":test";
  public static String TITANIUM_ARMOR_TEXTURE_1 = ":textures/models/armor/titaniumharnas1.png";
  public static String TITANIUM_ARMOR_TEXTURE_2 = ":textures/models/armor/titaniumharnas2.png";
  
  public static String TITANIUM_HELM = ":TitaniumHelm";
  public static String TITANIUM_CHESTPLATE = ":TitaniumBorstplaat";
  public static String TITANIUM_LEGGINGS = ":TitaniumBenen";
  public static String TITANIUM_BOOTS = ":TitaniumBoots";
  public static String TITANIUM_ORE = ":titan_ore256px";
  public static String TITANIUM_BLOCK = ":titan_block256px";
  public static String STICK_ITEM = ":stick";
  public static String TITANIUM_ITEM = ":titan_item256px";
  public static String TITANIUM_INGOT = ":titan_ingot256px";

  public static String STAFF_CHARGED = ":stafGeladen";
  public static String STAFF = ":staf";
  
  public static String SWORD = ":Sword";
  

}
