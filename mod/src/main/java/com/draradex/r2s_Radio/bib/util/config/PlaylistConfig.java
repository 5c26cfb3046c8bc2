/*
 * Reads playlist names and URLs from a .cfg file into two static lists shared by all instances:
 * playlists holds each key and playlistUrls the parsed value, kept at matching indexes. load
 * creates the folder and an empty file when they are missing, and reads only a file that already
 * existed.
 */
package com.draradex.r2s_Radio.bib.util.config;

import com.draradex.r2s_Radio.bib.util.RadioLog;
import com.draradex.r2s_core.core.util.config.ConfigFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlaylistConfig extends ConfigFile {

	public static List<String> playlists = new ArrayList<String>();

	public static List<URL> playlistUrls = new ArrayList<URL>();

	private static OutputStream outputStream = null;

	private static InputStream inputStream = null;

	public PlaylistConfig(String folderName) {
		super(folderName);
	}

	public PlaylistConfig(String folderName, boolean IsLocal) {
		super(folderName, IsLocal);
	}

	/**
	 * A null name selects config.cfg, while the name "rock" gives rock.cfg inside
	 * configDir/folderName.
	 */
	public void load(String name) {
		File file = new File(this.configDir, this.folderName);
		File configFile = new File(
				file + ((name != null) ? ("/" + name + ".cfg") : "/config.cfg"));
		if (!file.exists())
			file.mkdir();
		if (!configFile.exists())
			try{
			configFile.createNewFile();
			}catch(IOException ie){
		        RadioLog.errorForMod(ie.getMessage());
			}
		else
			loadPlaylists();
	}
	
	 public void loadPlaylists() {
	        Map<String, String> map = getValues();
	        try {
				// Both lists are emptied first, so a reload replaces the earlier entries instead
				// of appending to them.
				playlists.removeAll(playlists);
				playlistUrls.removeAll(playlistUrls);
	        	for (Map.Entry<String, String> entry : map.entrySet()) {
				    // A malformed URL ends the loop and is only logged, before its name is added.
				    // Entries read before it stay loaded.
				    playlistUrls.add(new URL(entry.getValue()));
	        		playlists.add(entry.getKey());
	        	}
			} catch (IOException e) {
				RadioLog.errorForMod(e.getMessage());
			}
	    }
	
}
