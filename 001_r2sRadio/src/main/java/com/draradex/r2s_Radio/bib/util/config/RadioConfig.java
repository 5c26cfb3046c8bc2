package com.draradex.r2s_Radio.bib.util.config;

import com.draradex.r2s_Radio.bib.ClickFlags;
import com.draradex.r2s_Radio.bib.util.RadioLog;
import com.draradex.r2s_core.core.util.config.ConfigFile;

import java.io.File;

/**
 * Saves ClickFlags between sessions under fixed, case-sensitive keys.
 */
public class RadioConfig extends ConfigFile {

    public RadioConfig(String langueFolder) {
        super(langueFolder);
    }

    public void load(String name) {
        File file = new File(this.configDir, this.folderName);
        File configFile = new File(file + ((name != null) ? ("/" + name + ".cfg") : "/config.cfg"));

        if (!file.exists()) {
            file.mkdir();
        }

        // For a new file, the current ClickFlags are written as defaults and nothing is read back.
        if (!configFile.exists()) {
            setValue("config_version", "1.2");
            setValue("Shuffle",  ClickFlags.shuffle);
            setValue("IsRepeat",  ClickFlags.isRepeat);
            setValue("WasPlaying", ClickFlags.wasPlaying);
            setValue("userFolderLink", ClickFlags.userFolderLink);
            setValue("isMouseOverhelp", ClickFlags.isMouseOverHelp);
            
        } else {
        	checkVersion();
        	
           // For an existing file, the version is checked first, then the stored values overwrite
           // ClickFlags.
           ClickFlags.shuffle = this.getBoolean("Shuffle");
           ClickFlags.isRepeat = this.getBoolean("IsRepeat");
           ClickFlags.wasPlaying = this.getBoolean("WasPlaying");
           // Only overwritten when the key exists, so a missing key keeps the current link.
           if(getString("userFolderLink")!=null)
           ClickFlags.userFolderLink = getString("userFolderLink");
           ClickFlags.isMouseOverHelp = this.getBoolean("isMouseOverhelp");
        }
    }
       
   // Updates the stored version and drops the saved frame position when the config is outdated.
   private void checkVersion(){
   	// A missing version counts as outdated. "1.2" here must match the value written in load.
   	if(this.getString("config_version") == null || !this.getString("config_version").equals("1.2")){
   		RadioLog.info("updating RadioConfig" +" current version is : " + this.getString("config_version") + "    NEW version is : " +"1.2"  );
   		setValue("config_version", "1.2");	
   		removeValue("FramePosition");     
   	 }
   
   }
}
