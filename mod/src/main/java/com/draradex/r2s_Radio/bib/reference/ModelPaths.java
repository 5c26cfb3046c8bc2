/*
 * Resource paths to the OBJ models for the radio and the jukebox, each with a separate parts
 * model.
 */
package com.draradex.r2s_Radio.bib.reference;

public class ModelPaths {
    public static String radioModel = "models/block/radio.obj";
    public static String radioPartsModel = "models/block/radio_parts.obj";
    public static String jukeboxModel = "models/block/jukebox.obj";
    public static String jukeboxPartsModel = "models/block/jukebox_parts.obj";
}
