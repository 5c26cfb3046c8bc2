package com.draradex.r2s_Radio.bib.util.config;

import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.bib.util.RadioLog;
import com.draradex.r2s_core.core.util.config.ConfigFile;

import java.io.File;

/**
 * Saves RadioState between sessions under fixed, case-sensitive keys.
 */
public class RadioConfig extends ConfigFile {

    public RadioConfig(String folderName) {
        super(folderName);
    }

    public void load(String name) {
        File file = new File(this.configDir, this.folderName);
        File configFile = new File(file + ((name != null) ? ("/" + name + ".cfg") : "/config.cfg"));

        if (!file.exists()) {
            file.mkdir();
        }

        // For a new file, the current RadioState values are written as defaults and nothing is read back.
        if (!configFile.exists()) {
            setValue("config_version", "1.2");
            setValue("Shuffle",  RadioState.shuffle);
            setValue("IsRepeat",  RadioState.repeat);
            setValue("WasPlaying", RadioState.wasPlaying);
            setValue("userFolderLink", RadioState.userFolderLink);
            setValue("isMouseOverhelp", RadioState.mouseOverHelp);
            
        } else {
        	checkVersion();
        	
           // For an existing file, the version is checked first, then the stored values overwrite
           // RadioState.
           RadioState.shuffle = this.getBoolean("Shuffle");
           RadioState.repeat = this.getBoolean("IsRepeat");
           RadioState.wasPlaying = this.getBoolean("WasPlaying");
           // Only overwritten when the key exists, so a missing key keeps the current link.
           if(getString("userFolderLink")!=null)
           RadioState.userFolderLink = getString("userFolderLink");
           RadioState.mouseOverHelp = this.getBoolean("isMouseOverhelp");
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
