/*
 * Drives the jukebox GUI through the Swing file chooser. Pressing Browse opens a chooser, which
 * the test finds among the open windows and answers on the Swing thread. The chosen folder or .m3u
 * file is written to the general config, loaded into the jukebox's player, and read again after a
 * restart. In between, the GUI's numbered buttons, the scroll wheel and a mouse click on a song
 * row are checked against the player's index and state.
 */
package com.draradex.r2s_Radio.jukebox;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.gui.LightingGui;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.math.BlockPos;
import standin.Game;

/** The jukebox GUI (id 1, LightingGui): browsing with the Swing file chooser (answered here under Xvfb), the
 *  player buttons, scrolling and clicking a song, and the chosen folder loaded again the next time. */
class JukeboxGuiTest {
    @TempDir Path dir;
    Game game;

    TileEntityLocalRadio jukebox() { return (TileEntityLocalRadio) game.clientWorld().func_175625_s(new BlockPos(0, 65, 0)); }
    String generalConfig() throws Exception {
        return new String(Files.readAllBytes(new File(dir.toFile(), "config/r2s Radio_general_music/config.cfg").toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Searches the component tree depth-first and returns the first JFileChooser, or null if there
     * is none.
     */
    static JFileChooser find(Component c) {
        if (c instanceof JFileChooser) return (JFileChooser) c;
        if (c instanceof Container) for (Component k : ((Container) c).getComponents()) { JFileChooser f = find(k); if (f != null) return f; }
        return null;
    }
    /** Presses Browse in the options panel, waits for the chooser and answers it (null: cancel). */
    void browse(final File pick) throws Exception {
        // Button 15 shows the options panel and button 14 presses Browse in it; the last line
        // presses 15 again.
        game.clickButton(15);
        game.clickButton(14);
        game.tick(1); // the screen ticks while the chooser is open
        JFileChooser fc = null;
        // Polls up to 200 times 50 ms, ten seconds, for a showing window that holds the chooser.
        for (int i = 0; i < 200 && fc == null; i++) {
            for (Window w : Window.getWindows()) if (w.isShowing() && find(w) != null) fc = find(w);
            if (fc == null) Thread.sleep(50);
        }
        assertNotNull(fc, "the file chooser opened");
        final JFileChooser chooser = fc;
        // Swing components are answered on the event thread; a null pick cancels the chooser.
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            if (pick == null) chooser.cancelSelection(); else { chooser.setSelectedFile(pick); chooser.approveSelection(); }
        } });
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { } }); // the dialog's own follow-up has run
        game.clickButton(15);
    }
    void waitForSongs(int n) throws Exception {
        // Ticks the game on each of up to 100 polls; on failure the message shows the list the
        // player holds.
        for (int i = 0; i < 100 && jukebox().musicspeler.getSongs().size() != n; i++) { Thread.sleep(50); game.tick(1); }
        assertEquals(n, jukebox().musicspeler.getSongs().size(), String.valueOf(jukebox().musicspeler.getList()));
    }
    /**
     * Finds the GUI's top-left corner from button 4: one pixel right of its x and 136 above its y.
     * Fails if button 4 is absent.
     */
    int[] guiCorner() { for (GuiButton b : game.buttons()) if (b.field_146127_k == 4) return new int[]{b.field_146128_h + 1, b.field_146129_i - 136}; throw new AssertionError(); }

    @Test
    void browseChoosesAFolderOrAnM3uAndTheButtonsPlayTheList() throws Exception {
        File music = Songs.folder(dir.toFile());
        game = Game.start(dir.toFile());
        try {
            Songs.place(game);
            Songs.optionButton(game, 23);
            assertTrue(game.screen() instanceof LightingGui);
            TileEntityLocalRadio t = jukebox();
            assertEquals(0, t.musicspeler.getSongs().size());

            browse(null);
            assertEquals(0, t.musicspeler.getSongs().size(), "cancelling changes nothing");
            // Cancelling writes no userFolderLink key to the general config.
            assertFalse(generalConfig().contains("userFolderLink"));

            browse(music);
            waitForSongs(22);
            assertTrue(generalConfig().contains("userFolderLink=" + music.getAbsolutePath()), generalConfig());
            // The track length must be within 60 of 1540.
            assertEquals(1540, t.musicspeler.getTrackLength(), 60, "the time bar has the new song's length");

            // Button 0 toggles: the first press plays, the second pauses.
            game.clickButton(0);
            assertTrue(t.musicspeler.isPlaying());
            game.clickButton(0);
            assertTrue(t.musicspeler.isPaused());
            game.mc.func_147108_a(null);
            Songs.optionButton(game, 23);
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
            assertTrue(t.musicspeler.isPaused(), "reopening the screen keeps the song");
            // Buttons 1 and 2 step forward and back; button 11 jumps to the last song, index 21 of
            // 22, and button 10 to the first.
            game.clickButton(1);
            assertEquals(1, t.musicspeler.getCurrentIndex());
            game.clickButton(2);
            assertEquals(0, t.musicspeler.getCurrentIndex());
            game.clickButton(11);
            assertEquals(21, t.musicspeler.getCurrentIndex());
            game.clickButton(10);
            assertEquals(0, t.musicspeler.getCurrentIndex());
            // Button 3 turns repeat on, button 9 turns shuffle on (saved as Shuffle=true) and then
            // off again, and button 4 stops.
            game.clickButton(3);
            assertTrue(t.musicspeler.isEnabled(), "repeat holds the song");
            game.clickButton(9);
            assertTrue(t.musicspeler.isShuffle());
            assertTrue(generalConfig().contains("Shuffle=true"));
            game.clickButton(9);
            game.clickButton(4);
            assertTrue(t.musicspeler.isStopped());

            // Two wheel steps of -120 scroll the list two rows. Rows sit 17 below the corner and
            // 11 apart, so 3 × 11 + 4 lands in the fourth visible row, index 3, which is song 5
            // after the scroll.
            game.scroll(-120);
            game.scroll(-120);
            int[] c = guiCorner();
            game.mouse(c[0] + 50, c[1] + 17 + 3 * 11 + 4, 0);
            assertEquals(5, t.musicspeler.getCurrentIndex(), "row 4 after scrolling two rows");
            game.clickButton(4);

            // After the restart, userFolderLink is read back and the 22 songs load without
            // browsing.
            game.quit();
            game = Game.start(dir.toFile());
            waitForSongs(22); // the chosen folder is loaded again
            Songs.optionButton(game, 23);
            // Choosing list.m3u replaces the folder: the list then holds three songs, the first
            // being s03.mp3.
            browse(new File(music, "list.m3u"));
            waitForSongs(3);
            assertEquals("s03.mp3", ((File) jukebox().musicspeler.getEntry(0).getSource()).getName());
            game.quit();
            game = Game.start(dir.toFile());
            waitForSongs(3); // the chosen .m3u is loaded again
        } finally {
            game.quit();
        }
    }
}
