// Stand-in for Forge 1.12's net.minecraftforge.fml.common.SidedProxy (plain working subset for the radio mod).
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
public @interface SidedProxy {
    String clientSide() default "";
    String serverSide() default "";
}
