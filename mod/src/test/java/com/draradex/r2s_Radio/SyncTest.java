package com.draradex.r2s_Radio;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.Network.messages.music.PlayingIndexMessage;
import com.draradex.r2s_Radio.Network.messages.music.VolumeMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedLinksMessage;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.tile.SharedRadioTile;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import org.lwjgl.input.Keyboard;
import standin.Game;

/** A radio's state between the server and the clients: the sync a nearby client asks for, the values the client
 *  sends to the server, and the shared volume kept on the shared list with the GUI open. */
class SyncTest {
    @TempDir Path dir;

    static SharedRadioTile tile(Game g, boolean server) {
        return (SharedRadioTile) (server ? g.serverWorld() : g.clientWorld()).func_175625_s(new BlockPos(0, 64, 0));
    }

    @Test
    void radioStateTravelsBetweenClientAndServer() {
        Game g = Game.start(dir.toFile());
        try {
            g.place("radio", 0, 64, 0, EnumFacing.NORTH);
            g.tick(2);
            // the client sends the player's volume (personal list) and the song frame position
            tile(g, false).VolRegelen(g.clientPlayer(), 20);
            tile(g, false).sendAndSetFramePosition(g.clientPlayer(), 1234);
            assertEquals(20, tile(g, true).getPlayerVolume(g.serverPlayer()));
            assertEquals(1234, tile(g, true).getSongFramePosition(g.serverPlayer()));

            // a client that comes near a radio (a fresh client world) asks for its state and gets its own values
            g.reload();
            assertEquals(50, tile(g, false).musicspeler.getVolume());
            g.tick(1);
            assertEquals(20, tile(g, false).musicspeler.getVolume());

            // the GUI (button 3) tells the server it is a stream radio; on the shared list of two links the radio keeps
            // the shared volume while the player's own volume and song index go to the server; the volume comes back
            // in the sync a client coming near asks for once the personal list is on again
            for (String n : new String[] {"a", "b"})
                RadioChannel.sendToServer(new SharedLinksMessage(tile(g, false), n, "http://127.0.0.1:9/" + n + ".mp3", ContainerFormat.MP3));
            SimpleNetworkWrapper.TRAFFIC.clear();
            g.rightClick(0, 64, 0, 0.72f, 0.23f, 0.585f);
            g.clickButton(21);
            assertTrue(SimpleNetworkWrapper.TRAFFIC.contains("to server from Player: UrlMessage"), SimpleNetworkWrapper.TRAFFIC.toString());
            RadioChannel.sendToServer(new VolumeMessage(tile(g, false), 23));
            RadioChannel.sendToServer(new PlayingIndexMessage(tile(g, false), 1));
            g.tick(1);
            assertEquals(tile(g, false).getSharedVolume(), tile(g, false).musicspeler.getVolume());
            assertEquals(1, tile(g, true).getPlayerPlayingIndex(g.serverPlayer()));
            g.clickButton(21);
            g.key(Keyboard.KEY_ESCAPE);
            g.reload();
            g.tick(1);
            assertEquals(23, tile(g, false).musicspeler.getVolume());
        } finally {
            g.quit();
        }
    }
}
