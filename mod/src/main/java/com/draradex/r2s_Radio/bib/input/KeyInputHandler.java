/*
 * Listens for key input events and flips a paused flag each time the play binding reports a press,
 * printing text for both bindings. It reads the static fields in KeyBindings, so
 * KeyBindings.registerKeys must have run first.
 */
package com.draradex.r2s_Radio.bib.input;

import com.draradex.r2s_Radio.bib.command.RadioCommand;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class KeyInputHandler {

    public boolean paused;


    /**
     * Checks the game-settings binding field_151445_Q first, then playKey, then toggleKey, and
     * maps the first one that reports a press to a RadioCommand; otherwise it returns unkown.
     */
    private static RadioCommand currentAction(){
        if (Minecraft.func_71410_x().field_71474_y.field_151445_Q.func_151468_f()){
            return RadioCommand.test;
        }else if (KeyBindings.playKey.func_151468_f()){
            return RadioCommand.play;
        }else if (KeyBindings.toggleKey.func_151468_f()){
           return RadioCommand.volgendliedje;
        }else
            return RadioCommand.unkown;
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event){
        if (KeyBindings.toggleKey.func_151468_f()){
            System.out.println("ping");
            // While not paused, a toggle press ends handling here, so the play-key check below is
            // skipped for that event.
            if (!paused){
                return;
            }
        }
        if (KeyBindings.playKey.func_151468_f()){
            System.out.println("pong");
            // paused alternates between true and false on each play-key press that reaches this
            // check.
            if (paused) {
                paused = false;
            }else{
                paused = true;
            }

        }
    }
}
