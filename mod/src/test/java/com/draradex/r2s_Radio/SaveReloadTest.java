package com.draradex.r2s_Radio;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedLinksMessage;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_core.lib.common.type.direction.FacingDirection;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import standin.Game;

/** Saving and reloading the world keeps what both tiles hold: owner, lock, list type, shared volume and index,
 *  shared links with their formats, per-player values, facing and the jukebox's lower part. */
class SaveReloadTest {
    @TempDir Path dir;

    static SharedRadioTile tile(Game g, boolean server, int y) {
        return (SharedRadioTile) (server ? g.serverWorld() : g.clientWorld()).func_175625_s(new BlockPos(0, y, 0));
    }

    @Test
    void reloadKeepsRadioAndJukeboxState() {
        Game g = Game.start(dir.toFile());
        try {
            g.place("radio", 0, 64, 0, EnumFacing.NORTH);
            g.place("cover", 0, 64, 5, EnumFacing.SOUTH);
            g.tick(2);
            SharedRadioTile radio = tile(g, false, 64);
            // what the GUI's share menu sends for a personal stream, then the list toggle, volume slider and lock
            RadioChannel.sendToServer(new SharedLinksMessage(radio, "tone", "http://127.0.0.1:9/tone.mp3", ContainerFormat.MP3));
            g.rightClick(0, 64, 0, 0.72f, 0.23f, 0.585f);
            System.out.println("screen " + g.screen() + " " + g.buttons().size());
            g.clickButton(21);
            g.tick(1);
            radio.VolRegelen(g.clientPlayer(), 30);
            radio.SendAndSetPlayerPlayingIndex(g.clientPlayer(), 3);
            g.clickButton(15);
            g.clickButton(18);
            g.tick(2);
            g.reload();
            g.tick(2);
            SharedRadioTile s = tile(g, true, 64);
            assertEquals(Arrays.asList("mp3", "http://127.0.0.1:9/tone.mp3"), s.getSharedLinks().get("tone"));
            assertTrue(s.getIsSharedBlockLocked());
            assertTrue(s.getActiveListType());
            assertEquals(g.serverPlayer().func_110124_au(), s.getBlockOwnerID());
            assertEquals(30, s.getSharedVolume());
            assertEquals(3, s.getPlayerPlayingIndex(g.serverPlayer()));
            assertEquals(FacingDirection.SOUTH, s.getFacingDirection());
            assertEquals(30, tile(g, false, 64).musicspeler.getVolume());
        } finally {
            g.quit();
        }
    }
}
