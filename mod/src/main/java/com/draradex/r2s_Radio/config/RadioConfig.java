/*
 * Stores the radio's playback settings (shuffle, repeat, was-playing, user folder link and
 * mouse-over help) and moves them between RadioState and a config file. When the file is missing,
 * load writes the current RadioState values as defaults. Otherwise it first upgrades the version
 * if needed and then copies the stored values back into RadioState.
 */
package com.draradex.r2s_Radio.config;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_core.lib.common.config.file.ConfigFile;

import java.io.File;

public class RadioConfig extends ConfigFile
{

	public RadioConfig(String fileName)
	{
		super(fileName);
	}

	public void load(String radioFile)
	{
		File cfgRadioDir = new File(this.configDir, this.folderName);
		File cfgRadioFile = new File(cfgRadioDir + (radioFile != null ? "/" + radioFile + ".cfg" : "/config.cfg"));

		if (!cfgRadioDir.exists())
			cfgRadioDir.mkdir();


		if (!cfgRadioFile.exists())
		{
			set("config_version", "1.2");
			set("Shuffle", RadioState.shuffle);
			set("IsRepeat", RadioState.repeat);
			set("WasPlaying", RadioState.wasPlaying);
			set("userFolderLink", RadioState.userFolderLink);
			set("isMouseOverhelp", RadioState.mouseOverHelp);

		}
		else
		{
			checkVersion();
			RadioState.shuffle = this.getBoolean("Shuffle");
			RadioState.repeat = this.getBoolean("IsRepeat");
			RadioState.wasPlaying = this.getBoolean("WasPlaying");

			// A missing userFolderLink keeps the current RadioState value instead of overwriting
			// it with null.
			if (this.getString("userFolderLink") != null)
				RadioState.userFolderLink = this.getString("userFolderLink");

			RadioState.mouseOverHelp = this.getBoolean("isMouseOverhelp");
		}
	}

	private void checkVersion()
	{
		
		// Any stored version other than 1.2, including none, is rewritten to 1.2 and the
		// FramePosition key is removed.
		if (getString("config_version") == null || !getString("config_version").equals("1.2"))
		{
			R2SRadio.logger.info("updating RadioConfig current version is : " + getString("config_version") + "    NEW version is : " +"1.2");
			set("config_version", "1.2");
			remove("FramePosition");
		}
	}

}
