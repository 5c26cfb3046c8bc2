package com.draradex.r2s_Radio.bib.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

public class JarCopier {

	/**
	 * Copy a jar file or a directory containing jars to a specified target
	 * directory.
	 * 
	 * @param args
	 *            the file or directory to copy jars from, followed by the target directory
	 * @throws Exception
	 *             if a jar cannot be copied
	 */
	public static void copyJarsFromArgs(String[] args) throws Exception {
		// args needs at least two entries, the source and then the target; with fewer, this throws
		// ArrayIndexOutOfBoundsException.
		File jarOrDir = new File(args[0]);
		File destDir = new File(args[1]);
		// handle a single file
		if (jarOrDir.isFile()) {
			copyJarFile(new JarFile(jarOrDir), destDir);
			// handle a directory of jar files
		}
		else if (jarOrDir.isDirectory()) {
			// The match is case sensitive, so names ending in .JAR are skipped. Subdirectories are
			// not searched.
			File[] files = jarOrDir.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return name.endsWith(".jar");
				}
			});
			for (File file: files) {
				copyJarFile(new JarFile(file), destDir);
			}
		}
	}

	/**
	 * Copy a jar file or a directory containing jars to a specified target
	 * directory.
	 * 
	 * @param path
	 *            the file or directory to copy jars from
	 * @param destDir
	 *            the target directory
	 * @throws Exception
	 *             if a jar cannot be copied
	 */
	public static void copyJars(String path, File destDir) throws Exception {
		// This matches copyJarsFromArgs with the paths passed separately. A path that is neither a
		// file nor a directory copies nothing and raises no error.
		File jarOrDir = new File(path);
		// handle a single file
		if (jarOrDir.isFile()) {
			copyJarFile(new JarFile(jarOrDir), destDir);
			// handle a directory of jar files
		}
		else if (jarOrDir.isDirectory()) {
			File[] files = jarOrDir.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return name.endsWith(".jar");
				}
			});
			for (File file: files) {
				copyJarFile(new JarFile(file), destDir);
			}
		}
	}

	/**
	 * Copy a single jar file to a target directory, then close it.
	 * 
	 * @param jar
	 *            the jar file to copy
	 * @param destDir
	 *            the target directory
	 * @throws IOException
	 *             if reading or writing fails
	 */
	public static void copyJarFile(JarFile jar, File destDir) throws IOException {
		String filename = jar.getName();
		// Only the last path segment is kept, so two source jars with the same name overwrite each
		// other in destDir.
		filename = filename.substring(filename.lastIndexOf(File.separator) + 1);
		File out = new File(destDir, filename);
		// destDir must already exist. An existing file with the same name is replaced.
		JarOutputStream target = new JarOutputStream(new FileOutputStream(out));
		Enumeration<?> enumEntries = jar.entries();
		while (enumEntries.hasMoreElements()) {
			JarEntry entry = (JarEntry) enumEntries.nextElement();
			InputStream is = jar.getInputStream(entry);
			// Only the name goes into a new entry, so size and CRC are worked out on write rather
			// than copied from the source entry. Entries keep their source order.
			target.putNextEntry(new JarEntry(entry.getName()));
			// read may return fewer than 4096 bytes, so only nRead bytes are written each pass.
			byte[] buffer = new byte[4096];
			while (true) {
				int nRead = is.read(buffer);
				if (nRead == -1) {
					break;
				}
				target.write(buffer, 0, nRead);
			}
			is.close();
			target.flush();
			target.closeEntry();
		}
		target.close();
		jar.close();
	}
}
