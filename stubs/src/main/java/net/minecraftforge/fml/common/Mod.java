// Stand-in for Forge 1.12's net.minecraftforge.fml.common.Mod (plain working subset for the radio mod).
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface Mod {
    String modid();
    String name() default "";
    String version() default "";
    String dependencies() default "";
    boolean useMetadata() default false;
    /**
     * Never checked here; Forge stops loading when the game version mismatches.
     */
    String acceptedMinecraftVersions() default "";
    String guiFactory() default "";

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
    @interface EventHandler { }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
    @interface Instance { String value() default ""; }
}
