/*
 * Opens a Swing file chooser as soon as the picker is built and, if the user approves a choice,
 * points the radio at that file or folder. The dialog runs later on the Swing event thread through
 * invokeLater, so the constructor returns before any choice is made. On approval, the path is
 * saved in the general config and in RadioState. The player, playing index, GUI scroll and list
 * positions and song frame position are then reset before the selection is loaded. The nested
 * chooser colours its dialog white on dark grey and keeps it above other windows where the
 * platform supports this.
 */
package com.draradex.r2s_Radio.bib.playlist;

import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.bib.configuratieMenu.ConfigManager;
import com.draradex.r2s_Radio.client.gui.RadioGui;
import com.draradex.r2s_Radio.config.RadioConfig;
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

public class PlaylistFolderPicker
{

	SharedRadioTile mainRadio;
	RadioGui guiScreen;
	EntityPlayer player;
	/**
	 * Reads ConfigManager.generalConfig once, when the picker is created.
	 */
	RadioConfig generalConfig = ConfigManager.generalConfig;

	public PlaylistFolderPicker(SharedRadioTile radio, RadioGui gui, EntityPlayer eplayer)
	{
		this.mainRadio = radio;
		this.guiScreen = gui;
		this.player = eplayer;

		// Called last, after the fields are assigned, because the queued task reads mainRadio,
		// guiScreen and player.
		openFolderDialog();
	}

	private void openFolderDialog()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
		  public void run()
		  {
			  // A button that is not placed in any window serves only as the parent for
			  // showOpenDialog.
			  JButton dialogParent = new JButton("test");			      
		          
		        final FolderChooser chooser = new FolderChooser();		                 
		        
		        chooser.setCurrentDirectory(new File(System.getProperty("user.home")));
		        // Both folders and files can be selected.
		        chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		        // Only .mp3 and .m3u files pass the filter; folders stay visible because
		        // FileNameExtensionFilter accepts directories and directory selection is allowed.
		        FileNameExtensionFilter mp3MusicFilter = new FileNameExtensionFilter("MP3/m3u File or a folder ", new String[] { "mp3", "m3u" });
		        chooser.setFileFilter(mp3MusicFilter);
		        		        
		        chooser.setDialogTitle("r2s Radio");
		        
		        // showOpenDialog blocks this event-thread task until the dialog is closed.
		        int returnVal = chooser.showOpenDialog(dialogParent);
		        // Cancelling or closing the dialog changes nothing.
		        if(returnVal == JFileChooser.APPROVE_OPTION)
		        		{
		        File selectedFile = chooser.getSelectedFile();   
		        // The path is stored under "userFolderLink" and in RadioState before the player
		        // state is reset.
		        generalConfig.setValue("userFolderLink", selectedFile.getAbsolutePath());
		        RadioState.userFolderLink = selectedFile.getAbsolutePath();
				// The reset steps run before loadFile, so the new selection starts at index 0 and
				// frame position 0, with the list view scrolled to the top.
				mainRadio.musicspeler.reset();
				mainRadio.musicspeler.setPlayingIndex(0);
				guiScreen.setMouseScrollPos(0F);
				guiScreen.setPlayingListPos(0);
				guiScreen.func_73876_c();
				mainRadio.UserConfigLink = new File(RadioState.userFolderLink);
				mainRadio.setSongFramePosition(player, 0);

				mainRadio.musicspeler.loadFile(selectedFile, true);
		        }
		  }
		});
	}

	/**
	 * Colours are applied through the accessibility tree, so nested parts of the dialog are
	 * reached as well as the top component.
	 */
	private static void applyColors(Component component, Color foreground, Color background)
	{
		applyColorsRecursive(component.getAccessibleContext(), foreground, background);
	}

	/**
	 * Walks the accessible children depth-first. Each context reached must expose an accessible
	 * component, because its result is used directly.
	 */
	private static void applyColorsRecursive(AccessibleContext ac, Color foreground, Color background)
	{
		ac.getAccessibleComponent().setForeground(foreground);
		ac.getAccessibleComponent().setBackground(background);
		int max = ac.getAccessibleChildrenCount();
		int i = 0;
		while (i < max)
		{
	  		applyColorsRecursive(ac.getAccessibleChild(i).getAccessibleContext(), foreground, background);
			i++;
		}
	}

	class FolderChooser
    extends JFileChooser
	{
		FolderChooser()
		{
		}

		/**
		 * Overrides dialog creation so the colours and always-on-top setting are applied before
		 * showOpenDialog displays the dialog.
		 */
		protected JDialog createDialog(Component parent)
			      		throws HeadlessException
		{
			JDialog dialog = super.createDialog(parent);
			PlaylistFolderPicker.applyColors(dialog, Color.WHITE, Color.DARK_GRAY);
			if (dialog.isAlwaysOnTopSupported())
			{
				dialog.setAlwaysOnTop(true);
			}
			return dialog;
			}
	}

}
