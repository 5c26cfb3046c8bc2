// Replacement for the core library's com.draradex.r2s_core.base.annotation.ModInfo, written from the radio mod's callers.
package com.draradex.r2s_core.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Describes a mod (name, website, version and the file that names the newest version). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModInfo {
    String name();
    String website() default "";
    String versionFile() default "";
    String version() default "";
}
