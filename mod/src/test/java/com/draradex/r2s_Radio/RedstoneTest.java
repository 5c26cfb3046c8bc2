package com.draradex.r2s_Radio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedLinksMessage;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.sun.net.httpserver.HttpServer;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import standin.Game;

/** Redstone power on the radio block starts its shared stream on the clients nearby; removing the power stops it. */
class RedstoneTest {
    @TempDir Path dir;

    /** Bytes written to the ALSA file sink (ALSA_CONFIG_PATH from surefire) per file. */
    static Map<File, Long> sink() {
        String out = System.getenv("R2S_AUDIO_OUT") != null ? System.getenv("R2S_AUDIO_OUT") : "/tmp/r2s-audio.raw";
        final File f = new File(out);
        Map<File, Long> m = new HashMap<File, Long>();
        File[] all = f.getAbsoluteFile().getParentFile().listFiles();
        if (all != null) for (File x : all) if (x.getName().startsWith(f.getName())) m.put(x, x.length());
        return m;
    }
    /** The largest sample value among what was added to the sink since `before`. */
    static int peakSince(Map<File, Long> before) throws IOException {
        int peak = 0;
        for (Map.Entry<File, Long> e : sink().entrySet()) {
            Long from = before.get(e.getKey());
            if (from == null) from = 0L;
            if (e.getValue() <= from) continue;
            RandomAccessFile r = new RandomAccessFile(e.getKey(), "r");
            try {
                byte[] b = new byte[(int) Math.min(1 << 20, e.getValue() - from)];
                r.seek(from);
                r.readFully(b);
                for (int i = 0; i + 1 < b.length; i += 2) peak = Math.max(peak, Math.abs((short) ((b[i] & 0xff) | (b[i + 1] << 8))));
            } finally { r.close(); }
        }
        return peak;
    }

    @Test
    void powerStartsAndStopsSharedStream() throws Exception {
        final byte[] tone = readAll(RedstoneTest.class.getResourceAsStream("/audio/tone.mp3"));
        final int id3 = tone[0] == 'I' && tone[1] == 'D' && tone[2] == '3' ? 10 + ((tone[6] & 0x7f) << 21 | (tone[7] & 0x7f) << 14 | (tone[8] & 0x7f) << 7 | (tone[9] & 0x7f)) : 0;
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        // a live stream: the tone's frames again every second, until the listener hangs up (at most 30 s)
        http.createContext("/live.mp3", ex -> {
            ex.getResponseHeaders().set("Content-Type", "audio/mpeg");
            ex.sendResponseHeaders(200, 0);
            try (OutputStream out = ex.getResponseBody()) {
                for (int i = 0; i < 30; i++) { out.write(tone, id3, tone.length - id3); out.flush(); Thread.sleep(1000); }
            } catch (IOException | InterruptedException hungUp) { }
        });
        http.start();
        Game g = Game.start(dir.toFile());
        try {
            g.place("radio", 0, 64, 0, EnumFacing.NORTH);
            g.tick(2);
            SharedRadioTile radio = (SharedRadioTile) g.clientWorld().func_175625_s(new BlockPos(0, 64, 0));
            String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/live.mp3";
            RadioChannel.sendToServer(new SharedLinksMessage(radio, "live", url, ContainerFormat.MP3));
            g.rightClick(0, 64, 0, 0.72f, 0.23f, 0.585f); // button 3 opens the GUI
            g.clickButton(21); // personal -> shared list
            radio.VolRegelen(g.clientPlayer(), 40);
            g.mc.func_147108_a(null);
            g.tick(2);
            assertFalse(radio.musicspeler.isPlaying());

            Map<File, Long> before = sink();
            g.power(0, 64, 0, true);
            g.run(1500);
            assertTrue(radio.musicspeler.isPlaying(), "playing after power on");
            assertTrue(peakSince(before) > 1000, "audio in the sink");
            Map<File, Long> playing = sink();
            playing.entrySet().removeIf(e -> e.getValue().equals(before.get(e.getKey())));

            g.power(0, 64, 0, false);
            g.run(1500);
            assertFalse(radio.musicspeler.isPlaying(), "stopped after power off");
            Map<File, Long> stopped = sink();
            stopped.keySet().retainAll(playing.keySet());
            g.run(1500);
            Map<File, Long> later = sink();
            later.keySet().retainAll(playing.keySet());
            assertEquals(stopped, later, "the line written while playing gets nothing more");
        } finally {
            g.quit();
            http.stop(0);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }
}
