package com.draradex.r2s_Radio.jukebox;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import net.minecraft.util.EnumFacing;
import standin.Game;

/** Test data for the jukebox tests: a music folder of 22 songs made from the three small test files, and the
 *  right-click points of the buttons on a jukebox placed facing south (its buttons on the side facing the player). */
final class Songs {
    private Songs() {}

    /** 20 mp3 songs s01..s20, s21.aac and s22.m4a, plus list.m3u naming s03, s02 and s01 (the loader takes .mp3 lines and URLs). */
    static File folder(File parent) throws IOException {
        File dir = new File(parent, "music");
        dir.mkdirs();
        for (int i = 1; i <= 22; i++) copy(i == 21 ? "aac" : i == 22 ? "m4a" : "mp3", new File(dir, String.format("s%02d.%s", i, i == 21 ? "aac" : i == 22 ? "m4a" : "mp3")));
        PrintWriter w = new PrintWriter(new File(dir, "list.m3u"), "UTF-8");
        w.print("#EXTM3U\ns03.mp3\ns02.mp3\ns01.mp3\n");
        w.close();
        return dir;
    }
    static void copy(String ext, File to) throws IOException {
        InputStream in = Songs.class.getResourceAsStream("/audio/tone." + ext);
        try { Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING); } finally { in.close(); }
    }

    /** Writes the general-music config as a player who picked `music` before would have it. */
    static void keepFolder(File gameDir, File music) throws IOException {
        File cfg = new File(gameDir, "config/r2s Radio_general_music/config.cfg");
        cfg.getParentFile().mkdirs();
        PrintWriter w = new PrintWriter(cfg, "UTF-8");
        w.print("config_version=1.2\nuserFolderLink=" + music.getAbsolutePath() + "\n");
        w.close();
    }
    /** Places the jukebox at 0 64 0 with the player looking north: its front (and buttons) face south, to the player. */
    static void place(Game game) { game.place("cover", 0, 64, 0, EnumFacing.NORTH); }

    /** Song button n (0..19, subHit n + 1) on the upper half at 0 65 0: 4 columns of 5 rows. */
    static boolean songButton(Game game, int n) {
        int i = n / 5, j = n % 5;
        float col = i == 2 ? 0.22361189f + 2 * 0.0275f : i == 3 ? 3 * 0.1785f : i * 0.2561687f;
        return game.rightClick(0, 65, 0, 0.2323f + col, 0.2765f - j * 0.03429957f, 0.9525f + j * 0.0032f);
    }
    /** Option button 21..25. */
    static boolean optionButton(Game game, int subHit) {
        return game.rightClick(0, 65, 0, 0.4398f + (subHit - 21) * 0.0301687f, 0.0658f, 0.9575f);
    }
}
