/*
 * Screen for a radio block that shows the tile's playlist ten rows at a time. It also provides
 * playback and volume controls, an options panel for choosing a music folder or adding URL
 * streams, and a right-click menu to share, edit or delete URL entries. Actions on the personal
 * list run directly on the tile's player (musicspeler) and the URL config, while actions on the
 * shared list are sent to the server as messages. Clicks and drags mostly just set flags (row
 * clicked, scroll or volume knob held, skip pressed), and the foreground draw pass reads them each
 * frame to play a song, move the list window or change the volume. List rebuilds are queued onto
 * the Swing event thread, and the tile's isDoneAddingFiles flag hides the list while one is
 * filling.
 */
package com.draradex.r2s_Radio.gui;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.Network.packet.message.shared.EditSharedLinksMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.ListTypeMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.SharedPlayingMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedButtonMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedLinksMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedLockMessage;
import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.config.PlaylistConfig;
import com.draradex.r2s_Radio.config.RadioConfig;
import com.draradex.r2s_Radio.gui.button.RadioButton;
import com.draradex.r2s_Radio.gui.button.RadioVolumeButton;
import com.draradex.r2s_Radio.bib.configuratieMenu.ConfigManager;
import com.draradex.r2s_Radio.bib.reference.ButtonLabels;
import com.draradex.r2s_Radio.player.StreamPlayer;
import com.draradex.r2s_Radio.bib.player.audio.playlist.MusicFolderDialog;
import com.draradex.r2s_Radio.bib.player.audio.playlist.PlaylistLoader;
import com.draradex.r2s_Radio.playlist.Playlist;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.container.RadioContainer;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_Radio.tile.TileEntityRadio;
import com.draradex.r2s_core.lib.ColorUtil;
import com.draradex.r2s_core.lib.NameConstants;
import com.draradex.r2s_core.lib.client.ClientUtil;
import com.draradex.r2s_core.lib.util.UrlHelper;
import com.draradex.r2s_core.lib.util.gui.element.screen.CustomGuiContainer;
import com.draradex.r2s_core.lib.util.gui.element.text.TextField;
import com.draradex.r2s_core.lib.util.io.PathHelper;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.swing.SwingUtilities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Input handlers and public callbacks write the view state into fields, and the draw methods read
 * it every frame. mouseScroll is the first visible row as the wheel, drag and skips move it.
 * ScrolPlayListPos is the copy that list drawing, row clicks and the hover menu add to a row
 * number (0-9) to get a playlist index.
 */
public class RadioGui extends CustomGuiContainer
{
	/**
	 * Each button's id, given in func_73866_w_, selects its case in func_146284_a, so an id
	 * changed in one place must be changed in the other.
	 */
	private RadioButton knopStop, knopPlay, knopVolgende, knopVorige, knopReplay, knopTest, knopListScroll, knopFirstSong, knopLastSong, knopShuffle, knopOpenExplorer, knopOptions;
	private RadioVolumeButton knopVolumeSetting;
	private RadioButton knopMusicOfURL, knopEditUrl, knopEditCancel, knopMaakUrl;
	/**
	 * While isBadUrl is set, printUrlTextFields shows the bad-URL notice and counts
	 * delayErrorNotice up once per draw, clearing the flag at 250. getProperTextLocation also
	 * shifts the option rows 14 px down during that time.
	 */
	private boolean isBadUrl = false;
	private int delayErrorNotice = 0;
	private RadioButton knopPersonalOrSharedList, knopLockBlockForOthers, knopMouseOverHelp;
	private TextField textFieldUrlNaam, textFieldUrl;
	protected SharedRadioTile tile;
	/**
	 * Playlist index shown in the top row; row i shows entry ScrolPlayListPos + i. tekenMusicLijst
	 * copies it from mouseScroll whenever mouseScroll + 9 is below the list size.
	 */
	private int ScrolPlayListPos = 0;
	private int ScrolUrlListPos = 0;
	
	/**
	 * Float first-row index, moved by HandleScrollEvent, the scroll-button drag, the skip flags
	 * and the callbacks; 0 shows entries 0 to 9.
	 */
	float mouseScroll = 0;
	
	/**
	 * Both configs are read from ConfigManager's static fields, so every instance of this screen
	 * uses the same objects. configUrl's names, URLs and types are read with the same index as one
	 * entry throughout this class.
	 */
	RadioConfig configradio = ConfigManager.generalConfig;
	PlaylistConfig configUrl = ConfigManager.customUrlConfig;
	
	EntityPlayer player;
	
	int timer = 0;
	int moveText = 0;
	int volumeScrollPos = 0;
	/**
	 * Set by a left click on the volume knob. While it is set, tekenVolumeRegeling makes the
	 * volume follow the cursor, and the release in func_146286_b sends the final clamped value.
	 */
	boolean isVolumeScrollIngedrukt = false;
	public boolean IsOptionsOpen = false;
	private boolean firstOpend = true;
	
	public static ResourceLocation textureAchtergrond = new ResourceLocation("r2s_r:textures/gui/guiradio.png");
	
	int movingTextPos = 0;
	/**
	 * Added to the factors that convert between scroll-button pixels and list rows in
	 * drawGuiContainerForegroundLayer and tekenMusicLijst.
	 */
	float debugScrollLijsting = 0.5F;
	
	boolean isIngedrukt = false;
	/**
	 * True while the scroll button is dragged inside its track; the foreground pass then moves the
	 * button to the cursor and recomputes mouseScroll from its position.
	 */
	boolean IsKnopMusicScrollIgedrukt = false;
	/**
	 * Set by a left click over a song row; the next tekenMusicLijst pass plays the row under the
	 * cursor, and clickedSongInList clears the flag.
	 */
	boolean isTekstIngedrukt = false;
	/**
	 * Set by next/previous on the personal list or by onGuiSharedButtonPressed. tekenMusicLijst
	 * clears each flag, moving mouseScroll by at most one row per skip so that the playing song
	 * stays in view.
	 */
	boolean knopVolgendeIsIngedrukt = false;
	boolean knopVorigeIsIngedrukt = false;
	
	private boolean IsUrlFieldRechtsIngedrukt = false;
	/**
	 * True while the URL edit form is open; it hides the song list, and buttons 19 and 20 act only
	 * while it is set.
	 */
	private boolean isUrlEditOptionOpen = false;
	
	/**
	 * Name of the entry being edited; the save in case 19 uses it to find the shared or config
	 * entry to replace.
	 */
	private String oldUrlName = "";
	
	/**
	 * True while the right-click menu over a URL row is shown; buttons 19 and 20 do nothing during
	 * that time.
	 */
	private boolean openEditHoveringMenu = false;
	
	/**
	 * Chooses which list the screen shows and which toggle, if any, sits at its top left.
	 */
	public enum ListType
	{
		LOCAL("local"), URL("url"), MIXED("mixed");
		private String label;
		private ListType(String labl)
		{
			label = labl;
		}
		public String getLabel()
		{
			return label;
		}
		/**
		 * Matches labels exactly and case-sensitively; an unknown or null label gives LOCAL, so
		 * "URL" in capitals also gives LOCAL.
		 */
		public static ListType fromLabel(String lbl)
		{
			for (ListType type : values())
			{
				if (type.getLabel().equals(lbl))
				{
					return type;
				}
			}
			return LOCAL;
		}
	}
	
	private ListType currentType;
	
	/**
	 * Opens the LOCAL view.
	 */
	public RadioGui(InventoryPlayer playerInv, EntityPlayer player, SharedRadioTile tile, World world, int x, int y, int z)
	{
		this(playerInv, player, tile, world, x, y, z, ListType.LOCAL);
	}
	
	public RadioGui(InventoryPlayer playerInv, EntityPlayer player, SharedRadioTile tile, World world, int x, int y, int z, ListType currentList)
	{
		super(new RadioContainer(playerInv, tile, player));
		// this.tile is read from the world at x, y, z. The tile argument is only passed to the
		// container.
		this.tile = (SharedRadioTile)world.func_175625_s(new BlockPos(x, y, z));
		this.currentType = currentList;
		this.player = player;
		// Starts the window so that the playing song is on the last of the ten rows: index 14
		// gives mouseScroll 5, showing entries 5 to 14, and indexes up to 9 start at 0.
		mouseScroll = this.tile.musicspeler.getCurrentIndex() <= 9 ? 0 : this.tile.musicspeler.getCurrentIndex() - 9;
		this.xSize = 195;
		this.ySize = 165;
		
		moveText = this.player.getEntityData().func_74762_e("MovingTextPosition");
		
		// Each branch stores the per-player URL flag on the tile before rebuilding, so later
		// getIsUrl calls in this screen read the new value. MIXED sends back whichever flag the
		// tile already held for this player.
		switch (this.currentType)
		{
			case LOCAL:
			{
				this.tile.sendAndSetIsUrl(player, false);
				refreshCurrentTypeList(player, this.tile, false);
				break;
			}
			case URL:
			{
				this.tile.sendAndSetIsUrl(player, true);
				refreshCurrentTypeList(player, this.tile, true);
				break;
			}
			case MIXED:
			{
				R2SRadio.logger.info(this.tile.getIsUrl(player));
				this.tile.sendAndSetIsUrl(player, this.tile.getIsUrl(player));
				refreshCurrentTypeList(player, this.tile, this.tile.getIsUrl(player));
				break;
			}
			default:
				break;
		}
	}
	
	/**
	 * Rebuilds the list in a job queued with SwingUtilities.invokeLater. The Thread objects serve
	 * only as Runnables: run executes later on the AWT event thread, not on a new thread, so the
	 * list is unchanged when this method returns.
	 */
	public void refreshCurrentTypeList(EntityPlayer player, SharedRadioTile tile, boolean isUrl)
	{
		if (isUrl)
		{
			// The config is refreshed before queuing so that the job reads the current URL
			// entries.
			configUrl.refresh();
			Thread thrd = new Thread("adding URL's")
			{
				@Override
				public void run()
				{
					tile.isDoneAddingFiles = false;
					// An index past the end, such as index 3 in a 3-entry list, is set to 0 and
					// the window goes to the top before clearing; the index restored below then
					// replaces it.
					if (tile.musicspeler.getCurrentIndex() + 1 > tile.musicspeler.getPlaylist().size())
					{
						tile.musicspeler.setCurrentIndex(0);
						mouseScroll = 0;
					}
					tile.musicspeler.clear2();
					// getActiveListType true means the shared list: it is filled from the tile's
					// shared URLs and containers, and the shared index is restored. Otherwise the
					// personal config is used, and this player's stored index is restored.
					if (tile.getActiveListType())
					{
						tile.musicspeler.addM3uUrls(tile.getSharedUrls(), tile.getSharedUrlContainers());
						tile.musicspeler.setCurrentIndex(tile.getSharedPlayingIndex());
					}
					else
					{
						tile.musicspeler.addM3uUrls(configUrl.getUrls(), configUrl.getTypes());
						tile.musicspeler.setCurrentIndex(tile.getPlayerPlayingIndex(player));
					}
					tile.isDoneAddingFiles = true;
				}
			};
			SwingUtilities.invokeLater(thrd);
		}
		else if (!String.valueOf(tile.CurrentUserConfigLink).equals(String.valueOf(SharedRadioTile.UserConfigLink)))
		{
			// The file branch runs only when the tile's CurrentUserConfigLink differs from the
			// static UserConfigLink. String.valueOf turns null into "null", so two nulls count as
			// equal and nothing is reloaded. Updating CurrentUserConfigLink before queuing means a
			// second call made before the job runs queues nothing.
			tile.CurrentUserConfigLink = SharedRadioTile.UserConfigLink;
			Thread thrd2 = new Thread("adding files")
			{
				@Override
				public void run()
				{
					// While this is false, the foreground layer does not draw the song list.
					tile.isDoneAddingFiles = false;
					if (tile.musicspeler.isResumable() || tile.musicspeler.isPaused())
					{
						tile.musicspeler.stop2();
					}
					tile.musicspeler.clear2();
					tile.musicspeler.addFiles(SharedRadioTile.UserConfigLink, true);
					// Same window rule as the constructor, applied to the index after the folder
					// has loaded.
					mouseScroll = tile.musicspeler.getCurrentIndex() <= 9 ? 0 : tile.musicspeler.getCurrentIndex() - 9;
					tile.isDoneAddingFiles = true;
				}
			};
			SwingUtilities.invokeLater(thrd2);
		}
	}
	
	
	@Override
	public void func_146281_b()
	{
		// Tells the tile that the screen is closing before the superclass handling runs.
		tile.setIsGuiOpen(false);
		super.func_146281_b();
	}
	
	@Override
	public void func_146274_d() throws IOException
	{
		try
		{
			super.func_146274_d();
		}
		catch (IOException io) {io.printStackTrace();}
		// Runs after the superclass handling even if that threw, because the IOException is
		// printed and swallowed; the window is 10 rows.
		HandleScrollEvent(tile.musicspeler.getPlaylist().size(), 10);
	}
	
	/**
	 * Only for the block owner, keeps the options button's special box color (set to 0x77990000 in
	 * func_73866_w_) matching the lock state. Each setter is called only when the state differs.
	 * It runs on every background draw.
	 */
	private void handleIsBlockLocked()
	{
		if (tile.getBlockOwnerID().equals(player.func_110124_au()))
		{
			if (tile.getIsSharedBlockLocked())
			{
				if (!knopOptions.getIsSpecialBoxColorActive())
				{
					knopOptions.setIsSpecialBoxColorActive(true);	
				}
			}
			else if (knopOptions.getIsSpecialBoxColorActive())
			{
				knopOptions.setIsSpecialBoxColorActive(false);
			}
		}
	}
	
	protected void drawGuiContainerBackgroundLayer(float partialTick, int mouseX, int mouseY)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(textureAchtergrond);
		
		// Draws the background texture offset 10 px up and left of guiLeft/guiTop, xSize by ySize
		// (195 by 165).
		this.func_73729_b(guiLeft-10, guiTop-10, 0, 0, xSize, ySize);
		
		handleIsBlockLocked();
		
		// debug information
		if (ClientUtil.isDebugEnabled())
		{
			// Debug lines are 15 px apart: line n is drawn at y = 15n.
			int textY = 15;
			if (tile.getIsUrl(player))
			{
				// In URL mode the debug block appears only for TileEntityRadio tiles.
				if (tile instanceof TileEntityRadio)
				{
					field_146289_q.func_78276_b("Block Locked : ", 5, textY*2, -6710887);
					field_146289_q.func_78276_b(tile.getIsSharedBlockLocked() ? "yes" : "no", 82, textY*2, tile.getIsSharedBlockLocked() ? -6750208 : -14527181);
					field_146289_q.func_78276_b("Are you owner : ", 5, textY*3, -6710887);
					field_146289_q.func_78276_b(tile.getBlockOwnerID().equals(player.func_110124_au()) ? "yes" : "no", 87, textY*3, tile.getBlockOwnerID().equals(player.func_110124_au()) ? -14527181 : -6750208);
					field_146289_q.func_78276_b("scrollpos: " + ((int)mouseScroll), 5, textY*6, -6710887);
					if (tile.getActiveListType())
					{
						field_146289_q.func_78276_b("S volume: " + tile.getSharedVolume(), 5, textY*4, -6710887);
						field_146289_q.func_78276_b("S playlistSize : " + tile.musicspeler.getPlaylist().size(), 5, textY*5, -6710887);
						field_146289_q.func_78276_b("S playlistPos : " + tile.getSharedPlayingIndex(), 5, textY*7, -6710887);
						field_146289_q.func_78276_b("S playing : " + (tile.getisSharedMusicPlaying() ? "yes" : "no") , 5, textY*8, -6710887);
						// getEntry is called only when the list has entries.
						if (tile.musicspeler.getPlaylist().size() != 0)
						{
							Playlist.PlaylistEntry entry = tile.musicspeler.getEntry(tile.musicspeler.getCurrentIndex());
							field_146289_q.func_78276_b("sound type : ", 5, textY*9, -6710887);
							field_146289_q.func_78276_b(entry.getFormat().getExtension(), 71, textY*9, entry.getFormat().equals(ContainerFormat.MP3) ? -6711040 : entry.getFormat().equals(ContainerFormat.ERRORED) ? -6750208 : -7846912);
						}
					}
					else
					{
						field_146289_q.func_78276_b("Player volume: " + tile.getPlayerVolume(player), 5, textY*4, -6710887);
						field_146289_q.func_78276_b("playlistSize : " + tile.musicspeler.getPlaylist().size(), 5, textY*5, -6710887);
						field_146289_q.func_78276_b("playlistPos : " + (tile.musicspeler.getCurrentIndex() + 1), 5, textY*7, -6710887);
						field_146289_q.func_78276_b("p PlayListPos : " + (tile.getPlayerPlayingIndex(player) + 1), 5, textY*8, -6710887);
						Playlist.PlaylistEntry entry = tile.musicspeler.getEntry(tile.musicspeler.getCurrentIndex());
						field_146289_q.func_78276_b("sound type : ", 5, textY*9, -6710887);
						field_146289_q.func_78276_b(entry.getFormat().getExtension(), 71, textY*9, entry.getFormat().equals(ContainerFormat.MP3) ? -6711040 : entry.getFormat().equals(ContainerFormat.ERRORED) ? -6750208 : -7846912);
					}
					
					field_146289_q.func_78276_b("blockOwner ID : ", 5, textY*10, -6710887);
					// A UUID string is 36 characters long, so substring(24) keeps its last 12
					// characters, the final group.
					field_146289_q.func_78276_b("- " + tile.getBlockOwnerID().toString().substring(24), 8, textY*11, -6710887);
					
					field_146289_q.func_78276_b("GUI user ID : ", 5, textY*12, -6710887);
					field_146289_q.func_78276_b("- " + R2SRadio.proxy.getPlayer().func_110124_au().toString().substring(24), 8, textY*13, -6710887);
				}
			}
			else
			{
				field_146289_q.func_78276_b("Player volume: " + tile.getPlayerVolume(player), 5, textY*2, -6710887);
				field_146289_q.func_78276_b("playlistSize : " + tile.musicspeler.getPlaylist().size(), 5, textY*3, -6710887);
				field_146289_q.func_78276_b("scrollpos: " + ((int)mouseScroll), 5, textY*4, -6710887);
				field_146289_q.func_78276_b("playlistPos : " + (tile.musicspeler.getCurrentIndex() + 1), 5, textY*5, -6710887);
				field_146289_q.func_78276_b("p PlayListPos : " + (tile.getPlayerPlayingIndex(player) + 1), 5, textY*6, -6710887);
				field_146289_q.func_78276_b("P FramePos : " + tile.getSongFramePosition(player), 5, textY*7, -6710887);
				field_146289_q.func_78276_b("P max frames : " + tile.musicspeler.getOffsetSeconds(), 5, textY*8, -6710887);
				field_146289_q.func_78276_b("song time : " + tile.musicspeler.getPositionText(), 5, textY*9, -6710887);
				field_146289_q.func_78276_b("max song time : " + tile.musicspeler.getLengthText(), 5, textY*10, -6710887);
				field_146289_q.func_78276_b("max seconds : " + tile.musicspeler.getLengthSeconds(), 5, textY*11, -6710887);
				field_146289_q.func_78276_b("% done: " + tile.musicspeler.getPositionPercent(), 5, textY*12, -6710887);
			}
		}
	}
	
	// replaces spaces in the name; leading spaces are dropped
	protected String CheckForIllegalPropertiesName(String name)
	{
		// buildName stays null until the first non-space character, so an empty or all-space name
		// returns null, which button 16 treats as a bad URL. For example, " my radio" gives "my" +
		// SPACE_REPLACEMENT + "radio"; trailing spaces become replacements too.
		String buildName = null;
		for (Character c : name.toCharArray())
		{
			if (Character.isSpaceChar(c))
			{
				buildName = buildName != null ? buildName + NameConstants.SPACE_REPLACEMENT : null;
			}
			else
			{
				buildName = buildName != null ? buildName + c : c.toString();
			}
		}
		return buildName;
	}
	
	public void setPlayingListPos(int newScrolPlayListPos)
	{
		// tekenMusicLijst overwrites this value from mouseScroll whenever mouseScroll + 9 is below
		// the list size.
		ScrolPlayListPos = newScrolPlayListPos;
	}
	
	public void setMouseScrollPos(float newMouseScroll)
	{
		this.mouseScroll = newMouseScroll;
	}
	
	/**
	 * Moves the window one row per wheel event, and only when the tile's list has more than 10
	 * entries. With playlistSize 25 and scrollLength 10, scrolling down stops at mouseScroll 15
	 * (15 + 10 reaches 25), and scrolling up stops at 0.
	 */
	public void HandleScrollEvent(int playlistSize, int scrollLength)
	{
		int mouseDwheel = Mouse.getEventDWheel();
		
		if (mouseDwheel != 0 && tile.musicspeler.getPlaylist().size() > 10)
		{
			if (mouseDwheel > 0 && mouseScroll != 0)
			{
				mouseScroll -= 1;
			}
			if (mouseDwheel < 0 && !(mouseScroll + scrollLength >= playlistSize))
			{
				mouseScroll += 1;
			}
		}
	}
	
	/**
	 * Reads knopPersonalOrSharedList, which exists only in the URL view. For a non-owner on a
	 * locked block, enableOrDisableGeneralButtons also writes the toggle's field_146124_l, so the
	 * write after that call decides the toggle's final value.
	 */
	public void setSharedOrPersonalButtonName(boolean isSharedListUsed)
	{
		if (isSharedListUsed)
		{
			knopPersonalOrSharedList.field_146126_j = "Shared";
		}
		else
		{
			knopPersonalOrSharedList.field_146126_j = "Personal";
		}
		if (tile.getActiveListType() && tile.getIsSharedBlockLocked() && !this.player.func_110124_au().equals(tile.getBlockOwnerID()))
		{
			enableOrDisableGeneralButtons(true);
			knopPersonalOrSharedList.field_146124_l = false;
			IsOptionsOpen = false;
		}
		else if (!tile.getActiveListType() && tile.getIsSharedBlockLocked() && !this.player.func_110124_au().equals(tile.getBlockOwnerID()))
		{
			enableOrDisableGeneralButtons(false);
			knopPersonalOrSharedList.field_146124_l = false;
			IsOptionsOpen = false;
		}
	}
	
	private String getSharedOrPersonalButtonName()
	{
		// Gives the toggle's first label from the tile's active list type: "Shared" when it is
		// true, "Personal" otherwise.
		if (!tile.getActiveListType())
		{
			return "Personal";
		}
		else
		{
			return "Shared";
		}
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		
		int buttonRow = 0;
		// Bottom-row offset below guiTop: 136 for local files and 132 for URL streams; MIXED picks
		// by the per-player URL flag. UpdateBottomButtons uses the same two numbers.
		switch (currentType)
		{
			case LOCAL: buttonRow = 136; break;
			case URL: buttonRow = 132; break;
			case MIXED:
			{
				if (tile.getIsUrl(player))
				{
					buttonRow = 132;
				}
				else
				{
					buttonRow = 136;
				}
				break;
			}
			default:
				break;
		}
		
		// Nine 15x14 bottom buttons placed 20 px apart, from guiLeft - 1 to guiLeft + 159;
		// knopPlay and knopVolumeSetting also receive the tile and this screen.
		knopStop = new RadioButton(4, this.guiLeft - 1, this.guiTop + buttonRow, 15, 14, null);
		this.field_146292_n.add(knopStop);
		
		knopFirstSong = new RadioButton(10, this.guiLeft + 19, this.guiTop + buttonRow, 15, 14, null);
		this.field_146292_n.add(knopFirstSong);
		
		knopVorige = new RadioButton(2, this.guiLeft + 39, this.guiTop + buttonRow, 15, 14, null);
		this.field_146292_n.add(knopVorige);
		
		knopPlay = new RadioButton(0, this.guiLeft + 59, this.guiTop + buttonRow, 15, 14, null, tile, this);
		this.field_146292_n.add(knopPlay);
		
		knopVolgende = new RadioButton(1, this.guiLeft + 79, this.guiTop + buttonRow, 15, 14, null);
		this.field_146292_n.add(knopVolgende);
		
		knopLastSong = new RadioButton(11, this.guiLeft + 99, this.guiTop + buttonRow, 15, 14, null);
		this.field_146292_n.add(knopLastSong);
		
		knopReplay = new RadioButton(3, this.guiLeft + 119, this.guiTop + buttonRow, 15, 14, null);
		this.field_146292_n.add(knopReplay);
		
		knopShuffle = new RadioButton(9, this.guiLeft + 139, this.guiTop + buttonRow, 15, 14, null);
		this.field_146292_n.add(knopShuffle);
		
		knopVolumeSetting = new RadioVolumeButton(12, this.guiLeft + 159, this.guiTop + buttonRow, 15, 14, null, tile, this);
		this.field_146292_n.add(knopVolumeSetting);
		
		// The scroll button starts at guiTop + 15, the top of the track whose bottom the drag code
		// holds at guiTop + 115.
		knopListScroll = new RadioButton(8, this.guiLeft + 165, this.guiTop + 15 - (mouseScroll == 0 ? (int)mouseScroll : 0), 12, 12, null);
		this.field_146292_n.add(knopListScroll);
		
		// MIXED gets toggle id 6 (files or streams), URL gets toggle id 21 (personal or shared
		// list), and LOCAL gets neither. Code that touches either toggle first checks the view
		// type.
		if (currentType.equals(ListType.MIXED))
		{
			knopMusicOfURL = new RadioButton(6, this.guiLeft -2, this.guiTop -5, 75, 13, tile.getIsUrl(player) ? ButtonLabels.radioStreamButton : ButtonLabels.musicPlayerButton, tile, this);
			this.field_146292_n.add(knopMusicOfURL);
		}
		else if (currentType.equals(ListType.URL))
		{
			knopPersonalOrSharedList = new RadioButton(21, this.guiLeft -2, this.guiTop -5, 75, 13, getSharedOrPersonalButtonName(), tile, this);
			this.field_146292_n.add(knopPersonalOrSharedList);
		}
		
		// Options-panel buttons are created hidden; drawGuiContainerForegroundLayer shows them
		// while the options panel is open.
		knopOpenExplorer = new RadioButton(14, this.guiLeft, this.guiTop + 27, 60, 15, ButtonLabels.browseButton);
		knopOpenExplorer.setIsVisible(false);
		this.field_146292_n.add(knopOpenExplorer);
		
		knopMaakUrl = new RadioButton(16, this.guiLeft, this.guiTop + 50, 60, 15, ButtonLabels.addUrlButton);
		knopMaakUrl.setIsVisible(false);
		this.field_146292_n.add(knopMaakUrl);
		
		// Edit and cancel share the add button's row and stay hidden until the hover menu's Edit
		// item opens the form.
		knopEditUrl = new RadioButton(19, this.guiLeft, this.guiTop + 50, 75, 15, ButtonLabels.editUrlButton);
		knopEditUrl.setIsVisible(false);
		this.field_146292_n.add(knopEditUrl);
		
		knopEditCancel = new RadioButton(20, this.guiLeft + 80, this.guiTop + 50, 60, 15, ButtonLabels.cancelEditUrlButton);
		knopEditCancel.setIsVisible(false);
		this.field_146292_n.add(knopEditCancel);
		
		knopOptions = new RadioButton(15, this.guiLeft + 164, this.guiTop - 5, 14, 14, null, tile, this);
		knopOptions.setSpecialBoxColor(0x77990000);
		this.field_146292_n.add(knopOptions);
		
		knopMouseOverHelp = new RadioButton(17, this.guiLeft + 120, this.guiTop + (tile.getIsUrl(player) ? 10 : 30 ), 40, 12, configradio.getBoolean("isMouseOverhelp") ? "on" : "off");
		this.field_146292_n.add(knopMouseOverHelp);
		knopMouseOverHelp.setIsVisible(false);
		
		// The lock button exists only for the owner, and each later use of knopLockBlockForOthers
		// checks ownership first.
		if (tile.getBlockOwnerID().equals(player.func_110124_au()))
		{
			knopLockBlockForOthers = new RadioButton(18, this.guiLeft + 120, this.guiTop + (tile.getIsUrl(player) ? 10 : 30 ), 40, 12, !tile.getIsSharedBlockLocked() ? "No" : "Yes");
			if (tile.getIsSharedBlockLocked())
			{
				knopLockBlockForOthers.setSpecialTextColor(-6750208, -14527181);
			}
			else
			{
				knopLockBlockForOthers.setSpecialTextColor(-14527181, -6750208);
			}
			this.field_146292_n.add(knopLockBlockForOthers);
			knopLockBlockForOthers.setIsVisible(false);
		}
		
		// Name field holds up to 28 characters, URL field up to 70. Both are prefilled from the
		// URL name and URL that the key handler stores on the tile at every accepted key.
		textFieldUrlNaam = new TextField(this, 0, this.field_146289_q, 1, 19, 157, 12);
		textFieldUrlNaam.setVisible(false);
		textFieldUrlNaam.setMaxStringLength(28);
		if (tile.getUrlName() != null)
		{
			textFieldUrlNaam.setText(tile.getUrlName());
		}
		textFieldUrl = new TextField(this, 1, this.field_146289_q, 1, 35, 157, 12);
		textFieldUrl.setVisible(false);
		textFieldUrl.setMaxStringLength(70);
		if (tile.getUrl() != null)
		{
			textFieldUrl.setText(tile.getUrl());
		}
		
		// For a non-owner on a locked block, the general buttons are disabled while the shared
		// list is active. On the personal list only the list toggle is disabled, which only the
		// URL type has.
		if (tile.getActiveListType() && tile.getIsSharedBlockLocked() && !this.player.func_110124_au().equals(tile.getBlockOwnerID()))
		{
			enableOrDisableGeneralButtons(false);
		}
		else if (currentType.equals(ListType.URL) && !tile.getActiveListType() && tile.getIsSharedBlockLocked() && !this.player.func_110124_au().equals(tile.getBlockOwnerID()))
		{
			knopPersonalOrSharedList.field_146124_l = false;
		}
	}
	
	private void sendActionToServer(int action)
	{
		// Sends the given button id to the server; used for actions on the shared list.
		RadioChannel.sendToServer(new SharedButtonMessage(tile, action));
	}
	
	protected void func_146284_a(GuiButton button)
	{
		// Dispatches by button id. On the shared list (getActiveListType true) playback actions
		// are sent to the server; on the personal list they act on the tile's player directly.
		switch (button.field_146127_k) {
			case 0:
				if (tile.getActiveListType())
				{
					// A resumable player sends "not playing", a paused or stopped one sends
					// "playing", and button id 0 is then sent as well.
					if (tile.musicspeler.isResumable())
					{
						RadioChannel.sendToServer(new SharedPlayingMessage(tile, false));
					}
					else if (tile.musicspeler.isPaused() || tile.musicspeler.isStopped())
					{
						RadioChannel.sendToServer(new SharedPlayingMessage(tile, true));
					}
					sendActionToServer(button.field_146127_k);
				}
				else
				{
					tile.PlayPauze();
				}
				break;
			case 1:
				if (tile.getActiveListType())
				{
					sendActionToServer(button.field_146127_k);
				}
				else
				{
					// The flag lets tekenMusicLijst move the window after the skip; with shuffle
					// on, UpdateScrollPositionIfIsShuffle also recenters the window at once.
					knopVolgendeIsIngedrukt = true;
					tile.SkipForward();
					UpdateScrollPositionIfIsShuffle();
				}
				break;
			case 2:
				if (tile.getActiveListType())
				{
					sendActionToServer(button.field_146127_k);
				}
				else 
				{
					knopVorigeIsIngedrukt = true;
					tile.SkipBackward();
					UpdateScrollPositionIfIsShuffle();
				}
				break;
			case 3:
				// Sets replay to the opposite of the player's isEnabled value.
				tile.SetReplaySong(!tile.musicspeler.isEnabled());
				break;
			case 4:
				if (tile.getActiveListType())
				{
					// On the shared list, "not playing" is sent only when the player is playing or
					// paused; the stop id is always sent.
					if (tile.musicspeler.isResumable() || tile.musicspeler.isPaused())
					{
						RadioChannel.sendToServer(new SharedPlayingMessage(tile, false));
					}
					sendActionToServer(button.field_146127_k);
				}
				else 
				{
					tile.musicspeler.stop2();
				}
				break;
			case 5:
				if (tile.musicspeler.isResumable() || tile.musicspeler.isPaused())
				{
					tile.musicspeler.stop2();
				}
				tile.setPlayerPlayingIndex(player, 0);
				ScrolUrlListPos = 0;
				ScrolPlayListPos = 0;
				mouseScroll = 0;
				knopListScroll.field_146129_i = this.guiTop + 15;
				tile.musicspeler.clear2();
				break;
			case 6:
				// Switches the MIXED view between local files and URL streams: stops playback and
				// resets this player's index to 0 on the tile and in the player. It then scrolls
				// to the top, clears, refills synchronously rather than through
				// refreshCurrentTypeList, and flips the flag and label. Last, it moves the bottom
				// row, because the two modes use different heights.
				if (tile.musicspeler.isResumable() || tile.musicspeler.isPaused())
				{
					tile.musicspeler.stop2();
				}
				tile.SendAndSetPlayerPlayingIndex(player, 0);
				tile.musicspeler.setCurrentIndex(0);
				mouseScroll = 0;
				ScrolUrlListPos = 0;
				ScrolPlayListPos = 0;
				knopListScroll.field_146129_i = this.guiTop + 15;
				
				tile.musicspeler.clear2();
				if (tile.getIsUrl(player))
				{
					tile.sendAndSetIsUrl(player, false);
					knopMusicOfURL.field_146126_j = ButtonLabels.musicPlayerButton;
					tile.musicspeler.addFiles(SharedRadioTile.UserConfigLink, true);
				}
				else
				{
					tile.sendAndSetIsUrl(player, true);
					knopMusicOfURL.field_146126_j = ButtonLabels.radioStreamButton;
					tile.musicspeler.addM3uUrls(configUrl.getUrls(), configUrl.getTypes());
					R2SRadio.logger.info("chaing songs list : " + configUrl.getTypes());
				}
				UpdateBottomButtons();
				break;
			case 7:
				if (RadioState.isToggled)
				{
					RadioState.isToggled = false;
				}
				else 
				{
					RadioState.isToggled = true;
				}
				break;
			case 9:
				tile.musicspeler.setShuffle(!tile.musicspeler.isShuffle());
				// Stores the new shuffle state in the general config under "Shuffle".
				configradio.setBoolean("Shuffle", tile.musicspeler.isShuffle());
				break;
			case 10:
				if (tile.getActiveListType())
				{
					sendActionToServer(button.field_146127_k);
				}
				else 
				{
					tile.musicspeler.playAt(0);
					mouseScroll = 0;
				}
				break;
			case 11:
				if (tile.getActiveListType())
				{
					sendActionToServer(button.field_146127_k);
				}
				else
				{
					tile.musicspeler.playAt(tile.musicspeler.getPlaylist().size() - 1);
					// Window for the last song: a 25-entry list gives mouseScroll 15 (rows 15 to
					// 24), while a list shorter than 10 sets mouseScroll to its size.
					mouseScroll = tile.musicspeler.getPlaylist().size() < 10 ? tile.musicspeler.getPlaylist().size() : (tile.musicspeler.getPlaylist().size()- 10);
				}
				break;
				
			case 12:
				// Pins the volume panel: tekenVolumeRegeling keeps it drawn while this tile flag
				// is true.
				tile.tekenVolumeRegeling = !tile.tekenVolumeRegeling;
				break;
			case 14:
				// Playback is stopped before the folder dialog opens.
				if (tile.musicspeler.isResumable() || tile.musicspeler.isPaused())
				{
					tile.musicspeler.stop2();
				}
				new MusicFolderDialog(tile, this, player);
				break;
			case 15:
				IsOptionsOpen = !IsOptionsOpen;
				break;
			case 16:
				// Both a name and a URL are required. An empty or all-space name, or a URL that does
				// not start with "http" or fails UrlHelper.isValidUrl, only raises the bad-URL notice.
				if (tile.getUrlName() != null && tile.getUrl() != null)
				{
					String newUrlName = CheckForIllegalPropertiesName(tile.getUrlName());
					if (newUrlName == null || !tile.getUrl().startsWith("http") || !UrlHelper.isValidUrl(tile.getUrl()))
					{
						isBadUrl = true;
						break;
					}
					// The URL is parsed here only to detect the format; the entry stored below
					// keeps tile.getUrl() as typed, even for an .m3u.
					URL url = UrlHelper.toUrl(tile.getUrl());
					// a playlist file is replaced by its first entry
					if (PathHelper.getExtension(url.toString()).equals("m3u"))
					{
						PlaylistLoader m3uParser = new PlaylistLoader(url);
						if (m3uParser.getUrls() != null)
						{
							url = m3uParser.getUrls().get(0);
						}
					}
					ContainerFormat format = StreamPlayer.detectFormat(url);
					R2SRadio.logger.info("what is : " + format);
					
					// The config entry is keyed by the cleaned name and holds the detected
					// extension and the URL. The pending name and URL are then cleared on the tile
					// and in both fields, and the URL list is rebuilt through the queued job.
					configUrl.add(newUrlName, new String[]{format.getExtension(), tile.getUrl()});
					configUrl.refresh();
					tile.setUrl(null);
					tile.setUrlName(null);
					textFieldUrlNaam.setText("");
					textFieldUrl.setText("");
					refreshCurrentTypeList(player, tile, true);
				}
				break;
			case 17: 
				// Toggles "isMouseOverhelp" in the general config, and the button label follows
				// the stored value.
				if (configradio.getBoolean("isMouseOverhelp"))
					configradio.setBoolean("isMouseOverhelp", false);
				else configradio.setBoolean("isMouseOverhelp", true);
				knopMouseOverHelp.field_146126_j = configradio.getBoolean("isMouseOverhelp") ? "on" : "off";
				break;
			case 18:
				// Label and colors change immediately, before the server replies; the message
				// carries the new lock state, the opposite of the current one.
				SharedLockMessage message;
				if (tile.getIsSharedBlockLocked())
				{
					message = new SharedLockMessage(tile, false);
					knopLockBlockForOthers.field_146126_j = "No";
					knopLockBlockForOthers.setSpecialTextColor(-14527181, -6750208);
				}
				else
				{
					message = new SharedLockMessage(tile, true);
					knopLockBlockForOthers.field_146126_j = "Yes";
					knopLockBlockForOthers.setSpecialTextColor(-6750208, -14527181);
				}
				RadioChannel.sendToServer(message);
				break;
			case 19:
				// Saves the edit form, but only while it is open and the hover menu is closed. URL
				// checks match the add button, but the form text is read directly, and an .m3u is
				// replaced by its first entry in what is stored. The old entry's format is kept
				// unless it is ERRORED, in which case it is detected again.
				if (isUrlEditOptionOpen && !openEditHoveringMenu)
				{
					if (!textFieldUrl.getText().startsWith("http") || !UrlHelper.isValidUrl(textFieldUrl.getText()))
					{
						isBadUrl = true;
						break;
					}
					String text = textFieldUrl.getText();
					if (PathHelper.getExtension(text).equals("m3u"))
					{
						PlaylistLoader m3uParser = new PlaylistLoader(UrlHelper.toUrl(text));
						if (m3uParser.getUrls() != null)
						{
							text = m3uParser.getUrls().get(0).toString();
						}
					}
					// Shared edits go to the server as EditSharedLinksMessage keyed by oldUrlName.
					// Personal edits change the config directly and reset the tile's player so
					// that the list is rebuilt.
					if (tile.getActiveListType())
					{
						ContainerFormat format = tile.getSharedUrlContainer(oldUrlName);
						if (format.equals(ContainerFormat.ERRORED))
						{
							format = StreamPlayer.detectFormat(UrlHelper.toUrl(text));
						}
						RadioChannel.sendToServer(new EditSharedLinksMessage(tile, oldUrlName, textFieldUrlNaam.getText(), text, format));
					}
					else
					{
						ContainerFormat format = configUrl.getTypeOf(oldUrlName);
						if (format.equals(ContainerFormat.ERRORED))
						{
							format = StreamPlayer.detectFormat(UrlHelper.toUrl(text));
						}
						configUrl.edit(oldUrlName, textFieldUrlNaam.getText(), new Object[]{format.getExtension(), text});
						configUrl.refresh();
						tile.resetMusicPlayer(true);
					}
					// Closing the form clears both fields, oldUrlName and the tile's pending text,
					// hides edit and cancel, and re-enables the general buttons.
					textFieldUrlNaam.setText("");
					textFieldUrl.setText("");
					oldUrlName = "";
					tile.setUrlName("");
					tile.setUrl("");
					isUrlEditOptionOpen = false;
					knopEditUrl.setIsVisible(false);
					knopEditCancel.setIsVisible(false);
					enableOrDisableGeneralButtons(true);
				}
				break;
			case 20:
				if (isUrlEditOptionOpen && !openEditHoveringMenu)
				{
					// Cancel clears the same state as a save but changes no entry.
					textFieldUrlNaam.setText("");
					textFieldUrl.setText("");
					oldUrlName = "";
					tile.setUrlName("");
					tile.setUrl("");
					isUrlEditOptionOpen = false;
					knopEditUrl.setIsVisible(false);
					knopEditCancel.setIsVisible(false);
					enableOrDisableGeneralButtons(true);
				}
				break;
			case 21:
				// Resets the window to the top and asks the server to flip the list type; the
				// toggle's label changes only when setSharedOrPersonalButtonName runs.
				mouseScroll = 0;
				ScrolUrlListPos = 0;
				ScrolPlayListPos = 0;
				knopListScroll.field_146129_i = this.guiTop + 15;
				RadioChannel.sendToServer(new ListTypeMessage(tile, !tile.getActiveListType()));
				break;
			default:
				break;
		}
	}
	
	private void UpdateBottomButtons()
	{
		// Applies the bottom-row rule of func_73866_w_ from the current per-player URL flag, so
		// the row moves when MIXED changes mode.
		int buttonRow = 0;
		if (tile.getIsUrl(player))
		{
			buttonRow = 132;
		}
		else
		{
			buttonRow = 136;
		}
		
		knopStop.field_146129_i = guiTop + buttonRow;
		knopFirstSong.field_146129_i = guiTop + buttonRow;
		knopVorige.field_146129_i = guiTop + buttonRow;
		knopPlay.field_146129_i = guiTop + buttonRow;
		knopVolgende.field_146129_i = guiTop + buttonRow;
		knopLastSong.field_146129_i = guiTop + buttonRow;
		knopReplay.field_146129_i = guiTop + buttonRow;
		knopShuffle.field_146129_i = guiTop + buttonRow;
		knopVolumeSetting.field_146129_i = guiTop + buttonRow;
	}
	
	/**
	 * Writes the flag into field_146124_l of the nine bottom buttons, the options button and the
	 * current view's toggle. The scroll button and the options-panel buttons are left alone;
	 * func_73876_c sets the scroll button separately.
	 */
	private void enableOrDisableGeneralButtons(boolean enable)
	{
		knopStop.field_146124_l = enable;
		knopFirstSong.field_146124_l = enable;
		knopLastSong.field_146124_l = enable;
		knopPlay.field_146124_l = enable;
		
		knopVorige.field_146124_l = enable;
		knopVolgende.field_146124_l = enable;
		knopReplay.field_146124_l = enable;
		knopShuffle.field_146124_l = enable;
		knopVolumeSetting.field_146124_l = enable;
		knopOptions.field_146124_l = enable;
		
		if (currentType.equals(ListType.MIXED))
		{
			knopMusicOfURL.field_146124_l = enable;
		}
		if (currentType.equals(ListType.URL))
		{
			knopPersonalOrSharedList.field_146124_l = enable;
		}
	}
	
	/**
	 * Starts at -1 so that the first tick always loads the current track.
	 */
	private int prevPlayingIndex = -1;
	
	@Override
	public void func_73876_c()
	{
		super.func_73876_c();
		// Cursor counters advance only while both fields are visible.
		if (textFieldUrl.getVisible() && textFieldUrlNaam.getVisible())
		{
			textFieldUrl.updateCursorCounter();
			textFieldUrlNaam.updateCursorCounter();
		}
		
		// The scroll button is active only with more than 10 entries and neither the options panel
		// nor the edit form open; otherwise it is parked at the top of its track.
		if (tile.musicspeler.getPlaylist().size() > 10 && !IsOptionsOpen && !isUrlEditOptionOpen)
		{
			knopListScroll.field_146124_l = true;
		}
		else {knopListScroll.field_146124_l = false; knopListScroll.field_146129_i = this.guiTop + 15;}
		
		// An index past the end of the list is reset to 0, both in the player and in the stored index
		// of the active list.
		if (tile.musicspeler.getCurrentIndex() >= tile.musicspeler.getPlaylist().size())
		{
			if (tile.getActiveListType())
			{
				tile.setSharedPlayingIndex(0);
			}
			else
			{
				tile.setPlayerPlayingIndex(player, 0);
			}
			tile.musicspeler.setCurrentIndex(0);
		}
		
		// loadTrack runs once per index change, whichever path changed the index: a skip, a row
		// click or a callback.
		if (prevPlayingIndex != tile.musicspeler.getCurrentIndex())
		{
			prevPlayingIndex = tile.musicspeler.getCurrentIndex();
			tile.musicspeler.loadTrack();
		}
	}
	
	@Override
	protected void func_146273_a(int x, int y, int mouseButton, long time)
	{
		// With the left button dragging over the scroll button, the drag flag is set only while
		// field_146129_i is between guiTop + 15 and guiTop + 115; 1 px beyond either end clears
		// it.
		if (mouseButton == 0)
		{
			if (knopListScroll.func_146116_c(field_146297_k, x, y))
			{
				if (knopListScroll.field_146129_i <= (this.guiTop + 15)-1)
				{
					IsKnopMusicScrollIgedrukt = false;
				}
				else if (knopListScroll.field_146129_i >= (this.guiTop + 115)+1)
				{
					IsKnopMusicScrollIgedrukt = false;
				}
				else IsKnopMusicScrollIgedrukt = true;
			}
		}
		super.func_146273_a(x, y, mouseButton, time);
	}
	
	@Override
	protected void func_73869_a(char keyTyped, int keyCode)
	{
		// Tab swaps focus between the two fields only when one of them has focus.
		if (keyCode == Keyboard.KEY_TAB)
		{
			if (textFieldUrlNaam.isFocused())
			{
				textFieldUrlNaam.setFocused(false);
				textFieldUrl.setFocused(true);
			}
			else if (textFieldUrl.isFocused())
			{
				textFieldUrlNaam.setFocused(true);
				textFieldUrl.setFocused(false);
			}
		}
		// A key goes first to the name field, then to the URL field, then to the superclass. Each
		// accepted key copies the field's text to the tile, and the add button (16) reads those
		// tile values.
		if (textFieldUrlNaam.textboxKeyTyped(keyTyped, keyCode))
		{
			tile.setUrlName(textFieldUrlNaam.getText());
		}
		else if (textFieldUrl.textboxKeyTyped(keyTyped, keyCode))
		{
			tile.setUrl(textFieldUrl.getText());
		}
		else
		{
			try
			{
				super.func_73869_a(keyTyped, keyCode);
			}
			catch (IOException io) {io.printStackTrace();}
		}
	}
	
	@Override
	protected void func_73864_a(int x, int y, int mouseButton)
	{
		boolean mouseNaamOver = isMouseOver(x, y, textFieldUrlNaam.xPosition, textFieldUrlNaam.width, textFieldUrlNaam.yPosition, textFieldUrlNaam.height);
		boolean mouseUrlOver = isMouseOver(x, y, textFieldUrl.xPosition, textFieldUrl.width, textFieldUrl.yPosition, textFieldUrl.height);

		int chosenListY = 17;
		int totalLenth = tile.musicspeler.getPlaylist().size();

		switch (mouseButton)
		{
			case 0:
			{
				// While the options panel or edit form is open, focus follows the click: the
				// clicked field gains it, and a click elsewhere removes it from both.
				if (IsOptionsOpen || isUrlEditOptionOpen)
				{
					textFieldUrlNaam.setFocused(mouseNaamOver);
					textFieldUrl.setFocused(mouseUrlOver);
				}
				// Knob hit box: 7 px wide, starting at guiLeft + 182 + volumeScrollPos, for y from
				// guiTop + 135 up to guiTop + 142. The 182 equals the track start in
				// tekenVolumeRegeling (button at 159 + width 15 + 8).
				int volumeBarStart = guiLeft + 182 + volumeScrollPos;
				int volumeBarEnd = volumeBarStart + 7;

				// A click inside the open hover menu goes to its items instead of the knob or the
				// rows.
				if (isMouseOverEditHoverMenu(x, y))
				{
					handleHoveringButtons(x, y);
				}
				else
				{
					if (y >= guiTop + 135 && y < guiTop + 143 && x >= volumeBarStart && x < volumeBarEnd)
					{
						isVolumeScrollIngedrukt = true;
					}

					boolean isMouseOversongField = false;

					// Rows sit 11 px apart from y 17 (17 + 11i, so row 3 is at 50), and only the
					// first min(size, 10) rows are tested. The click only sets isTekstIngedrukt;
					// tekenMusicLijst plays the row.
					for (int i=0; i < (totalLenth < 10 ? totalLenth : 10); i++)
					{
						isMouseOversongField = isMouseOver(x, y, 0, 160, chosenListY+i+i*10, 10);
						if (isMouseOversongField) isTekstIngedrukt = true;
					}
				}
				break;
			}
			case 1:
			{
				if (mouseUrlOver)
				{
					IsUrlFieldRechtsIngedrukt = true;
				}
				// Right-click opens the edit menu only in the URL view. On a locked shared list
				// only the owner can open it; on an unlocked or personal list anyone can.
				if (currentType.equals(ListType.URL))
				{
					if (tile.getActiveListType())
					{
						if (tile.getIsSharedBlockLocked())
						{
							if (tile.getBlockOwnerID().equals(player.func_110124_au()))
							{
								activateHoveringEditMenu(x, y, totalLenth);
							}
						}
						else
						{
							activateHoveringEditMenu(x, y, totalLenth);
						}
					}
					else
					{
						activateHoveringEditMenu(x, y, totalLenth);
					}
				}

				break;
			}
			default:
				break;
		}
		try
		{
			// The superclass handling runs after this class's own handling for every click; its
			// IOException is printed.
			super.func_73864_a(x, y, mouseButton);
		}
		catch (IOException io) {io.printStackTrace();}
	}
	
	/**
	 * Anchor of the right-click menu at the cursor position. activeHoveringElement is the visible
	 * row (0-9), and -1 once the menu is closed.
	 */
	private int hoveringPosX,  hoveringPosY = -1, activeHoveringElement;
	
	/**
	 * Rows are tested 1 px higher than in func_73864_a (17 + 11i - 1). A hit records the anchor
	 * and row and disables the general buttons while the menu is open.
	 */
	private void activateHoveringEditMenu(int mouseX, int mouseY, int listSize)
	{
		boolean isMouseOvermusicField = false;

		for (int i=0; i < (listSize < 10 ? listSize : 10); i++)
		{
			isMouseOvermusicField = isMouseOver(mouseX, mouseY, 0, 160, 17+i+i*10-1, 10);
			if (isMouseOvermusicField)
			{
				openEditHoveringMenu = true;
				activeHoveringElement =  i;

				hoveringPosX = mouseX;
				hoveringPosY = mouseY;

				enableOrDisableGeneralButtons(false);
			}
		}
	}
	
	private void deactivateHoveringEditMenu()
	{
		openEditHoveringMenu = false;
		activeHoveringElement = -1;
		hoveringPosX = -1;
		hoveringPosY = -1;
		enableOrDisableGeneralButtons(true);
	}
	
	/**
	 * Three 78x14 areas whose tops lie 51, 34 and 17 px above the anchor, starting 5 px to its
	 * left, give ids 0, 1 and 2, or -1 if none is hit. On the shared list only ids 1 and 2 are
	 * drawn.
	 */
	private int getHoveringButtonId(int mouseX, int mouseY)
	{
		int id = -1;
		boolean isFirstButton = isMouseOver(mouseX, mouseY, (hoveringPosX - 5) - guiLeft, 78, (hoveringPosY - 51) - guiTop, 14);
		boolean isSecondButton = isMouseOver(mouseX, mouseY, (hoveringPosX - 5) - guiLeft, 78, (hoveringPosY - 34) - guiTop, 14);
		boolean isThirdButton = isMouseOver(mouseX, mouseY, (hoveringPosX - 5) - guiLeft, 78, (hoveringPosY - 17) - guiTop, 14);
		
		if (isFirstButton)
		{
			id = 0;
		}
		if (isSecondButton)
		{
			id = 1;
		}
		if (isThirdButton)
		{
			id = 2;
		}
		return id;
	}
	
	private void handleHoveringButtons(int mouseX, int mouseY)
	{
		// Row plus top index, so row 2 with ScrolPlayListPos 8 acts on entry 10.
		int actualPos = activeHoveringElement + ScrolPlayListPos;
		
		switch (getHoveringButtonId(mouseX, mouseY))
		{
			case 0:
				// Share works only from the personal list: the entry's name, URL and format go to
				// the server as SharedLinksMessage, and any exception is logged.
				if (!tile.getActiveListType())
				{
					String name = configUrl.getNames().get(actualPos);
					String url = configUrl.getUrls().get(actualPos).toString();
					ContainerFormat format = configUrl.getTypes().get(actualPos);
					
					try
					{
						deactivateHoveringEditMenu();
						RadioChannel.sendToServer(new SharedLinksMessage(tile, name, url, format));
					}
					catch (Exception e)
					{
						R2SRadio.logger.error("failed to add to shared list : " + e.getMessage(), "r2s Radio");
					}
				}	
				break;
			case 1:
				if (tile.getActiveListType())
				{
					// On the shared list, the form is prefilled only when the block is unlocked or
					// the player is the owner; otherwise it opens empty.
					boolean shouldPrefill = true;
					
					if (tile.getIsSharedBlockLocked())
					{
						if (tile.getBlockOwnerID().equals(player.func_110124_au()))
						{
							shouldPrefill = true;
						}
						else
						{
							shouldPrefill = false;
						}
					}
					
					if (shouldPrefill)
					{
						textFieldUrlNaam.setText(tile.getSharedUrlName(actualPos));
						oldUrlName = tile.getSharedUrlName(actualPos);
						textFieldUrl.setText(tile.getSharedUrl(actualPos).toString());
					}
					deactivateHoveringEditMenu();
					knopEditUrl.setIsVisible(true);
					knopEditCancel.setIsVisible(true);
					isUrlEditOptionOpen = true;
					enableOrDisableGeneralButtons(false);
				}
				else
				{
					textFieldUrlNaam.setText(configUrl.getNames().get(actualPos));
					oldUrlName = configUrl.getNames().get(actualPos);
					textFieldUrl.setText(configUrl.getUrls().get(actualPos).toString());
					deactivateHoveringEditMenu();
					knopEditUrl.setIsVisible(true);
					knopEditCancel.setIsVisible(true);
					isUrlEditOptionOpen = true;
					enableOrDisableGeneralButtons(false);
				}
				break;
			case 2:
				// Delete on the shared list sends id 1001 with the index. On the personal list,
				// the config entry is removed by name, then the same index is removed from the
				// names and URLs lists, and the window moves up one row. An
				// IndexOutOfBoundsException is ignored, and the player is reset either way.
				if (tile.getActiveListType())
				{
					deactivateHoveringEditMenu();
					RadioChannel.sendToServer(new SharedButtonMessage(tile, 1001, actualPos));
				}
				else
				{
					// While false, the foreground pass does not draw the song list.
					tile.isDoneAddingFiles = false;

					deactivateHoveringEditMenu();

					try
					{
						R2SRadio.logger.info(configUrl.getNames().size() + "  " + actualPos + "  " + configUrl.getNames().get(actualPos));
						configUrl.removeEntry(configUrl.getNames().get(actualPos));
						configUrl.getNames().remove(actualPos);
						configUrl.getUrls().remove(actualPos);
						if (!(mouseScroll <= 0))
							mouseScroll -= 1;
					}
					catch (IndexOutOfBoundsException e) {}

					tile.resetMusicPlayer(true);
				}
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void func_146286_b(int x, int y, int mouseButton)
	{
		if (mouseButton == 0)
		{
			// Sends the volume clamped to 0..getMaxRadioVolume(), so a drag ending at -4 sends 0.
			if (isVolumeScrollIngedrukt)
			{
				isVolumeScrollIngedrukt = false;
				tile.VolRegelen(player, volumeScrollPos < 0 ? 0 : (volumeScrollPos <= SharedRadioTile.getMaxRadioVolume() ? volumeScrollPos : SharedRadioTile.getMaxRadioVolume()));
			}
			// Both flags clear on release, so a row click takes effect only if a foreground draw
			// runs between press and release.
			IsKnopMusicScrollIgedrukt = false;
			isTekstIngedrukt = false;
		}
		super.func_146286_b(x, y, mouseButton);
	}
	
	public int getProperTextLocation()
	{
		// Vertical shift for option rows in URL mode: +14 while the bad-URL notice shows and -51
		// on the shared list, so a shared list with the notice gives -37.
		return (isBadUrl ? 14 : 0) - (tile.getActiveListType() ? 51 : 0 );
	}
	
	@Override
	protected void drawGuiContainerForegroundLayer(int xMouse, int yMouse)
	{
		super.drawGuiContainerForegroundLayer(xMouse, yMouse);
		
		float knopListScrollRange1 = guiTop + 15;
		float knopListScrollRange2 = guiTop + 115;
		
		int totalLenth = tile.musicspeler.getPlaylist().size();
		
		// moves the scroll button along the scroll bar while it is dragged
		if (this.IsKnopMusicScrollIgedrukt)
		{
			this.knopListScroll.field_146129_i = yMouse-7;
			
			// Maps the button's offset in its track to a row. Below 100 entries the factor is
			// ScrolPlayListPos/10 (integer division) + 0.5: with ScrolPlayListPos 12 that gives
			// 1.5, so 20 px down means row 30. The result is clamped to 0..size-10.
			float disMouseScroll = (this.knopListScroll.field_146129_i - knopListScrollRange1)*(totalLenth < 100 ? ScrolPlayListPos/10 + debugScrollLijsting : totalLenth/115 + debugScrollLijsting);
			mouseScroll = (int)(disMouseScroll <= -1 ? 0 : (disMouseScroll >= totalLenth-10 ? totalLenth-10 : disMouseScroll));
			// Holds the button at the track bottom so that it cannot be dragged past guiTop + 115.
			if (this.knopListScroll.field_146129_i > knopListScrollRange2)
				this.knopListScroll.field_146129_i = (int)knopListScrollRange2;
		}
		
		// The song list is drawn only with both panels closed and the tile done adding files; the
		// panel widgets are hidden then.
		if (this.IsOptionsOpen == false && tile.isDoneAddingFiles && !isUrlEditOptionOpen)
		{
			knopMouseOverHelp.setIsVisible(false);
			if (tile.getBlockOwnerID().equals(player.func_110124_au()))
			{
				knopLockBlockForOthers.setIsVisible(false);
			}
			knopOpenExplorer.setIsVisible(false);
			knopMaakUrl.setIsVisible(false);
			textFieldUrlNaam.setVisible(false);
			tekenMusicLijst(xMouse, yMouse);
		}
		else if (IsOptionsOpen)
		{
			knopMouseOverHelp.setIsVisible(true);
			// In URL mode the option rows sit at 69/71/80/83 plus getProperTextLocation(), so a
			// personal list without the notice puts the label at 71. In file mode they are fixed
			// at 46/48/57/60.
			knopMouseOverHelp.field_146129_i = tile.getIsUrl(player) ? guiTop + 81 + getProperTextLocation() : guiTop+58;
			
			func_73730_a(-2, 159, tile.getIsUrl(player) ? 69 + getProperTextLocation() : 46, -13421773);
			field_146289_q.func_175065_a("general", 0, tile.getIsUrl(player) ? 71 + getProperTextLocation() : 48, -15654349, false);
			func_73730_a(-2, 159, tile.getIsUrl(player) ? 80 + getProperTextLocation() : 57, -13421773);
			field_146289_q.func_175065_a("Mouse Over Help is : ", 0, tile.getIsUrl(player) ? 83 + getProperTextLocation(): 60, -15654349, false);
			
			// File mode shows the browse button and the music folder path, cut to 27 characters
			// plus " ...".
			if (!tile.getIsUrl(player))
			{
				knopOpenExplorer.setIsVisible(true);
				knopMaakUrl.setIsVisible(false);
				if (tile.getBlockOwnerID().equals(player.func_110124_au()))
				{
					knopLockBlockForOthers.setIsVisible(false);
				}
				if (SharedRadioTile.UserConfigLink != null)
				{
					field_146289_q.func_175065_a((SharedRadioTile.UserConfigLink.toString().length() >= 27 ? SharedRadioTile.UserConfigLink.toString().substring(0, 27) + " ..." : SharedRadioTile.UserConfigLink.toString()), 0, 18, -15654349, false);
				}
			}
			else
			{
				// URL mode shows the lock row to the owner only, and the add button and text
				// fields only on the personal list.
				if (tile.getBlockOwnerID().equals(player.func_110124_au()))
				{
					knopLockBlockForOthers.setIsVisible(true);
					field_146289_q.func_175065_a("locked for others : ", 0, tile.getIsUrl(player) ? 94 + getProperTextLocation() : 60, -15654349, false);
					knopLockBlockForOthers.field_146129_i = tile.getIsUrl(player) ? guiTop + 93 + getProperTextLocation() : guiTop+58;
				}
				knopOpenExplorer.setIsVisible(false);
				if (!tile.getActiveListType())
				{
					knopMaakUrl.setIsVisible(true);
					printUrlTextFields();
				}
				else
				{
					knopMaakUrl.setIsVisible(false);
					textFieldUrlNaam.setVisible(false);
					textFieldUrl.setVisible(false);
				}
			}
		}
		else if (isUrlEditOptionOpen)
		{
			printUrlTextFields();
		}
		
		// The time bar is drawn only for local files: always in LOCAL, and in MIXED when not in
		// URL mode.
		switch (currentType)
		{
		case LOCAL: tekenPlayTimeBar(xMouse, yMouse); break;
		case MIXED:
		{
			if (!tile.getIsUrl(player))
			{
				tekenPlayTimeBar(xMouse, yMouse);
			}
			break;
		}
		default:
			break;
		}
		
		// Tooltips, the hover menu and the volume panel are drawn after the list and the panels.
		tekenMouseOverFields(xMouse, yMouse, totalLenth);
		tekenHoveringEditMenu(xMouse, yMouse);
		tekenVolumeRegeling(knopVolumeSetting, xMouse, yMouse);
	}
	
	private void tekenMouseOverFields(int mouseX, int mouseY, int totalLength)
	{
		// Runs only with "isMouseOverhelp" on. Text-field tips need both fields visible and URL
		// mode; the play button's tip reads pause while the player is resumable.
		if (configradio.getBoolean("isMouseOverhelp"))
		{
			if (textFieldUrl.getVisible() && textFieldUrlNaam.getVisible() && tile.getIsUrl(player))
			{
				if (textFieldUrl.isOverTextField(textFieldUrl, mouseX, mouseY))
				{
					mouseOverTextFieldString(textFieldUrl, mouseX, mouseY, ButtonLabels.urlTextLabel, -15654349);
				}
				else if (textFieldUrlNaam.isOverTextField(textFieldUrlNaam, mouseX, mouseY))
				{
					mouseOverTextFieldString(textFieldUrlNaam, mouseX, mouseY, ButtonLabels.urlNameLabel, -15654349);
				}
				
				if (!isUrlEditOptionOpen)
				{
					mouseOverButtonString(knopMaakUrl, mouseX, mouseY, ButtonLabels.makeUrlButton, -15654349);
				}
				else
				{
					mouseOverButtonString(knopEditUrl, mouseX, mouseY, ButtonLabels.makeUrlButton, -15654349);
				}
			}

			if (tile.musicspeler.isResumable())
			{
				mouseOverButtonString(knopPlay, mouseX, mouseY, ButtonLabels.pauseButton, -15654349);
			}
			else
			{
				mouseOverButtonString(knopPlay, mouseX, mouseY, ButtonLabels.playButton, -15654349);
			}

			mouseOverButtonString(knopStop, mouseX, mouseY, ButtonLabels.stopButton, -15654349);
			mouseOverButtonString(knopReplay, mouseX, mouseY, ButtonLabels.repeatButton, -15654349);
			mouseOverButtonString(knopVolgende, mouseX, mouseY, ButtonLabels.nextSongButton, -15654349);
			mouseOverButtonString(knopVorige, mouseX, mouseY, ButtonLabels.previousSongButton, -15654349);
			mouseOverButtonString(knopFirstSong, mouseX, mouseY, ButtonLabels.skipToFirstButton, -15654349);
			mouseOverButtonString(knopLastSong, mouseX, mouseY, ButtonLabels.skipToLastButton, -15654349);
			mouseOverButtonString(knopShuffle, mouseX, mouseY, ButtonLabels.shuffleButton, -15654349);
		}
	}
	
	private boolean isMouseOverEditHoverMenu(int mouseX, int mouseY)
	{
		// Box 87 px wide and 55 px tall, starting 10 px left of the anchor and 37 px (shared) or
		// 54 px (personal) above it. It routes clicks to handleHoveringButtons and keeps the menu
		// open.
		return isMouseOver(mouseX, mouseY, hoveringPosX - guiLeft - 10, 87, hoveringPosY - guiTop - (tile.getActiveListType() ? 37 : 54), 55);
	}
	
	private void tekenHoveringEditMenu(int mouseX, int mouseY)
	{
		// The menu stays drawn only while the cursor is on its row or its box; leaving both closes
		// it and re-enables the buttons. The box is 36 px tall for two items and 53 px for three.
		if (openEditHoveringMenu && activeHoveringElement != -1)
		{
			boolean isThisItem = isMouseOver(mouseX, mouseY, 0, 160, 17+activeHoveringElement+activeHoveringElement*10-1, 10);
			boolean isOverTheBox = isMouseOverEditHoverMenu(mouseX, mouseY);

			if (isThisItem || isOverTheBox)
			{
				customMouseOverField(hoveringPosX, hoveringPosY, 75, tile.getActiveListType() ? 36 : 53, true, -1153153980, 0xFF000000);
				String[] buttonNames = new String[]{"    Share", "     Edit", "    Delete"};
				int buttonColor = -15654349;
				if (tile.getActiveListType())
				{
					// the shared list has no share button
					for (int i = 0; i<2; i++)
					{
						customMouseOverField(hoveringPosX + 4, hoveringPosY + (3 + i*16) - 22, 68, 14, true, -582728636, -587202560);
						// Drawn item i on the shared list is Edit or Delete and matches hover id i
						// + 1.
						buttonColor = getHoveringButtonId(mouseX, mouseY) == i+1 ? 0xFF777777 : -15654349;
						field_146289_q.func_175065_a(buttonNames[i+1], (hoveringPosX + 4) - guiLeft, (hoveringPosY + (3 + i*16)) - guiTop - (tile.getActiveListType() ? 33 : 50), buttonColor, false);
					}
				}
				else
				{
					for (int i = 0; i<3; i++)
					{
						customMouseOverField(hoveringPosX + 4, hoveringPosY + (3 + i*16) - 39, 68, 14, true, -582728636, -587202560);
						buttonColor = getHoveringButtonId(mouseX, mouseY) == i ? 0xFF777777 : -15654349;
						field_146289_q.func_175065_a(buttonNames[i], (hoveringPosX + 4) - guiLeft, (hoveringPosY + (3 + i*16)) - guiTop - 50, buttonColor, false);
					}
				}
			}
			else deactivateHoveringEditMenu();
		}
	}
	
	private void printUrlTextFields()
	{
		textFieldUrlNaam.setVisible(true);
		// The notice counter advances once per call, so the notice lasts 250 draws of these
		// fields.
		textFieldUrlNaam.drawTextBox();
		textFieldUrl.setVisible(true);
		textFieldUrl.drawTextBox();
		
		if (isBadUrl)
		{
			hoveringField(knopMaakUrl.field_146128_h + 4, knopMaakUrl.field_146129_i + 32, "bad URL check again please", -11197952);

			delayErrorNotice += 1;
			if (delayErrorNotice >= 250)
			{
				delayErrorNotice = 0;
				isBadUrl = false;
			}
		}
	}
	
	/**
	 * Set when the cursor is on the volume button, and cleared when it leaves the panel strip,
	 * unless the panel is pinned.
	 */
	private boolean keepOpen = false;
	
	private void tekenPlayTimeBar(int xMouse, int yMouse)
	{
		int max = 100;
		float playedPercent = tile.musicspeler.getPlayedPercent();
		float pixelsPerPercent = 1.8f;
		int startX = -3;

		if (playedPercent > max)
		{
			playedPercent = max;
		}
		// The bar is 180 px long, 1.8 px per percent. playedPercent is capped at 100 so the fill
		// stops at the end of the bar.
		drawSquaredBox(startX, 136, 7, (int)(pixelsPerPercent*max), -1437248171, -1156509423);
		if (playedPercent != 0)
		{
			drawGradientRSquared(startX + pixelsPerPercent*playedPercent, 134, startX, 130, -1156505037, -1155377869);
		}
		
		if (isMouseOver(xMouse, yMouse, startX, (int)(pixelsPerPercent*max) + 1, 130, 4))
		{
			func_73728_b(-(guiLeft - xMouse) - 1, 129, 134, -1156505037);
			func_73728_b(-(guiLeft - xMouse), 129, 134, -1156505037);
			
			// Converts the cursor to a percent: (xMouse - guiLeft + 3) * 100 / 180, so 87 px right
			// of guiLeft gives 50 percent.
			String timeText = tile.musicspeler.getTextForPercent(-(guiLeft-xMouse+startX) * max / (pixelsPerPercent*max));
			drawRoundedBox(-(guiLeft - xMouse), -(guiTop - yMouse), 13, timeText.length()*5+1, 0xFF444444, 0xFF111111);
			field_146289_q.func_175065_a(timeText, -(guiLeft - xMouse)+1, -(guiTop - yMouse) - 10, 0xFF111111, false);
		}
	}

	private void tekenVolumeRegeling(GuiButton volumeButton, int xMouse, int yMouse)
	{
		// Draws only while knopVolumeSetting's field_146124_l is true, so the panel disappears
		// when the general buttons are disabled.
		if (knopVolumeSetting.field_146124_l)
		{
			boolean isMouseOverButton = false;
			boolean isMouseOverStrip = false;

			int buttonX = volumeButton.field_146128_h;
			int buttonY = volumeButton.field_146129_i;

			int trackStartX = volumeButton.field_146128_h + volumeButton.field_146120_f + 8;

			int trackEndX = volumeButton.field_146128_h + volumeButton.field_146120_f + 58;

			isMouseOverButton = isMouseOver(xMouse, yMouse, buttonX, volumeButton.field_146120_f, buttonY, volumeButton.field_146121_g);
			// The panel stays open while the cursor is on the button's row, anywhere from the
			// button to 9 px past trackEndX.
			isMouseOverStrip = xMouse >= buttonX && yMouse >= buttonY && xMouse < trackEndX + 9 && yMouse < buttonY + volumeButton.field_146121_g;

			if (isVolumeScrollIngedrukt)
			{
				// The knob follows the cursor: position = cursor - 2 - track start. VolRegelen is
				// called only when the clamped value differs from the player's volume, so holding
				// still sends nothing.
				volumeScrollPos = (xMouse-2-trackStartX);
				
				int clampedVolume = (volumeScrollPos < 0 ? 0 : volumeScrollPos <= SharedRadioTile.getMaxRadioVolume() ? volumeScrollPos : SharedRadioTile.getMaxRadioVolume());
				
				if (tile.musicspeler.getVolume() != clampedVolume)
				{
					tile.VolRegelen(player, clampedVolume);
				}
			}
			else
			{
				// Without a drag, the knob shows the shared or per-player volume for the active
				// list, with -1 shown as 0.
				if (tile.getActiveListType())
				{
					volumeScrollPos = (tile.getSharedVolume() == -1 ? 0 : tile.getSharedVolume());
				}
				else
				{
					volumeScrollPos = (tile.getPlayerVolume(player) == -1 ? 0 : tile.getPlayerVolume(player));
				}
			}
			if (isMouseOverButton) keepOpen = true;

			if (keepOpen || tile.tekenVolumeRegeling)
			{
				// Leaving the strip closes a panel opened by hovering and ends a drag, unless
				// button 12 pinned the panel.
				if (!isMouseOverStrip)
				{
					if (!tile.tekenVolumeRegeling)
						isVolumeScrollIngedrukt = false;
					keepOpen = false;
				}

				drawSquaredBox(buttonX - guiLeft + 20, buttonY - guiTop + 15, 15, 60, -12303292, -14527181);
				drawSquaredBox(buttonX - guiLeft + 23, buttonY - guiTop + 11, 7, 54, -15658735, -14527181);

				int volumeScroll = volumeScrollPos < 0 ? 0 : (volumeScrollPos > SharedRadioTile.getMaxRadioVolume() ? SharedRadioTile.getMaxRadioVolume() : volumeScrollPos);

				boolean isMouseOverVolumeBolletje = xMouse >= (trackStartX + volumeScroll)-1 && yMouse >= volumeButton.field_146129_i + 3 && xMouse < trackStartX + volumeScroll + 6 + 1 && yMouse < volumeButton.field_146129_i + volumeButton.field_146121_g - 3;

				// The knob color comes from ColorUtil.blendColor with 1 - volume/max, so full
				// volume passes 0. The tooltip is 7 px wide for one digit and 12 px for two.
				drawSquaredBox(buttonX - guiLeft + 23 + volumeScroll, buttonY - guiTop + 12, 9, 5, ColorUtil.blendColor(1.0F-((float)volumeScroll/SharedRadioTile.getMaxRadioVolume())), isMouseOverVolumeBolletje ? -8947849 : -15658735);

				if (isMouseOverVolumeBolletje)
				{
					drawRoundedBox(-(guiLeft-xMouse), -(guiTop-yMouse), 13, volumeScrollPos < 10 ? 7 : 12, 0xFF444444, 0xFF111111);
					field_146289_q.func_175065_a(Integer.toString(volumeScroll), -(guiLeft-xMouse)+1, -(guiTop-yMouse)-10, 0xFF111111, false);
				}
			}
		}
	}
	
	
	private void UpdateScrollPositionIfIsShuffle()
	{
		// Recenters after a skip with shuffle on. With 30 entries, index 12 gives mouseScroll 7,
		// index 27 gives 20 (size - 10) and index 4 gives 0; a list under 10 stays at 0.
		if (tile.musicspeler.isShuffle())
		{
			if (tile.musicspeler.getPlaylist().size() < 10)
			{
				mouseScroll = 0;
			}
			else
			{
				mouseScroll = tile.musicspeler.getCurrentIndex() <= 5 ? 0 : tile.musicspeler.getCurrentIndex() <= tile.musicspeler.getPlaylist().size() - 5 ? tile.musicspeler.getCurrentIndex() - 5 : tile.musicspeler.getPlaylist().size() - 10;
			}
		}
	}
	
	private void clickedSongInList(int listIndex)
	{
		isTekstIngedrukt = false;
		if (tile.getActiveListType())
		{
			// The played index is the row plus ScrolPlayListPos. Shared lists send id 1000 with
			// that index to the server; personal lists play it directly.
			RadioChannel.sendToServer(new SharedButtonMessage(tile, 1000, ScrolPlayListPos + listIndex));
		}
		else
		{
			tile.musicspeler.playAt(ScrolPlayListPos + listIndex);
		}
	}
	
	private void tekenMusicLijst(int xMouse, int yMouse)
	{
		float knopListScrollRange1 = guiTop + 15;
		float knopListScrollRange2 = guiTop + 115;
		int totalLenth = tile.musicspeler.getPlaylist().size();
		
		File file = null;
		URL url = null;
		if (totalLenth != 0)
		{
			// At most ten rows, each drawn only if its index is still inside the list.
			for (int i=0; i < (totalLenth < 10 ? totalLenth : 10); i++)
			{
				if (ScrolPlayListPos + i < totalLenth)
				{
					Playlist.PlaylistEntry entry = tile.musicspeler.getEntry(ScrolPlayListPos + i);
					
					boolean isFile = entry.isLocal();
					boolean isUrl = entry.isStream();

					if (isFile)
					{
						file = (File) entry.getSource();
					}
					else if (isUrl)
					{
						url = (URL) entry.getSource();
					}

					// Row y is 17 + 11i, the same spacing the click handlers test.
					int lineY = 17+i+i*10;
					// Below 100 entries the button sits ScrolPlayListPos * 10 + 0.5 px down the
					// track (top 4 gives 40.5), capped at 100. With 250 entries the offset is
					// ScrolPlayListPos / 2.5, so a top of 100 gives 40.
					float whereIsKnopScrollExaclyActual = totalLenth < 100 ? ScrolPlayListPos * 10 + debugScrollLijsting : ScrolPlayListPos/(totalLenth/100 + debugScrollLijsting);

					// The top index follows mouseScroll only while mouseScroll + 9 is below the
					// size, and this is rechecked on every row, so a change made mid-loop moves
					// the later rows.
					if ((int)mouseScroll + 9 < totalLenth)
					{
						ScrolPlayListPos = mouseScroll != -1 ? (int)mouseScroll : 0;
						knopListScroll.field_146129_i = (int)(knopListScroll.field_146129_i > knopListScrollRange2 ? knopListScrollRange2 : knopListScrollRange1+(whereIsKnopScrollExaclyActual > 100 ? 100 : whereIsKnopScrollExaclyActual));
					}
					
					int textColor;
					if (isMouseOver(xMouse, yMouse, 0, 160, lineY, 9))
					{
						if (isTekstIngedrukt)
						{
							// A click plays the row if the block is unlocked, or the personal list
							// is active, or the player owns a locked block with the shared list; a
							// non-owner on a locked shared list gets nothing.
							if (tile.getActiveListType() && tile.getIsSharedBlockLocked() && tile.getBlockOwnerID().equals(player.func_110124_au()))
							{
								clickedSongInList(i);
							}
							else if (!tile.getActiveListType() && tile.getIsSharedBlockLocked())
							{
								clickedSongInList(i);
							}
							else if (!tile.getIsSharedBlockLocked())
							{
								clickedSongInList(i);
							}
						}

						// A hovered row gets 0xFF999999 unless the hover menu is open on another
						// row; in that case it keeps its normal color.
						if (openEditHoveringMenu && activeHoveringElement != i)
						{
							int currentIndex = tile.musicspeler.getCurrentIndex();
							if (currentIndex == ScrolPlayListPos + i)
							{
								textColor = tile.musicspeler.getEntry(currentIndex).getFormat().equals(ContainerFormat.ERRORED) ? -7846912 : -14527181;
							}
							else
							{
								textColor = entry.getFormat().equals(ContainerFormat.ERRORED) ? -6750208 : -15654349;
							}
						}
						else
						{
							textColor = 0xFF999999;
						}
						
						if (isFile)
						{
							// The scroll offset is reset when ".mp3" appears at position 22 or
							// later of the 26-character window.
							if (file.getName().length() > 26 && (file.getName().substring(0+movingTextPos, 26+movingTextPos).indexOf(".mp3", 22) != -1))
							{
								movingTextPos = 0;
							}
						}
						else if (isUrl && url.toString().length() > (containsHowManySmallCharacters(url.toString())+26)
								&& url.toString().substring(0+movingTextPos, 26+movingTextPos).indexOf(".mp3", 22) != -1)
						{
							movingTextPos = 0;
						}
					}
					else if (tile.musicspeler.getCurrentIndex() == ScrolPlayListPos + i)
					{
						// The playing row uses its own colors. A pending previous skip moves the
						// window up one row when it is not at the top, and a pending next skip
						// moves it down one row when the playing row is not the top row.
						textColor = tile.musicspeler.getEntry(tile.musicspeler.getCurrentIndex()).getFormat().equals(ContainerFormat.ERRORED) ? -7846912 : -14527181;
						
						if (ScrolPlayListPos != 0 && knopVorigeIsIngedrukt)
						{
							knopVorigeIsIngedrukt = false;
							mouseScroll -= 1;
						}
						if (i != 0 && knopVolgendeIsIngedrukt)
						{
							knopVolgendeIsIngedrukt = false;
							mouseScroll += 1;
						}
					}
					else
					{
						movingTextPos = 0;
						textColor = entry.getFormat().equals(ContainerFormat.ERRORED) ? -6750208 : -15654349;
						
						// keeps the playing song in view after skipping
						if (knopVorigeIsIngedrukt)
						{
							// A previous skip whose song is just above the window scrolls up one
							// row; a song at or past the last visible row only clears the flag.
							if (i == 0 && tile.musicspeler.getCurrentIndex() <= ScrolPlayListPos + i - 1)
							{
								knopVorigeIsIngedrukt = false;
								if (tile.musicspeler.getCurrentIndex() == ScrolPlayListPos + i - 1)
								{
									mouseScroll -= 1;
								}
							}
							else if (tile.musicspeler.getCurrentIndex() != 0 && i == 0 && tile.musicspeler.getCurrentIndex() >= ScrolPlayListPos + 9)
							{
								knopVorigeIsIngedrukt = false;
							}
						}
						else if (knopVolgendeIsIngedrukt && (i == 9 && tile.musicspeler.getCurrentIndex() >= ScrolPlayListPos + i + 1
								|| tile.musicspeler.getCurrentIndex() <= ScrolPlayListPos + i + 1))
						{
							// Example: with the window at 0, a next skip from 9 to 10 clears the
							// flag at row 9 and scrolls down one row.
							knopVolgendeIsIngedrukt = false;
							if (tile.musicspeler.getCurrentIndex() == ScrolPlayListPos + i + 1)
							{
								mouseScroll += 1;
							}
						}
					}
					
					if (isFile)
					{
						// File names of 26 characters or more show a 26-character window starting
						// at movingTextPos, plus " ...".
						field_146289_q.func_78276_b(file.getName().length() < 26 ? file.getName() : file.getName().substring(0+movingTextPos, 26+movingTextPos) + " ...", 0, lineY, textColor);
					}
					else if (isUrl)
					{
						if (tile.getActiveListType())
						{
							// If the shared name list has no entry for this row, playback stops,
							// the list is rebuilt and drawing stops for this frame.
							if (tile.getSharedUrlNames().size() - 1 < i + ScrolPlayListPos)
							{
								tile.musicspeler.stop2();
								refreshCurrentTypeList(player, tile, true);
								return;
							}
							String sharedUrlName = tile.getSharedUrlName(i + ScrolPlayListPos);
							field_146289_q.func_78276_b(sharedUrlName.length() < 26 ? sharedUrlName : sharedUrlName.substring(0, 26), 0, lineY, textColor);
						}
						else if (configUrl.getUrls().contains(url))
						{
							// A personal URL found in the config shows its config name, cut to 26
							// characters.
							for (int j = 0; j < configUrl.getUrls().size(); j++)
							{
								if (configUrl.getUrls().get(j).equals(url))
								{
									String name = configUrl.getNames().get(j);
									field_146289_q.func_78276_b(name.length() < 26 ? name : name.substring(0, 26), 0, lineY, textColor);
								}
							}
						}
						// an expanded .m3u adds rows: a row past the config's end takes its last entry
						else if (configUrl.getUrls().get(Math.min(i + ScrolPlayListPos, configUrl.getUrls().size() - 1)).toString().endsWith(".m3u"))
						{
							field_146289_q.func_78276_b(configUrl.getNames().get(Math.min(i + ScrolPlayListPos, configUrl.getNames().size() - 1)), 0, lineY, textColor);
						}
						else
						{
							String withoutProtocol = url.toString().substring(url.toString().startsWith("http://") ? 7 : url.toString().startsWith("https://") ? 8 : 0);
							String shortened = withoutProtocol.substring(0 + movingTextPos, withoutProtocol.length() < 31 ? withoutProtocol.length() : 28) + (withoutProtocol.length() < 31 ? "" : " ...");
							String shown = shortened.length() < shortened.length() ? shortened : shortened.substring(0, shortened.length());
							field_146289_q.func_78276_b(shown, 0, lineY, textColor);
						}
					}
					
					// Separator lines go under rows 0 to 8 only.
					if (i != 9)
					{
						func_73730_a(-2, 159, lineY + 9, -13421773);
					}
				}
			}
		}
	}
	
	public void onguiVolumechanged(int newVolume)
	{
		// Writes the new volume both as the tile's volume and as this player's stored volume.
		tile.setVolume(newVolume);
		tile.setPlayerVolume(player, newVolume);
	}
	
	public void onguiPlayingIndexChanged(int newPlayingIndex)
	{
		// Only the first call sets the window, using the constructor's rule (index 14 gives 5). An
		// index past the end (index 5 in a 5-entry list) plays entry 0, and the track is reloaded
		// each time.
		if (firstOpend)
		{
			mouseScroll = newPlayingIndex < 9 ? 0 : newPlayingIndex - 9;
			firstOpend = false;
		}
		
		tile.setPlayerPlayingIndex(player, newPlayingIndex);
		if (tile.musicspeler.getPlaylist().size() < (newPlayingIndex+1))
		{
			tile.musicspeler.setCurrentIndex(0);
		}
		else
		{
			tile.musicspeler.setCurrentIndex(newPlayingIndex);
		}
		tile.musicspeler.loadTrack();
	}
	
	public void onGuiLockedOrUnlockedChanged(boolean isOpen)
	{
		// Acts only for a non-owner and reads knopPersonalOrSharedList, which only the URL view
		// has. Each case changes state only when the toggle's field_146124_l differs from the
		// target and equals isOpen, so a repeated call with the same state does nothing.
		if (tile.getActiveListType() && tile.getIsSharedBlockLocked() && !this.player.func_110124_au().equals(tile.getBlockOwnerID()))
		{
			if (knopPersonalOrSharedList.field_146124_l && knopPersonalOrSharedList.field_146124_l == isOpen)
			{
				// Locked shared list: disabling the general buttons also disables the toggle, and
				// the options panel closes.
				enableOrDisableGeneralButtons(false);
				IsOptionsOpen = false;
			}
		}
		else if (tile.getActiveListType() && !tile.getIsSharedBlockLocked() && !this.player.func_110124_au().equals(tile.getBlockOwnerID()))
		{
			if (!knopPersonalOrSharedList.field_146124_l && knopPersonalOrSharedList.field_146124_l == isOpen)
			{
				enableOrDisableGeneralButtons(true);
				IsOptionsOpen = false;
			}
		}
		else if (!tile.getActiveListType() && tile.getIsSharedBlockLocked() && !this.player.func_110124_au().equals(tile.getBlockOwnerID()))
		{
			if (knopPersonalOrSharedList.field_146124_l && knopPersonalOrSharedList.field_146124_l == isOpen)
			{
				// Locked personal list: only the toggle is disabled; playback buttons stay usable.
				knopPersonalOrSharedList.field_146124_l = false;
				IsOptionsOpen = false;
			}
		}
		else if (!tile.getActiveListType() && !tile.getIsSharedBlockLocked() && !this.player.func_110124_au().equals(tile.getBlockOwnerID()))
		{
			if (!knopPersonalOrSharedList.field_146124_l && knopPersonalOrSharedList.field_146124_l == isOpen)
			{
				knopPersonalOrSharedList.field_146124_l = true;
				IsOptionsOpen = false;
			}
		}
	}
	
	public void onGuiSharedPlayingIndexChanged(int newPlayingIndex)
	{
		// Sets the window only on the first call, using the constructor's rule.
		if (firstOpend)
		{
			mouseScroll = newPlayingIndex < 9 ? 0 : newPlayingIndex - 9;
			firstOpend = false;
		}
	}
	
	public void onGuiSharedButtonPressed(int buttonPressed)
	{
		// Repeats the screen-side effects of func_146284_a for shared-list actions: skip flags and
		// recentering, mode reset, saving shuffle, and the first and last windows. The
		// size-minus-10 rule for id 11 matches case 11 there.
		switch (buttonPressed)
		{
			case 1:
			{
				knopVolgendeIsIngedrukt = true;
				UpdateScrollPositionIfIsShuffle();
				break;
			}
			case 2:
			{
				knopVorigeIsIngedrukt = true;
				UpdateScrollPositionIfIsShuffle();
				break;
			}
			case 6:
			{
				mouseScroll = 0;
				ScrolUrlListPos = 0;
				ScrolPlayListPos = 0;
				knopListScroll.field_146129_i = this.guiTop + 15;
				
				UpdateBottomButtons();
				break;
			}
			case 9:
			{
				configradio.setBoolean("Shuffle", tile.musicspeler.isShuffle());
				break;
			}
			case 10:
			{
				mouseScroll = 0;
				break;
			}
			case 11:
			{
				mouseScroll = tile.musicspeler.getPlaylist().size() < 10 ? tile.musicspeler.getPlaylist().size() : tile.musicspeler.getPlaylist().size() - 10;
				break;
			}
			default:
				break;
		}
	}
}
