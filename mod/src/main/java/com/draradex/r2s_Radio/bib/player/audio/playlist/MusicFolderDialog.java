/*
 * Lets a player pick a music file or folder in a Swing chooser, then reloads the radio's playlist
 * from that choice. The constructor stores the radio tile, GUI and player and at once queues the
 * chooser on the Swing event thread, so it returns before anything is picked. On approval the
 * chosen absolute path is written to both the general config and RadioState, the player and view
 * are reset, and the file is handed to the radio's music player. The chooser subclass colors its
 * dialog white on dark gray by walking the accessibility tree, and keeps it above other windows
 * where supported.
 */
package com.draradex.r2s_Radio.bib.player.audio.playlist;

import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.bib.configuratieMenu.ConfigManager;
import com.draradex.r2s_Radio.config.RadioConfig;
import com.draradex.r2s_Radio.gui.RadioGui;
import com.draradex.r2s_Radio.tile.SharedRadioTile;

import java.awt.Color;
import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.minecraft.entity.player.EntityPlayer;

public class MusicFolderDialog {
	SharedRadioTile radio;
	RadioGui playlistView;
	EntityPlayer player;
	RadioConfig settings; 

	
	/**
	 * Opening starts from construction, so every new instance shows a chooser.
	 */
	public MusicFolderDialog(SharedRadioTile radio, RadioGui playlistView, EntityPlayer player){
		settings = ConfigManager.generalConfig;
		this.radio = radio;
		this.playlistView = playlistView;
		this.player = player;
		openFolderDialog();
	}
	
    private void openFolderDialog(){
    		// Queued on the Swing event thread, where Swing components are built and shown.
    		SwingUtilities.invokeLater(new Runnable() { public void run(){
			JButton openButton = new JButton("test");
			ThemedFileChooser fc = new ThemedFileChooser();
			fc.setCurrentDirectory(new File(System.getProperty("user.home")));
			fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
			// The filter only narrows what is listed; folders stay selectable because the
			// selection mode allows directories.
			FileNameExtensionFilter filter = new FileNameExtensionFilter("mp3/aac/mp4/m4a/m4b/m4p/m3u File or a folder ", "mp3", "mp4", "aac", "m4a", "m4b", "m4p","m3u");
			fc.setFileFilter(filter);
			fc.setDialogTitle("r2s Radio");
			// Blocks this task until the dialog closes; the button serves only as the dialog's
			// parent.
			int response = fc.showOpenDialog(openButton); 

			// Cancel or error leaves settings and playback unchanged.
			if(response == JFileChooser.APPROVE_OPTION){
				File userPickedFile = fc.getSelectedFile();
				settings.setValue("userFolderLink",  userPickedFile.getAbsolutePath());
				RadioState.userFolderLink = userPickedFile.getAbsolutePath();
				
				// Playback is stopped, track, scroll and frame positions are reset to zero and the
				// old list is emptied before the new file loads; then the time bar takes the new
				// first song's length.
				radio.musicspeler.stopPlayback();
				radio.musicspeler.setTrackIndex(0);
				playlistView.setMouseScrollPos(0f);
				playlistView.setPlayingListPos(0);	
				playlistView.func_73876_c();
				radio.CurrentUserConfigLink = radio.UserConfigLink = new File(RadioState.userFolderLink);
				radio.setSongFramePosition(player, 0);
				radio.musicspeler.clearSongs();
				radio.musicspeler.loadFile(userPickedFile, true);
				radio.musicspeler.loadTrack();
			}
    		}});
    }
	
    class ThemedFileChooser extends JFileChooser
    {
        protected JDialog createDialog(Component parent) throws HeadlessException
        {
            JDialog dialog = super.createDialog(parent);
            // Colors are applied after the dialog is built so its child components exist and
            // receive them.
            applyColors(dialog, Color.WHITE, Color.DARK_GRAY);
            if (dialog.isAlwaysOnTopSupported())
                dialog.setAlwaysOnTop(true);
            return dialog;
        }
    }	
    
    private static void applyColors(Component component, Color fg, Color bg)
    {
        applyColorsRecursive(component.getAccessibleContext(), fg, bg);
    }
    
    /* sets the colors on this context and all of its accessible children */
    private static void applyColorsRecursive(AccessibleContext accessibleContext, Color fg, Color bg)
    {
        accessibleContext.getAccessibleComponent().setForeground(fg);
        accessibleContext.getAccessibleComponent().setBackground(bg);
        int childCount = accessibleContext.getAccessibleChildrenCount();
        for (int i = 0; i < childCount; i++)
        {
            applyColorsRecursive(accessibleContext.getAccessibleChild(i).getAccessibleContext(), fg, bg);
        }      
    }
}
