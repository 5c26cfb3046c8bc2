/*
 * Keeps a playlist as three parallel static lists of names, URLs and container formats, and
 * rebuilds them from the config options on each refresh. load builds the file path from configDir
 * and folderName and creates the folder and an empty file when they are missing; it calls refresh
 * only when the file already existed. Each option's name becomes the entry name, and its values
 * give either just the URL or a format string followed by the URL. The lists are static, so every
 * PlaylistConfig instance reads and overwrites the same entries, and the getters return the lists
 * themselves.
 */
package com.draradex.r2s_Radio.config;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_core.lib.common.config.file.ConfigFile;
import com.draradex.r2s_core.lib.common.config.file.ConfigOption;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

public class PlaylistConfig extends ConfigFile 
{
	/**
	 * Index i of names, urls and types describes one entry; refresh appends to all three in the
	 * same step for each option.
	 */
	private static List<String> names = new ArrayList<String>();
	private static List<URL> urls = new ArrayList<URL>();
	private static List<ContainerFormat> types = new ArrayList<ContainerFormat>();
	
	public PlaylistConfig(String fileName) 
	{
		
		super(fileName);
	}

	public PlaylistConfig(String fileName, boolean localConfig) 
	{
		super(fileName, localConfig);

	}
	public List<URL> getUrls()
	{
		return urls;
	}


	public List<String> getNames()
	{
		return names;
	}
	
	public List<ContainerFormat> getTypes()
	{
		return types;
	}
	
	@Nullable
	public ContainerFormat getTypeByName(String name)
	{
		// Builds a fresh name-to-format map on every call, so a duplicate name resolves to the
		// format of its last occurrence and an unknown name gives null.
		HashMap<String, ContainerFormat> map = new HashMap<String, ContainerFormat>();
		
		for(int i=0; i<names.size(); i++)
		{
			map.put(names.get(i), types.get(i));
		}
		
		return map.get(name);
	}


	public List<String> getUrlList()
	{
		return getNames();
	}

	public List<ContainerFormat> getContainerFormats()
	{
		return getTypes();
	}

	public ContainerFormat getTypeOf(String name)
	{
		return getTypeByName(name);
	}

	public void reloadUrls()
	{
		refresh();
	}

	public void reload()
	{
		refresh();
	}


	public void load(String playlistFile)
	{
		File cfgPlaylistDir = new File(this.configDir, this.folderName);
		// A null playlistFile falls back to config.cfg; otherwise "rock" resolves to rock.cfg
		// inside the folderName directory under configDir.
		File cfgPlaylistFile = new File(cfgPlaylistDir + (playlistFile != null ? "/" + playlistFile + ".cfg" : "/config.cfg"));

		// mkdir creates only the last directory level, and its result is not checked.
		if (!cfgPlaylistDir.exists())
			cfgPlaylistDir.mkdir();


		if (!cfgPlaylistFile.exists())
		{
			try
			{
				// A newly created file stays empty and refresh is skipped, so the lists keep
				// whatever they held before.
				cfgPlaylistFile.createNewFile();

			}
			catch (IOException ex)
			{
				R2SRadio.logger.error(ex.getMessage());
			}
		}
		else
			this.refresh();
	}

	public void refresh()
	{
		List<ConfigOption> list = this.getOptions();

		try
		{
			// removeAll with the list itself as argument empties it, the same as clear.
			names.removeAll(names);
			urls.removeAll(urls);
			types.removeAll(types);
			

			for (ConfigOption opt : list)
			{

				// Options with a single value keep ERRORED as their format; with values ["mp3",
				// url], the format comes from fromString("mp3") and the URL from the second value.
				ContainerFormat containerFormat = ContainerFormat.ERRORED;

				String url;

				// an entry holds either just the url, or the format followed by the url
				if(opt.getValues().size()>1)
				{
					url = opt.getValues().get(1);

					containerFormat = ContainerFormat.fromString(opt.getValues().get(0));

				}
				else
					url = opt.getValues().get(0);

				// Parsed before any list grows, so a malformed URL leaves the three lists in step.
				URL parsed = new URL(url);
				names.add(opt.getName());
				urls.add(parsed);
				types.add(containerFormat);
			}
		}
		catch (IOException ex)
		{
			// MalformedURLException is an IOException, so a bad URL ends the loop here: entries
			// before it stay loaded and later options are dropped.
			R2SRadio.logger.error(ex.getMessage());
		}

	}
}
