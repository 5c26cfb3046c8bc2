// Stand-in for Forge 1.12's net.minecraftforge.fml.common.network.ByteBufUtils (plain working subset for the radio mod).
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class ByteBufUtils {
    /**
     * maxSize is ignored here, unlike Forge, which rejects a value needing more than maxSize
     * bytes.
     */
    public static void writeVarInt(ByteBuf to, int value, int maxSize) {
        while ((value & -128) != 0) { to.writeByte(value & 127 | 128); value >>>= 7; }
        to.writeByte(value);
    }
    public static int readVarInt(ByteBuf buf, int maxSize) {
        int i = 0, j = 0;
        byte b;
        do { b = buf.readByte(); i |= (b & 127) << j++ * 7; if (j > maxSize) throw new IllegalArgumentException("Varint too big"); } while ((b & 128) == 128);
        return i;
    }
    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeVarInt(to, bytes.length, 2);
        to.writeBytes(bytes);
    }
    public static String readUTF8String(ByteBuf from) {
        int len = readVarInt(from, 2);
        String s = from.toString(from.readerIndex(), len, StandardCharsets.UTF_8);
        from.readerIndex(from.readerIndex() + len);
        return s;
    }
}
