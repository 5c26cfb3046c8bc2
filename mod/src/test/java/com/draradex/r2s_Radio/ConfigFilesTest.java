/*
 * Starts a game over a temporary folder that holds two hand-written config files, then checks what
 * startup made of them. The general-music values land in RadioState, and that file is rewritten at
 * version 1.2. The custom-urls entries become parallel lists of names, formats and URLs. A placed
 * radio is then right-clicked into its URL screen, and the test waits until the radio tile's
 * player list equals the custom-urls URL list. Both files are written before Game.start.
 */
package com.draradex.r2s_Radio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.bib.configuratieMenu.ConfigManager;
import com.draradex.r2s_Radio.config.PlaylistConfig;
import com.draradex.r2s_Radio.gui.RadioGui2;
import com.draradex.r2s_Radio.tile.TileEntityRadio;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import standin.Game;

/** Hand-written general-music (old version) and custom-urls files are read at start; the personal list shows the streams. */
class ConfigFilesTest {
    /**
     * JUnit makes a fresh folder for this test, so the game's config folder starts with only the
     * files written below.
     */
    @TempDir Path dir;

    /**
     * Creates the missing config subfolders first, and writes each argument as one UTF-8 line.
     */
    static void write(File f, String... lines) throws IOException {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
    }
    static List<String> lines(File f) throws IOException { return Files.readAllLines(f.toPath(), StandardCharsets.UTF_8); }

    @Test
    void handWrittenFilesAreReadUpgradedAndShownInTheRadioGui() throws Exception {
        File config = new File(dir.toFile(), "config");
        File general = new File(config, "r2s Radio_general_music/config.cfg"), urls = new File(config, "r2s Radio_custom_urls/config.cfg");
        // Version 1.1 plus a FramePosition entry marks this as an older file, which the asserts
        // expect to be upgraded in place rather than replaced by fresh defaults.
        write(general, "config_version=1.1", "Shuffle=true", "IsRepeat=true", "WasPlaying=false", "userFolderLink=/music/here", "FramePosition=1234");
        // Alpha and Gamma put a format before the bar, Beta has none, and Bad has neither bar nor
        // URL. The asserts expect Bad to be dropped and Beta to be kept with ERRORED as its
        // format.
        write(urls, "Alpha=mp3|http://127.0.0.1:9/a.mp3", "Beta=http://127.0.0.1:9/b", "Gamma=aac|http://127.0.0.1:9/c.aac", "Bad=no url");
        Game game = Game.start(dir.toFile());
        try {
            // general-music: read into RadioState; the old version loses FramePosition; syncConfig adds AllowAutoUpdate
            assertTrue(RadioState.shuffle && RadioState.repeat && !RadioState.wasPlaying);
            assertEquals("/music/here", RadioState.userFolderLink);
            List<String> g = lines(general);
            assertTrue(g.contains("config_version=1.2") && g.contains("AllowAutoUpdate=true") && g.contains("Shuffle=true"), g.toString());
            assertFalse(g.toString().contains("FramePosition"), g.toString());

            // custom-urls: with and without a format; the malformed URL leaves the three lists in step
            PlaylistConfig pc = ConfigManager.customUrlConfig;
            assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), pc.getNames());
            assertEquals(Arrays.asList(ContainerFormat.MP3, ContainerFormat.ERRORED, ContainerFormat.AAC), pc.getTypes());
            assertEquals(3, pc.getUrls().size());

            // the radio's button 3 opens its GUI in URL mode; the personal list holds the file's streams
            game.place("radio", 0, 64, 0, EnumFacing.NORTH);
            game.tick(2);
            // The hit point on the block face selects the radio button, and the click must be
            // accepted.
            assertTrue(game.rightClick(0, 64, 0, 0.72F, 0.23F, 0.585F));
            assertInstanceOf(RadioGui2.class, game.screen());
            TileEntityRadio tile = (TileEntityRadio) game.clientWorld().func_175625_s(new BlockPos(0, 64, 0));
            // Polls for up to 5 s in 20 ms steps because the tile's list may be filled after the
            // screen opens. If the wait runs out, the assert below shows both lists.
            long end = System.currentTimeMillis() + 5000;
            while (!tile.musicspeler.getList().equals(pc.getUrls()) && System.currentTimeMillis() < end) Thread.sleep(20);
            assertEquals(pc.getUrls(), tile.musicspeler.getList());
        } finally {
            // Runs in finally, so the game shuts down even when an assert fails.
            game.quit();
        }
    }
}
