package com.draradex.r2s_Radio.radio;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/** Test support: the audio test files served over HTTP on 127.0.0.1, plus list.m3u naming the mp3 and the AAC (as ?list URLs,
 *  not in the config); and what the ALSA file sink received. */
public final class Streams {
    final HttpServer server;
    public final String base;

    public Streams() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", ex -> {
            String name = ex.getRequestURI().getPath().substring(1);
            if (name.equals("live.mp3")) { // a paced internet radio: tone.mp3 again and again, one copy a second
                ex.getResponseHeaders().set("Content-Type", "audio/mpeg");
                ex.sendResponseHeaders(200, 0);
                byte[] tone = read("tone.mp3");
                try (OutputStream out = ex.getResponseBody()) { for (int i = 0; i < 60; i++) { out.write(tone); out.flush(); Thread.sleep(1000); } }
                catch (Exception gone) { }
                return;
            }
            byte[] body = name.equals("list.m3u") ? ("#EXTM3U\n" + base + "tone.mp3?list\n" + base + "tone.aac?list\n").getBytes("UTF-8") : read(name);
            if (body == null) { ex.sendResponseHeaders(404, -1); ex.close(); return; }
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".aac") ? "audio/aac" : "audio/x-mpegurl");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) { // audio arrives in real time, as from a radio station: ten parts, 0.1 s apart
                int part = name.endsWith(".m3u") ? body.length : body.length / 10 + 1;
                for (int o = 0; o < body.length; o += part) { out.write(body, o, Math.min(part, body.length - o)); out.flush(); if (part < body.length) Thread.sleep(100); }
            } catch (InterruptedException gone) { }
        });
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
    }

    private static byte[] read(String name) throws java.io.IOException {
        InputStream in = Streams.class.getResourceAsStream("/audio/" + name);
        if (in == null) return null;
        try (InputStream i = in) {
            java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) b.write(buf, 0, n);
            return b.toByteArray();
        }
    }

    public void stop() { server.stop(0); }

    /** The sink's files (one per opened line, in R2S_AUDIO_OUT's folder) written since `since`. */
    public static List<File> sinkFiles(long since) {
        File sink = new File(System.getenv("R2S_AUDIO_OUT") != null ? System.getenv("R2S_AUDIO_OUT") : "/tmp/r2s-audio.raw").getAbsoluteFile();
        List<File> out = new ArrayList<File>();
        for (File f : sink.getParentFile().listFiles()) if (f.getName().startsWith(sink.getName()) && f.lastModified() >= since) out.add(f);
        return out;
    }
    /** The loudest 16-bit sample of a sink file from byte `from` on. */
    public static int peak(File f, long from) throws java.io.IOException {
        byte[] b = Files.readAllBytes(f.toPath());
        int peak = 0;
        for (int i = (int) from & ~1; i + 1 < b.length; i += 2) peak = Math.max(peak, Math.abs((short) ((b[i] & 0xff) | (b[i + 1] << 8))));
        return peak;
    }

    /** What another player's client does: the message goes over the wire (bytes) to the server's handler as sent by p. */
    @SuppressWarnings("unchecked")
    static void sendFrom(EntityPlayerMP p, IMessage m) throws Exception {
        ByteBuf buf = Unpooled.buffer();
        m.toBytes(buf);
        IMessage fresh = m.getClass().newInstance();
        fresh.fromBytes(buf);
        ((IMessageHandler<IMessage, IMessage>) fresh).onMessage(fresh, new MessageContext(p.field_71135_a, Side.SERVER));
    }
}
