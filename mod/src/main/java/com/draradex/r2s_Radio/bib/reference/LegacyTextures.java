/*
 * Resource name fragments for older texture and item names. Each begins with ':' so it can follow
 * a domain prefix to form domain:path.
 */
package com.draradex.r2s_Radio.bib.reference;

@Deprecated
public class LegacyTextures {
    /**
     * The fields are non-final statics, so they can be reassigned at runtime.
     */
    public static String testSuffix = ":test";
    /**
     * The armor entries are full paths under textures/, while the other entries are bare names.
     */
    public static String armorTexture1 = ":textures/models/armor/titaniumharnas1.png";
    public static String armorTexture2 = ":textures/models/armor/titaniumharnas2.png";
    public static String helmName = ":TitaniumHelm";
    public static String chestplateName = ":TitaniumBorstplaat";
    public static String legsName = ":TitaniumBenen";
    public static String bootsName = ":TitaniumBoots";
    public static String titanOreTexture = ":titan_ore256px";
    public static String titanBlockTexture = ":titan_block256px";
    public static String stickName = ":stick";
    public static String titanItemTexture = ":titan_item256px";
    public static String titanIngotTexture = ":titan_ingot256px";
    public static String chargedStaffName = ":stafGeladen";
    public static String staffName = ":staf";
    public static String swordName = ":Sword";
}
