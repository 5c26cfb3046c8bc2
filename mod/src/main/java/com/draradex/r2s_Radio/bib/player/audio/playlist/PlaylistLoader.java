package com.draradex.r2s_Radio.bib.player.audio.playlist;

import com.draradex.r2s_Radio.bib.R2SRadio;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a playlist, one entry per line, into URLs and .mp3 paths. nextTrack cycles through the
 * paths.
 */
public class PlaylistLoader {

	List<String> filePaths;
	List<URL> urls;
	
	int currentIndex;

	public PlaylistLoader(File playlist) {
		filePaths = new ArrayList<String>();
		urls = new ArrayList<URL>();

		BufferedReader in = null;
		String line = null;

		// Lines that are neither http(s) URLs nor ending in .mp3 are dropped. Both checks are
		// case-sensitive.
		try {

			in = new BufferedReader(new FileReader(playlist));
			// read all the lines from the playlist
			while ((line = in.readLine()) != null) {
				// if the line is an URL
				if (line.startsWith("http://")|| line.startsWith("https://")) {
					addUrl(line);
				} else if (line.endsWith(".mp3")){
					// for other lines, check if they are mp3 files
					addFilePath(line);
				}
			}

		} catch (IOException e) {
			// Entries read before the error are kept, and the loader is still built.
			R2SRadio.logger.error("error : reading the file : " + playlist);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					R2SRadio.logger
							.error("error : closing the file : " + playlist);
				}
			}
		}

		// Set to -1 so the first nextTrack call returns index 0.
		currentIndex = -1;
	}

	/**
	 * Only http(s) lines are taken from a remote playlist, and local paths are ignored.
	 */
	public PlaylistLoader(URL playlist) {
		filePaths = new ArrayList<String>();
		urls = new ArrayList<URL>();
		
		BufferedReader in = null;
        String line = null;
		
		try {
			 in = new BufferedReader(new InputStreamReader(playlist.openStream()));
		} catch (MalformedURLException e) {
			R2SRadio.logger.warn("MalFormedUrlExpection : " + e);
			// If opening fails, urls stays empty and nothing is read.
			return;
		} catch (IOException e) {
			R2SRadio.logger.warn("Maybe wrong input : " + e);
			return;
		}
		
		try {
				while ((line = in.readLine()) != null) {
					// if the line is an URL
					if (line.startsWith("http://")|| line.startsWith("https://")) {
						addUrl(line);
					} 
				}
		} catch (IOException e) {
			R2SRadio.logger.error("something went wrong with the  I/O : " + line);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				R2SRadio.logger.error("error : closing the stream : " + playlist);
			}
		}
	}

	/* try's to create the URL from the line and add it to the urls list */
	private void addUrl(String line) {
		if (line == null)
			return;

		// checks if the URL is in the correct format
		if (line.startsWith("http://") || line.startsWith("https://")) {
			try {
				R2SRadio.logger.info("adding URL : " + line);
				// A line that passes the prefix check but fails URL parsing is logged and skipped.
				urls.add(new URL(line));
			} catch (MalformedURLException e) {
				R2SRadio.logger.warn("bad URL : " + line);
				return;
			}

		}
	}

	/* check if filepath is a file by checking the filename extention */
	private void addFilePath(String line) {
		if (line == null)
			return;

		if (line.endsWith(".mp3")) {
			R2SRadio.logger.info("mp3 adding : " + line);
			filePaths.add(line);
		}
	}

	public List<String> getFilePaths() {
		return filePaths;
	}

	public List<URL> getUrls() {
		return urls;
	}
	
	/**
	 * Wraps to 0 past the end, e.g. with 3 paths it returns 0, 1, 2, 0. At least one path is
	 * needed, or get throws.
	 */
	public String nextTrack(){
		currentIndex++;
		
		if(filePaths.size()<=currentIndex)
			currentIndex = 0;
		
		return filePaths.get(currentIndex);
	}
}
