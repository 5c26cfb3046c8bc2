/*
 * Creates two key bindings on O and P, registers both with Forge's ClientRegistry, and subscribes
 * a KeyInputHandler to the FML bus. registerKeys must run before anything reads the static
 * bindings.
 */
package com.draradex.r2s_Radio.bib.input;

import com.draradex.r2s_Radio.bib.reference.ModConstants;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import org.lwjgl.input.Keyboard;

public class KeyBindings {
    /**
     * Both fields stay null until registerKeys runs.
     */
    public static KeyBinding toggleKey;
    public static KeyBinding playKey;

    public static void registerKeys(){
        toggleKey = new KeyBinding(ModConstants.pingKey, Keyboard.KEY_O,"key.categorie.titimod");
        playKey = new KeyBinding(ModConstants.pongKey, Keyboard.KEY_P,"key.categorie.titimod");


        ClientRegistry.registerKeyBinding(toggleKey);
        ClientRegistry.registerKeyBinding(playKey);

        FMLCommonHandler.instance().bus().register(new KeyInputHandler());
    }
}
