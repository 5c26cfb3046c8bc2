// Stand-in for Minecraft 1.12's net.minecraft.nbt.CompressedStreamTools (plain working subset for the radio mod).
package net.minecraft.nbt;

import java.io.*;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
    /** writeCompressed: gzip'd named root compound. */
    public static void func_74799_a(NBTTagCompound tag, OutputStream os) throws IOException {
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(os)));
        try { func_74800_a(tag, out); } finally { out.close(); }
    }
    /** readCompressed. */
    public static NBTTagCompound func_74796_a(InputStream is) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(is)));
        try { return func_74794_a(in); } finally { in.close(); }
    }
    /** write (uncompressed). */
    public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException { out.writeByte(10); out.writeUTF(""); tag.write(out); }
    /** read (uncompressed). */
    public static NBTTagCompound func_74794_a(DataInput in) throws IOException {
        if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
        in.readUTF(); NBTTagCompound c = new NBTTagCompound(); c.read(in); return c;
    }
}
