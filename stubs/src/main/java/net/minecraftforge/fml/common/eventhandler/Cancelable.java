// Stand-in for Forge 1.12's net.minecraftforge.fml.common.eventhandler.Cancelable (plain working subset for the radio mod).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface Cancelable { }
