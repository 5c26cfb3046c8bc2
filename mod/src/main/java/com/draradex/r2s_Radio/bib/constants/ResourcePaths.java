/*
 * Holds the mod's model and texture path strings as static fields, plus an enum of sixteen
 * concrete colours. Each colour's texture path is built from a shared prefix and its own file
 * name. getTexturePath builds that path and fromTexturePath searches for it, so both depend on the
 * same prefix and file names.
 */
package com.draradex.r2s_Radio.bib.constants;

/**
 * Model paths have no leading colon, while the texture paths do. The strings are used exactly as
 * written.
 */
public class ResourcePaths
{
    public static String BOMB_MODEL = "models/bomb.obj";
    public static String TRALIES_MODEL = "models/Tralies1.obj";
    public static String RADIO_MODEL = "models/block/radio.obj";
    public static String JUKEBOX_MODEL = "models/block/jukebox.obj";
    public static String JUKEBOX_PARTS_MODEL = "models/block/jukebox_parts.obj";
     
    public static String TRALIES_TEXTURE = ":textures/models/blokken/Tralies1.png";
    public static String BLACK_TEXTURE = ":textures/models/blokken/zwart.png";
    public static String CASE_TEXTURE = ":textures/models/blokken/case.png";
    public static String WOOL_BLACK_TEXTURE = ":textures/blocks/wool_colored_black.png";
    public static String WOOL_GRAY_TEXTURE = ":textures/blocks/wool_colored_gray.png";

    public static enum ConcreteColor
    {
          BLACK("concrete_black.png"), BLUE("concrete_blue.png"), BROWN("concrete_brown.png"), 
      CYAN("concrete_cyan.png"), GRAY("concrete_gray.png"), GREEN("concrete_green.png"), 
      LIGHT_BLUE("concrete_light_blue.png"), LIME("concrete_lime.png"), MAGENTA("concrete_magenta.png"), 
          ORANGE("concrete_orange.png"), PINK("concrete_pink.png"), PURPLE("concrete_purple.png"), 
          RED("concrete_red.png"), SILVER("concrete_silver.png"), WHITE("concrete_white.png"), 
          YELLOW("concrete_yellow.png");
        private String textureFile;
        /**
         * Every constant gets the same prefix, which is also the directory the wool textures use.
         */
        private String texturePrefix = ":textures/blocks/";
        
        private ConcreteColor(String textureFile)
        {
            this.textureFile = textureFile;
        }
        
        public String getTexturePath()
        {
          // Example: RED joins the prefix and "concrete_red.png" into
          // ":textures/blocks/concrete_red.png", the exact string fromTexturePath compares
          // against.
          return this.texturePrefix + this.textureFile;
        }
       
        /**
         * Matches the full prefixed path exactly and case-sensitively. For example,
         * ":textures/blocks/concrete_red.png" gives RED. With no match it returns null.
         */
        public static ConcreteColor fromTexturePath(String textureURI)
        {
            // Scans the constants in declaration order; since no two file names are equal, at most
            // one can match, and a null argument matches none.
            for (ConcreteColor cc : values()) {
                if (cc.getTexturePath().equals(textureURI)) {
                    return cc;
                }
            }
            return null;
        }
    }
}
