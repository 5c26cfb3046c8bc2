/*
 * Drives the stream radio's GUI with mouse and key events in one game shared by all tests. Other
 * is a second player whose received messages show what the server sends out. open places a radio
 * at x when none is there and opens its GUI through front button 3. settle waits out the AWT queue
 * and then runs one tick. Positions are measured from the GUI's left and top edges: list rows are
 * 11 pixels high from y 17, and text fields are emptied with 80 backspaces before typing.
 */
package com.draradex.r2s_Radio.radio;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.Network.messages.base.radio.ListTypeMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.EditSharedLinksMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedButtonMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedLinksMessage;
import com.draradex.r2s_Radio.bib.configuratieMenu.ConfigManager;
import com.draradex.r2s_Radio.gui.RadioGui;
import com.draradex.r2s_Radio.player.StreamPlayer;
import com.draradex.r2s_Radio.tile.TileEntityRadio;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import org.lwjgl.input.Keyboard;
import standin.Game;

/** The stream radio's GUI: the personal list of the custom-urls config, the playback buttons, the shared list. */
class RadioGuiTest {
    @TempDir static Path dir;
    static Game game;
    static Streams streams;
    static EntityPlayerMP other;

    @BeforeAll static void start() throws Exception {
        streams = new Streams();
        game = Game.start(dir.toFile());
        other = game.addPlayer("Other");
    }
    @AfterEach void close() { if (game.screen() != null) game.key(Keyboard.KEY_ESCAPE); }
    @AfterAll static void quit() { game.quit(); streams.stop(); }

    static TileEntityRadio server(int x) { return (TileEntityRadio) game.serverWorld().func_175625_s(new net.minecraft.util.math.BlockPos(x, 64, 0)); }
    static RadioGui gui() { return (RadioGui) game.screen(); }
    /** Places a radio at x 64 0 and opens its GUI with front button 3; the list loads on the AWT thread. */
    static TileEntityRadio open(int x) throws Exception {
        // Opening the GUI again on an existing radio skips placing it.
        if (game.serverWorld().func_175625_s(new net.minecraft.util.math.BlockPos(x, 64, 0)) == null) { game.place("radio", x, 64, 0, net.minecraft.util.EnumFacing.NORTH); game.tick(2); }
        // 0.7202 is the hit x of front button 3: 0.595 + 2 × 0.0626.
        assertTrue(game.rightClick(x, 64, 0, 0.7202f, 0.21f, 0.585f));
        settle();
        return (TileEntityRadio) game.clientWorld().func_175625_s(new net.minecraft.util.math.BlockPos(x, 64, 0));
    }
    /**
     * invokeAndWait with an empty task returns once every task queued on the AWT thread before it
     * has run, and one game tick follows.
     */
    static void settle() throws Exception { SwingUtilities.invokeAndWait(() -> { }); game.tick(1); }
    static void at(int x, int y, int button) { game.mouse(gui().guiLeft + x, gui().guiTop + y, button); }
    /** Right-clicks list row `row`, then picks the menu entry (0 share, 1 edit, 2 delete) drawn above the click. */
    static void menu(int row, int entry) {
        // The click lands three pixels into the row, so row 2 is clicked at y 17 + 22 + 3 = 42.
        int y = 17 + 11 * row + 3;
        at(20, y, 1);
        // The menu is drawn above the click, with entry e at y − 45 + 17e. For row 2, delete
        // (entry 2) is at 42 − 45 + 34 = 31.
        at(25, y - 45 + 17 * entry, 0);
    }
    static void typeInto(int fieldY, String text) {
        // Clicks inside the field at fieldY + 5 to focus it.
        at(5, fieldY + 5, 0);
        for (int i = 0; i < 80; i++) game.key(Keyboard.KEY_BACK);
        game.type(text);
    }
    /**
     * The file is read again on each call, so the assertions see what was last written.
     */
    static String config() throws Exception { return new String(Files.readAllBytes(ConfigManager.customUrlConfig.getFile().toPath()), "UTF-8"); }
    static void addStream(String name, String url) throws Exception {
        game.clickButton(15);
        typeInto(19, name);
        typeInto(35, url);
        game.clickButton(16);
        game.clickButton(15);
        // Waiting here lets the list reload finish, so the next playlist size checked is current.
        settle();
    }

    @Test void personalStreamsAreAddedEditedAndRemovedInTheCustomUrlsConfig() throws Exception {
        TileEntityRadio radio = open(0);
        // Taken as a baseline, because other tests in the shared game add their own entries to the
        // same config.
        int size = radio.musicspeler.getPlaylist().size();
        addStream("ToneMp3", streams.base + "tone.mp3");
        addStream("ToneAac", streams.base + "tone.aac");
        assertTrue(config().contains("ToneMp3") && config().contains(streams.base + "tone.aac"), config());
        assertEquals(size + 2, radio.musicspeler.getPlaylist().size());
        addStream("", streams.base + "tone.mp3");
        assertFalse(config().contains("null"), "an empty name is refused");
        // Rows follow the config's name order, so a name's index is its row. Entry 1 edits that
        // row, and button 19 stores the new name.
        menu(ConfigManager.customUrlConfig.getNames().indexOf("ToneMp3"), 1);
        typeInto(19, "Mp3Tone");
        game.clickButton(19);
        settle();
        assertTrue(config().contains("Mp3Tone") && !config().contains("ToneMp3"), config());
        // Entry 2 removes the row, leaving the baseline plus the one renamed stream.
        menu(ConfigManager.customUrlConfig.getNames().indexOf("ToneAac"), 2);
        settle();
        assertFalse(config().contains("ToneAac"), config());
        assertEquals(size + 1, radio.musicspeler.getPlaylist().size());
        game.key(Keyboard.KEY_ESCAPE);
    }

    @Test void playbackButtonsActOnThePersonalList() throws Exception {
        // live.mp3 is served for about a minute, so a stream keeps playing through the test. The
        // ?2 and ?3 queries give three distinct URLs for the same stream.
        ConfigManager.customUrlConfig.add("Live", "mp3", streams.base + "live.mp3");
        ConfigManager.customUrlConfig.add("Live2", "mp3", streams.base + "live.mp3?2");
        ConfigManager.customUrlConfig.add("Live3", "mp3", streams.base + "live.mp3?3");
        TileEntityRadio radio = open(3);
        StreamPlayer p = radio.musicspeler;
        int live = ConfigManager.customUrlConfig.getNames().indexOf("Live2");
        at(20, 17 + 11 * live + 3, 0);
        assertEquals(live, p.getCurrentIndex(), "a clicked stream is chosen");
        // Button 0 toggles playback: play, then pause, then resume.
        game.clickButton(0);
        assertTrue(p.isPlaying(), "play");
        game.clickButton(0);
        assertTrue(p.isPaused(), "pause");
        game.clickButton(0);
        assertTrue(p.isPlaying(), "resume");
        at(20, 17 + 11 * (live + 1) + 3, 0);
        assertTrue(p.isPlaying() && p.getCurrentIndex() == live + 1, "a stream clicked while playing plays");
        // Button 4 stops. Buttons 2 and 1 then step back to live and forward to live + 1, and 10
        // and 11 jump to the first and the last row.
        game.clickButton(4);
        assertTrue(p.isStopped(), "stop");
        game.clickButton(2);
        assertEquals(live, p.getCurrentIndex(), "previous");
        game.clickButton(1);
        assertEquals(live + 1, p.getCurrentIndex(), "next");
        game.clickButton(10);
        assertEquals(0, p.getCurrentIndex(), "first");
        game.clickButton(11);
        assertEquals(p.getPlaylist().size() - 1, p.getCurrentIndex(), "last");
        game.clickButton(4);
        // Buttons 3 and 9 each toggle repeat and shuffle, and each new state must also be written
        // to the general config under IsRepeat and Shuffle.
        boolean repeat = p.isEnabled(), shuffle = p.isShuffle();
        game.clickButton(3);
        game.clickButton(9);
        assertTrue(p.isEnabled() != repeat && ConfigManager.generalConfig.getBoolean("IsRepeat") == p.isEnabled(), "repeat");
        assertTrue(p.isShuffle() != shuffle && ConfigManager.generalConfig.getBoolean("Shuffle") == p.isShuffle(), "shuffle");
        // Each click is aimed at x 182 plus the volume just read, so the target follows the knob.
        // After five clicks both the client player and the server hold 40.
        for (int i = 0; i < 5; i++) at(182 + radio.getPlayerVolume(game.clientPlayer()), 139, 0);
        assertEquals(40, p.getVolume(), "volume knob");
        assertEquals(40, server(3).getPlayerVolume(game.serverPlayer()), "the server keeps the player's volume");
        game.key(Keyboard.KEY_ESCAPE);
    }

    @Test void sharedLinksReachTheServerAndEveryClientInTheWorld() throws Exception {
        ConfigManager.customUrlConfig.add("SharedMp3", "mp3", streams.base + "tone.mp3");
        TileEntityRadio radio = open(6);
        TileEntityRadio server = server(6);
        int row = ConfigManager.customUrlConfig.getNames().indexOf("SharedMp3");
        other.received.clear();
        // Other is moved to x 200, far from the radio at x 6, yet it still receives the shared
        // links.
        other.func_70012_b(200, 64, 0, 0, 0);
        menu(row, 0);
        // Sharing the same row a second time must still leave a single link on the server.
        menu(row, 0);
        assertEquals(1, server.getSharedLinks().size(), "added once, the duplicate refused");
        assertTrue(radio.getSharedLinks().containsKey("SharedMp3"));
        assertTrue(other.received.stream().anyMatch(m -> m instanceof SharedLinksMessage));
        // Button 21 switches to the shared list. The new radio then plays at the fallback volume
        // of 50, and Other is told of the list change.
        game.clickButton(21);
        settle();
        assertTrue(server.getActiveListType() && radio.getActiveListType());
        assertEquals(50, radio.musicspeler.getVolume(), "a new radio's shared list plays at the fallback volume");
        assertTrue(other.received.stream().anyMatch(m -> m instanceof ListTypeMessage));
        // Row 0 is now the one shared link, and entry 1 renames it on both the server and the
        // client.
        menu(0, 1);
        typeInto(19, "Renamed");
        game.clickButton(19);
        assertEquals("[Renamed]", server.getSharedLinks().keySet().toString(), "the server edits an unlocked block too");
        assertEquals("[Renamed]", radio.getSharedLinks().keySet().toString());
        assertTrue(other.received.stream().anyMatch(m -> m instanceof EditSharedLinksMessage));
        // Writing the server tile to NBT shows that the rename is part of its saved state.
        NBTTagCompound saved = server.func_189515_b(new NBTTagCompound());
        assertTrue(saved.toString().contains("Renamed"), "saved by the server's tile");
        // Deleting the last link empties both maps and reaches Other as a SharedButtonMessage.
        menu(0, 2);
        assertTrue(server.getSharedLinks().isEmpty() && radio.getSharedLinks().isEmpty());
        assertTrue(other.received.stream().anyMatch(m -> m instanceof SharedButtonMessage));
        game.clickButton(21);
        assertFalse(server.getActiveListType(), "back to the personal list");
        game.key(Keyboard.KEY_ESCAPE);
    }
}
