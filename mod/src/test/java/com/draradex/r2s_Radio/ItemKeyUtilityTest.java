/*
 * Runs one game for the whole class and checks four areas. These are the mod's O and P key
 * bindings with the handler that reacts to them, JarCopier copying one jar or every jar of a
 * folder, WindowsShortcut accepting and reading a small hand-built shell link, and TimeFormat
 * turning seconds and shares into play-time text and values. The jar and shortcut tests build
 * their input in the shared temp folder with the jar and shortcut helpers, and read jars back with
 * read.
 */
package com.draradex.r2s_Radio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

import com.draradex.r2s_Radio.bib.input.KeyInputHandler;
import com.draradex.r2s_Radio.bib.util.JarCopier;
import com.draradex.r2s_Radio.bib.util.WindowsShortcut;
import com.draradex.r2s_Radio.playlist.TimeFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import standin.Game;

/** The O/P key bindings, and the jar, shortcut and time-text utilities. */
class ItemKeyUtilityTest {
    @TempDir static Path dir;
    static Game game;

    @BeforeAll static void start() { game = Game.start(dir.resolve("game").toFile()); }
    @AfterAll static void quit() { game.quit(); }

    @Test
    void pPrintsPongAndFlipsPausedOPrintsPing() throws Exception {
        // Collects the key names bound in the mod's category in registration order; they must be
        // exactly O, then P.
        List<String> mine = new ArrayList<String>();
        for (KeyBinding k : Minecraft.func_71410_x().field_71474_y.field_74324_K)
            if ("key.categorie.titimod".equals(k.func_151466_e())) mine.add(Keyboard.getKeyName(k.func_151463_i()));
        assertEquals(Arrays.asList("O", "P"), mine);
        KeyInputHandler handler = null;
        // The handler is found through reflection in the event bus's registered map, so the test
        // checks the instance the game actually calls. If none is found, handler stays null and
        // the first assert on it throws.
        Field f = EventBus.class.getDeclaredField("registered");
        f.setAccessible(true);
        for (Object o : ((Map<?, ?>) f.get(FMLCommonHandler.instance().bus())).keySet()) if (o instanceof KeyInputHandler) handler = (KeyInputHandler) o;
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        // System.out is redirected into a buffer so the handler's printed words can be checked;
        // finally restores it even when an assert fails.
        System.setOut(new PrintStream(seen, true));
        try {
            game.pressKey(Keyboard.KEY_P);
            assertTrue(handler.paused);
            game.pressKey(Keyboard.KEY_O);
            game.pressKey(Keyboard.KEY_P);
            assertFalse(handler.paused);
        } finally {
            System.setOut(out);
        }
        // Splitting the trimmed output on whitespace gives one word per key press: P gives pong, O
        // gives ping, P gives pong. The two P presses together return paused to false.
        assertEquals(Arrays.asList("pong", "ping", "pong"), Arrays.asList(seen.toString().trim().split("\\s+")));
    }

    /**
     * Writes a jar with one UTF-8 text entry. Try-with-resources closes the stream, so the jar is
     * complete on disk before it is copied.
     */
    static File jar(File f, String entry, String text) throws Exception {
        f.getParentFile().mkdirs();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(f))) {
            out.putNextEntry(new JarEntry(entry));
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }
    static String read(File jar, String entry) throws Exception {
        try (JarFile j = new JarFile(jar); InputStream in = j.getInputStream(j.getJarEntry(entry))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            // Reads byte by byte until read returns -1, then decodes everything at once as UTF-8
            // so no multi-byte character is split.
            for (int c; (c = in.read()) != -1; ) b.write(c);
            return b.toString("UTF-8");
        }
    }

    @Test
    void jarCopierCopiesAJarOrEveryJarOfAFolder() throws Exception {
        File one = jar(dir.resolve("src/one.jar").toFile(), "a/one.txt", "first");
        jar(dir.resolve("src/two.jar").toFile(), "two.txt", "second");
        // A non-jar file in the same folder, which copyJars must skip, since only one.jar and
        // two.jar may appear in all.
        Files.write(dir.resolve("src/notes.txt"), "not a jar".getBytes(StandardCharsets.UTF_8));
        File single = Files.createDirectory(dir.resolve("single")).toFile(), all = Files.createDirectory(dir.resolve("all")).toFile();
        // Given a source jar and a target folder as arguments, only that jar lands in single, with
        // its entry intact.
        JarCopier.copyJarsFromArgs(new String[] {one.getPath(), single.getPath()});
        assertArrayEquals(new String[] {"one.jar"}, single.list());
        assertEquals("first", read(new File(single, "one.jar"), "a/one.txt"));
        JarCopier.copyJars(one.getParent(), all);
        String[] copied = all.list();
        Arrays.sort(copied);
        assertArrayEquals(new String[] {"one.jar", "two.jar"}, copied);
        assertEquals("second", read(new File(all, "two.jar"), "two.txt"));
        // On Linux, /proc/self/fd lists this process's open descriptors; none may resolve into
        // src, which shows the copier closed each source jar.
        for (File fd : new File("/proc/self/fd").listFiles())
            assertFalse(fd.getCanonicalPath().startsWith(one.getParent()), "every source jar is closed");
    }

    /** A minimal shell link: header (flags: id list, link info; attributes: directory), an empty id list, and a
     *  LinkInfo with a volume id, the local base path and an empty common path suffix. */
    static byte[] shortcut(String basePath) {
        ByteBuffer b = ByteBuffer.allocate(0x200).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x4C).putInt(0x00021401).putShort((short) 0).putShort((short) 0).put(new byte[] {(byte) 0xC0, 0, 0, 0, 0, 0, 0, 0x46});
        // Absolute puts leave the position unchanged, so flags and attributes go to offsets 0x14
        // and 0x18, and the position is moved to 0x4C explicitly below.
        b.putInt(0x14, 0x03).putInt(0x18, 0x10);
        b.position(0x4C);
        b.putShort((short) 2).putShort((short) 0);
        // The seven ints written next take 28 bytes (0x1C), so the volume id follows them. The
        // volume id is four ints and a zero byte (0x11 bytes), so the base path starts at 0x2D =
        // 45. For the 14-char "C:\\Music\\Radio", suffix = 45 + 14 + 1 = 60 and end = 61.
        int info = b.position(), volume = 0x1C, base = volume + 0x11, suffix = base + basePath.length() + 1, end = suffix + 1;
        b.putInt(end).putInt(0x1C).putInt(0x01).putInt(volume).putInt(base).putInt(0).putInt(suffix);
        b.putInt(0x11).putInt(3).putInt(0).putInt(0x10).put((byte) 0);
        b.put(basePath.getBytes(StandardCharsets.US_ASCII)).put((byte) 0).put((byte) 0);
        // info is 0x50, so the 14-char path gives 80 + 61 + 4 = 145 bytes, the last four being
        // zeros left from the allocation. The 129-char long path also fits in 0x200: 80 + 176 + 4
        // = 260.
        return Arrays.copyOf(b.array(), info + end + 4);
    }

    @Test
    void windowsShortcutTellsAValidLnkAndReadsItsTarget() throws Exception {
        byte[] bytes = shortcut("C:\\Music\\Radio");
        File lnk = dir.resolve("music.lnk").toFile(), txt = dir.resolve("music.txt").toFile(), bad = dir.resolve("bad.lnk").toFile();
        Files.write(lnk.toPath(), bytes);
        // The same valid bytes under a .txt name; isValidShortcut must still reject this file, so
        // the name alone decides that case.
        Files.write(txt.toPath(), bytes);
        // Changes the first header value from 0x4C to 0x4D; isValidShortcut must then return false
        // and the constructor must throw ParseException.
        bytes[0] = 0x4D;
        Files.write(bad.toPath(), bytes);
        assertTrue(WindowsShortcut.isValidShortcut(lnk));
        WindowsShortcut s = new WindowsShortcut(lnk);
        assertEquals("C:\\Music\\Radio", s.getTarget());
        assertTrue(s.isLocalTarget() && s.isDirectoryTarget());
        assertFalse(WindowsShortcut.isValidShortcut(txt));
        assertFalse(WindowsShortcut.isValidShortcut(bad));
        assertFalse(WindowsShortcut.isValidShortcut(dir.toFile()), "a folder is no shortcut");
        assertThrows(ParseException.class, () -> new WindowsShortcut(bad));
        // 9 + 12 × 10 = 129 characters, checking that a much longer target is still read back in
        // full.
        String longPath = "C:\\Music\\" + String.join("", java.util.Collections.nCopies(12, "Radio List"));
        Files.write(lnk.toPath(), shortcut(longPath));
        assertEquals(longPath, new WindowsShortcut(lnk).getTarget());
    }

    @Test
    void timeFormatBuildsThePlayTimeText() {
        // 65 s shows as m:ss, while 3725 s = 1 h 2 min 5 s shows as h:mm:ss with two-digit
        // minutes.
        assertEquals("1:05", TimeFormat.formatSeconds(65));
        assertEquals("1:02:05", TimeFormat.formatSeconds(3725));
        // 50 of 200 is 25 percent; portionOf reverses this, turning 25 percent of 200 back into
        // 50.
        assertEquals(25f, TimeFormat.percentOf(50, 200));
        assertEquals(50, TimeFormat.portionOf(25f, 200));
    }
}
