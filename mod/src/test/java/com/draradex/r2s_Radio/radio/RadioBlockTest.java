/*
 * Tests the radio block in one game shared by all tests. A local HTTP server supplies the two tone
 * streams put into the personal custom-url list. A second player, Other, keeps the messages the
 * server sends it. Each test uses its own radio at x 0, 3, 6 or 9, so the blocks keep separate
 * state. press right-clicks a front button by hit position and waits out the AWT queue.
 * sharedRadio has Other share two links by running the server handler as Other, then switches the
 * radio to the shared list.
 */
package com.draradex.r2s_Radio.radio;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.Network.packet.message.shared.SharedButtonMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedLinksMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedLockMessage;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.bib.configuratieMenu.ConfigManager;
import com.draradex.r2s_Radio.gui.RadioGui2;
import com.draradex.r2s_Radio.tile.TileEntityRadio;
import com.draradex.r2s_core.lib.common.type.direction.FacingDirection;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import org.lwjgl.input.Keyboard;
import standin.Game;

/** The radio block: placing it, and its five front buttons on the personal and the shared list. */
class RadioBlockTest {
    @TempDir static Path dir;
    static Game game;
    static Streams streams;
    static EntityPlayerMP other;

    @BeforeAll static void start() throws Exception {
        streams = new Streams();
        game = Game.start(dir.toFile());
        // These two are added before any radio is placed, and the personal-list test expects
        // exactly them in a new radio's playlist.
        ConfigManager.customUrlConfig.add("ToneMp3", "mp3", streams.base + "tone.mp3");
        ConfigManager.customUrlConfig.add("ToneAac", "aac", streams.base + "tone.aac");
        other = game.addPlayer("Other");
    }
    @AfterAll static void quit() { game.quit(); streams.stop(); }

    static TileEntityRadio client(int x) { return (TileEntityRadio) game.clientWorld().func_175625_s(new BlockPos(x, 64, 0)); }
    static TileEntityRadio server(int x) { return (TileEntityRadio) game.serverWorld().func_175625_s(new BlockPos(x, 64, 0)); }
    /** Right-clicks front button n (1..5) of the radio at x 64 0 placed facing the player from the south, then lets
     *  the screen's list reload (queued on the AWT thread) finish. */
    static void press(int x, int n) throws Exception {
        // Buttons 1 to 5 sit 0.0626 apart along x, so button 4 is hit at 0.595 + 3 × 0.0626 =
        // 0.7828.
        assertTrue(game.rightClick(x, 64, 0, 0.595f + 0.0626f * (n - 1), 0.21f, 0.585f));
        // Checks that the hit's subHit is n, so a press that lands on the wrong button fails here
        // rather than in a later assertion.
        assertEquals(n, game.mc.field_71476_x.subHit);
        // An empty task run with invokeAndWait returns only after every task queued before it on
        // the AWT thread, the list reload included.
        javax.swing.SwingUtilities.invokeAndWait(() -> { });
    }
    static TileEntityRadio placeRadio(int x) {
        game.place("radio", x, 64, 0, EnumFacing.NORTH);
        game.tick(2);
        return client(x);
    }
    /**
     * The list is cleared after the check, so each call sees only messages that arrived since the
     * previous call.
     */
    static boolean received(EntityPlayerMP p, Class<? extends IMessage> type) { boolean r = p.received.stream().anyMatch(type::isInstance); p.received.clear(); return r; }

    @Test void placingRecordsTheOwnerOnTheServerAndFacesThePlayer() {
        placeRadio(0);
        // The owner is checked on the server only. The block is placed with NORTH yet faces SOUTH,
        // toward the player, on both sides.
        assertEquals(game.serverPlayer().func_110124_au(), server(0).getBlockOwnerID());
        assertEquals(FacingDirection.SOUTH, server(0).getFacingDirection());
        assertEquals(FacingDirection.SOUTH, client(0).getFacingDirection());
    }

    @Test void frontButtonsOnThePersonalListActOnTheClientAtOnce() throws Exception {
        TileEntityRadio radio = placeRadio(3);
        // The two custom URLs added in start make up the personal list.
        assertEquals(2, radio.musicspeler.getPlaylist().size());
        // On the personal list each button acts on the client tile's player at once: 4 plays, 2
        // stops, 5 steps to the next entry, 1 steps back and 3 opens the GUI.
        press(3, 4);
        assertTrue(radio.musicspeler.isPlaying(), "play");
        press(3, 2);
        assertTrue(radio.musicspeler.isStopped(), "stop");
        press(3, 5);
        assertEquals(1, radio.musicspeler.getCurrentIndex(), "next");
        press(3, 1);
        assertEquals(0, radio.musicspeler.getCurrentIndex(), "previous");
        press(3, 3);
        assertTrue(game.screen() instanceof RadioGui2);
        // Escape closes the GUI, so the next test starts with no screen open.
        game.key(Keyboard.KEY_ESCAPE);
    }

    /** The other player shares two links, then the local player switches the radio to the shared list in its GUI. */
    static TileEntityRadio sharedRadio(int x) throws Exception {
        TileEntityRadio radio = placeRadio(x);
        // Each message is written to bytes, read back into a fresh instance and handled on the
        // server as if Other's client had sent it.
        Streams.sendFrom(other, new SharedLinksMessage(server(x), "Mp3", streams.base + "tone.mp3", ContainerFormat.MP3));
        Streams.sendFrom(other, new SharedLinksMessage(server(x), "Aac", streams.base + "tone.aac", ContainerFormat.AAC));
        press(x, 3);
        // GUI button 21 switches to the shared list, after which both tiles report the shared list
        // as active.
        game.clickButton(21);
        game.key(Keyboard.KEY_ESCAPE);
        assertTrue(server(x).getActiveListType() && radio.getActiveListType());
        assertEquals(2, radio.musicspeler.getPlaylist().size());
        // Cleared so that later checks see only messages caused by the test's own presses.
        other.received.clear();
        return radio;
    }

    @Test void frontButtonsOnTheSharedListGoThroughTheServerToEveryClientNearby() throws Exception {
        TileEntityRadio radio = sharedRadio(6);
        press(6, 4);
        // On the shared list a press goes through the server. The server updates its playing flag
        // and sends a SharedButtonMessage to Other, besides acting on this client.
        assertTrue(server(6).getisSharedMusicPlaying() && radio.musicspeler.isPlaying(), "play");
        assertTrue(received(other, SharedButtonMessage.class));
        press(6, 2);
        assertTrue(radio.musicspeler.isStopped() && !server(6).getisSharedMusicPlaying(), "stop");
        assertTrue(received(other, SharedButtonMessage.class));
        press(6, 5);
        assertEquals(1, radio.musicspeler.getCurrentIndex(), "next");
        assertTrue(received(other, SharedButtonMessage.class));
        press(6, 1);
        assertEquals(0, radio.musicspeler.getCurrentIndex(), "previous");
    }

    @Test void aLockedBlockTakesSharedActionsFromItsOwnerOnly() throws Exception {
        TileEntityRadio radio = sharedRadio(9);
        press(9, 3);
        // GUI buttons 15 and then 18 lock the block, and the lock reaches the server, this client
        // and Other.
        game.clickButton(15);
        game.clickButton(18);
        game.key(Keyboard.KEY_ESCAPE);
        assertTrue(server(9).getIsSharedBlockLocked() && radio.getIsSharedBlockLocked());
        assertTrue(received(other, SharedLockMessage.class));
        // Other is not the owner, so its button message and its unlock are dropped: the index
        // stays 0, the lock stays on and nothing is sent out.
        Streams.sendFrom(other, new SharedButtonMessage(server(9), 1));
        Streams.sendFrom(other, new SharedLockMessage(server(9), false));
        assertEquals(0, radio.musicspeler.getCurrentIndex());
        assertTrue(server(9).getIsSharedBlockLocked());
        assertTrue(other.received.isEmpty(), "nothing goes out for the other player's actions");
        press(9, 5);
        assertEquals(1, radio.musicspeler.getCurrentIndex(), "the owner's next goes round");
        assertTrue(received(other, SharedButtonMessage.class));
        press(9, 3);
        // The same two buttons unlock again, leaving block 9 unlocked at the end.
        game.clickButton(15);
        game.clickButton(18);
        game.key(Keyboard.KEY_ESCAPE);
        assertFalse(server(9).getIsSharedBlockLocked() || radio.getIsSharedBlockLocked(), "the owner unlocks");
    }
}
