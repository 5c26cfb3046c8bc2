/*
 * Starts a game with no general-music file and an mp3 in a music folder, and checks the seeded
 * defaults. It then drives the mod's config screen: a slider sets the lighting mode and a button
 * turns auto-update off. Auto-update reaches the general-music file at once, while the lighting
 * mode reaches r2s_r.cfg only when Done closes the screen, which raises one config-changed event.
 * A jukebox reading that music folder then plays without light. Finally, the two category screens
 * are built directly to check their element lists.
 */
package com.draradex.r2s_Radio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.bib.configuratieMenu.BasicMenuConfigScreen;
import com.draradex.r2s_Radio.bib.configuratieMenu.ConfigManager;
import com.draradex.r2s_Radio.bib.configuratieMenu.MainMenuScreen;
import com.draradex.r2s_Radio.bib.configuratieMenu.VolumeConfigScreen;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import standin.Game;

/** A new general-music file is seeded at start; the config screens change the lighting mode and auto-update; the jukebox follows. */
class ConfigScreensTest {
    @TempDir Path dir;
    /**
     * Static so the handler instance registered on the bus can increment it; it counts every
     * config-changed event raised after registration.
     */
    static int changes;

    public static class Counter { @SubscribeEvent public void on(ConfigChangedEvent.OnConfigChangedEvent e) { changes++; } }

    /** Right-clicks the jukebox's upper-half option button 21..25 (it faces south when placed facing north). */
    static void option(Game game, int subHit) {
        // The hit x grows by 0.0301687 per option from 0.44 at option 21, so option 24 is clicked
        // at 0.44 + 3 × 0.0301687 ≈ 0.5305. The next line checks that the game recorded that
        // subHit, so a miss fails here rather than triggering a neighbouring option.
        assertTrue(game.rightClick(0, 65, 0, 0.44F + (subHit - 21) * 0.0301687F, 0.065F, 0.96F));
        assertEquals(subHit, game.mc.field_71476_x.subHit);
    }

    @Test
    void newFileSeededScreensChangeBothFilesAndTheJukeboxLighting() throws Exception {
        File config = new File(dir.toFile(), "config"), music = new File(dir.toFile(), "music");
        music.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/audio/tone.mp3")) { Files.copy(in, new File(music, "tone.mp3").toPath()); }
        Game game = Game.start(dir.toFile());
        try {
            File general = new File(config, "r2s Radio_general_music/config.cfg"), forge = new File(config, "r2s_r.cfg");
            List<String> seeded = Files.readAllLines(general.toPath());
            assertTrue(seeded.containsAll(Arrays.asList("config_version=1.2", "Shuffle=false", "IsRepeat=false", "WasPlaying=false", "isMouseOverhelp=false", "AllowAutoUpdate=true")), seeded.toString());
            assertEquals(2, RadioState.lightingMode);
            // Registered only after startup, so the count covers just the events raised by the
            // screens below.
            MinecraftForge.EVENT_BUS.register(new Counter());

            // a jukebox with a song (JukeboxBlockTest: it lights while it plays in mode 2)
            ConfigManager.generalConfig.setValue("userFolderLink", music.getAbsolutePath());
            game.place("cover", 0, 64, 0, EnumFacing.NORTH);
            BlockPos upper = new BlockPos(0, 65, 0);
            // The tile sits in the upper half at y 65, one block above the placed position.
            TileEntityLocalRadio tile = (TileEntityLocalRadio) game.clientWorld().func_175625_s(upper);
            for (long end = System.currentTimeMillis() + 5000; tile.musicspeler.getList().isEmpty() && System.currentTimeMillis() < end; ) Thread.sleep(20);

            // the config screen: lighting mode slider to 0, auto-update button, Done
            MainMenuScreen screen = assertInstanceOf(MainMenuScreen.class, game.openConfig());
            game.mouse(screen.entryList.controlX + 4, 30, 0);
            // Auto-update is written to the general-music file immediately, before Done is
            // pressed.
            game.clickButton(0);
            assertFalse(RadioState.allowAutoUpdate);
            assertTrue(Files.readAllLines(general.toPath()).contains("AllowAutoUpdate=false"));
            // Id 2000 is Done here. After it, the screen is gone, exactly one config-changed event
            // has fired, and the lighting mode reads 0 in both RadioState and r2s_r.cfg.
            game.clickButton(2000);
            assertNull(game.screen());
            assertEquals(1, changes);
            assertEquals(0, RadioState.lightingMode);
            assertTrue(new String(Files.readAllBytes(forge.toPath()), "UTF-8").contains("I:\"lighting mode\"=0"));

            // mode 0: playing, no light
            IBlockState state = game.clientWorld().func_180495_p(upper);
            // Option 24 starts playback. With mode 0 the tile reports no light, and the block's
            // light value stays 0 while it plays.
            option(game, 24);
            assertTrue(tile.musicspeler.isPlaying());
            assertFalse(tile.getIsEmitingLight());
            assertEquals(0, state.func_177230_c().getLightValue(state, game.clientWorld(), upper));
            option(game, 22);

            // the two category screens build their screen of the category's entries, each once
            ConfigManager.configuration.get("categoriemod.menu.basismenu", "probe", 1);
            ConfigManager.configuration.get("categoriemod.menu.volume", "probe", 1);
            // Built directly with no parent, only to give the category screens a parent screen and
            // its entry list.
            GuiConfig main = new MainMenuScreen(null);
            GuiConfig basic = (GuiConfig) new BasicMenuConfigScreen(main, main.entryList, new ConfigElement(ConfigManager.configuration.getCategory("categoriemod.menu"))).buildScreen();
            GuiConfig volume = (GuiConfig) new VolumeConfigScreen(main, main.entryList, new ConfigElement(ConfigManager.configuration.getCategory("categoriemod.menu"))).buildScreen();
            assertEquals(1, basic.configElements.size());
            assertEquals(1, volume.configElements.size());
            assertEquals("r2s_r", basic.modID);
        } finally {
            game.quit();
        }
    }
}
