/*
 * Runs the client screen of a radio block: it shows one playlist, either local files or stream
 * URLs, with a row of playback buttons, a progress bar, a volume slider, an options panel and a
 * right-click edit menu. Button presses act on the tile's local player directly when the personal
 * list is active, and go to the server as RadioChannel messages when the shared list is active
 * (tile.getActiveListType() true). Input handlers set flags and scroll values that the draw
 * methods read on the next frame, and the draw methods also change them. The constructor starts
 * loading the list, the button setup method builds every widget, and most other methods assume
 * that setup has already run.
 */
package com.draradex.r2s_Radio.client.gui;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.Network.messages.base.radio.ListTypeMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.LockMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.PlaybackMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.SharedLinkAddMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.SharedLinkEditMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.SharedPlayingMessage;
import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.bib.playlist.PlaylistFolderPicker;
import com.draradex.r2s_Radio.config.PlaylistConfig;
import com.draradex.r2s_Radio.config.RadioConfig;
import com.draradex.r2s_Radio.bib.util.gui.handler.button.RadioButton;
import com.draradex.r2s_Radio.bib.util.gui.handler.button.VolumeButton;
import com.draradex.r2s_Radio.bib.configuratieMenu.ConfigManager;
import com.draradex.r2s_Radio.bib.constants.Translations;
import com.draradex.r2s_Radio.container.RadioContainer;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_Radio.tile.TileEntityRadio;
import com.draradex.r2s_core.core.logging.ModLogger;
import com.draradex.r2s_core.util.ColorUtil;
import com.draradex.r2s_core.util.StringConstants;
import com.draradex.r2s_core.util.client.UrlValidator;
import com.draradex.r2s_core.util.client.gui.elements.container.BaseGuiContainer;
import com.draradex.r2s_core.util.client.gui.elements.field.RadioTextField;
import com.draradex.r2s_core.util.settings.DebugSettings;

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
 * Fields hold the widgets and the interaction state that the input handlers and the draw methods
 * pass between them from frame to frame.
 */
public class RadioGui extends BaseGuiContainer {

	private RadioButton knopStop;
	private RadioButton knopPlay;
	private RadioButton knopVolgende;
	private RadioButton knopVorige;
	private RadioButton knopReplay;
	private RadioButton knopTest;

	private RadioButton knopListScroll;
	private RadioButton knopFirstSong;
	private RadioButton knopLastSong;
	private RadioButton knopShuffle;
	private RadioButton knopOpenExplorer;
	private RadioButton knopOptions;
	private VolumeButton knopVolumeSetting;
	private RadioButton knopMusicOfURL;
	private RadioButton knopEditUrl;
	private RadioButton knopEditCancel;

	private RadioButton knopMaakUrl;
	/**
	 * Set when adding or editing a URL is rejected; while set, the options layout moves down 14 px
	 * and printUrlTextFields shows a notice.
	 */
	private boolean isBadUrl = false;
	/**
	 * Counts printUrlTextFields calls while the bad-URL notice is shown; at 250 the notice and the
	 * counter are reset.
	 */
	private int delayErrorNotice = 0;

	private RadioButton knopPersonalOrSharedList;
	private RadioButton knopLockBlockForOthers;
	private RadioButton knopMouseOverHelp;
	private RadioTextField textFieldUrlNaam;
	private RadioTextField textFieldUrl;
	/**
	 * Taken from the world at the given coordinates, not the tile_ent argument, so the block there
	 * must be a SharedRadioTile or the constructor's cast fails.
	 */
	protected SharedRadioTile tile;

	/**
	 * Chooses which list kinds the screen offers: LOCAL shows folder files, URL shows streams, and
	 * MIXED lets each player switch between the two with button 6.
	 */
	public enum ViewType {

		LOCAL("local"), URL("url"), MIXED("mixed");

		private String label;

		private ViewType(String name) {
			label = name;
		}

		public String getLabel() {
			return label;
		}

		/**
		 * Linear search on the label; any label that matches no constant, including null, gives
		 * LOCAL.
		 */
		public static ViewType fromLabel(String label) {
			for (ViewType type : ViewType.values()) {
				if (type.getLabel().equals(label))
					return type;
			}
			return ViewType.LOCAL;
		}
	};

	/**
	 * Index of the first visible row, so row i shows list entry ScrolPlayListPos + i;
	 * tekenMusicLijst copies it from mouseScroll while drawing.
	 */
	private int ScrolPlayListPos = 0;
	private int ScrolUrlListPos = 0;
	/**
	 * Scroll offset in rows, changed by the wheel, the drag handle, skip buttons and server
	 * callbacks; for example, playing index 15 gives 6, so rows 6 to 15 show and the current song
	 * is the tenth row.
	 */
	float mouseScroll = 0;
	/**
	 * Shared config objects: configradio holds settings such as shuffle and mouse-over help, and
	 * configUrl holds the personal stream names and URLs by matching index.
	 */
	RadioConfig configradio = ConfigManager.generalConfig;
	PlaylistConfig configUrl = ConfigManager.customUrlConfig;
	EntityPlayer player;
	int timer = 0;
	int moveText = 0;
	int volumeScrollPos = 0;
	/**
	 * True between a left press on the volume handle and its release; while true,
	 * tekenVolumeRegeling turns the mouse x into a volume.
	 */
	boolean isVolumeScrollIngedrukt = false;

	/**
	 * Toggled by button 15; while true, the list is not drawn and the options widgets are shown in
	 * its place.
	 */
	public boolean IsOptionsOpen = false;
	/**
	 * Lets only the first playing-index callback move the scroll, so later index changes don't
	 * pull the view away from where the user scrolled.
	 */
	private boolean firstOpend = true;

	public static ResourceLocation textureAchtergrond = new ResourceLocation("r2s_r:textures/gui/guiradio.png");
	int movingTextPos = 0;
	/**
	 * Fixed offset added into the scroll-handle ratios in the drag code and in tekenMusicLijst.
	 */
	float debugScrollLijsting = 0.5f;
	boolean isIngedrukt = false;
	/**
	 * Drag flag for the list scroll handle: set in the drag handler, cleared on left release.
	 */
	boolean IsKnopMusicScrollIgedrukt = false;
	/**
	 * Set by a left press on a list row; the next tekenMusicLijst pass on a hovered row turns it
	 * into clickedSongInList and clears it.
	 */
	boolean isTekstIngedrukt = false;
	/**
	 * Skip flags set by next and previous; tekenMusicLijst reads them to move the window one row
	 * when the playing song reaches its edge.
	 */
	boolean knopVolgendeIsIngedrukt = false;
	boolean knopVorigeIsIngedrukt = false;

	private boolean IsUrlFieldRechtsIngedrukt = false;
	/**
	 * True while an entry is being edited: the URL fields with Edit and Cancel are shown and the
	 * general buttons are disabled.
	 */
	private boolean isUrlEditOptionOpen = false;
	/**
	 * Name of the entry being edited; it identifies the entry to configUrl.edit or
	 * SharedLinkEditMessage, since the name field may hold a new name.
	 */
	private String oldUrlName = "";

	private boolean openEditHoveringMenu = false;

	private ViewType currentType;

	/**
	 * Starts at -1 so the first tick always sees a change and refreshes the player.
	 */
	private int prevPlayingIndex = -1;

	/**
	 * Opens the screen with the LOCAL view.
	 */
	public RadioGui(InventoryPlayer inventoryPlayerIn, EntityPlayer playerIn, SharedRadioTile tile_ent, World world,
			int xPos, int yPos, int zPos) {
		this(inventoryPlayerIn, playerIn, tile_ent, world, xPos, yPos, zPos, ViewType.LOCAL);
	}

	public RadioGui(InventoryPlayer inventoryPlayerIn, EntityPlayer playerIn, SharedRadioTile tile_ent, World world,
			int xPos, int yPos, int zPos, ViewType guiType) {
		super(new RadioContainer(inventoryPlayerIn, tile_ent, playerIn));
		tile = (SharedRadioTile) world.func_175625_s(new BlockPos(xPos, yPos, zPos));
		currentType = guiType;
		player = playerIn;
		// Scrolls so the playing entry is visible: index 14 gives 5, and any index up to 9 keeps
		// the top.
		mouseScroll = tile.musicspeler.getPlayingIndex() <= 9 ? 0 : tile.musicspeler.getPlayingIndex() - 9;
		xSize = 195;
		ySize = 165;
		moveText = player.getEntityData().func_74762_e("MovingTextPosition");
		// LOCAL and URL force the tile's per-player stream flag to their own kind; MIXED re-sends
		// the flag the tile already holds, then each case loads the matching list.
		switch (currentType) {
		case LOCAL:
			tile.sendAndSetIsUrl(playerIn, false);
			refreshCurrentTypeList(playerIn, tile, false);
			break;
		case URL:
			tile.sendAndSetIsUrl(playerIn, true);
			refreshCurrentTypeList(playerIn, tile, true);
			break;
		case MIXED:
			ModLogger.debug(tile.getIsUrl(playerIn));
			tile.sendAndSetIsUrl(playerIn, tile.getIsUrl(playerIn));
			refreshCurrentTypeList(playerIn, tile, tile.getIsUrl(playerIn));
			break;
		}
	}

	/**
	 * Rebuilds the tile's player list through SwingUtilities.invokeLater; the Thread object is
	 * only used as a Runnable there, so run executes on the Swing event thread and no new thread
	 * is started. While it runs, isDoneAddingFiles is false, and the foreground draw skips the
	 * list. Streams are always reloaded, but files are loaded only when the folder link has
	 * changed.
	 */
	public void refreshCurrentTypeList(EntityPlayer playerIn, SharedRadioTile tile_ent, boolean isUrl) {
		if (isUrl) {
			configUrl.refresh();
			SwingUtilities.invokeLater(new Thread("adding URL's") {
				@Override
				public void run() {
					tile_ent.isDoneAddingFiles = false;
					// An index past the old list resets to 0; for example, index 5 in a list of 5
					// gives 6 > 5.
					if (tile_ent.musicspeler.getPlayingIndex() + 1 > tile_ent.musicspeler.getList().size()) {
						tile_ent.musicspeler.setPlayingIndex(0);
						mouseScroll = 0;
					}
					tile_ent.musicspeler.clearList();
					// The shared list takes its URLs and index from the tile; the personal list
					// takes the config URLs and this player's stored index.
					if (tile_ent.getActiveListType()) {
						tile_ent.musicspeler.addUrls(tile_ent.getSharedUrls());
						tile_ent.musicspeler.setPlayingIndex(tile_ent.getSharedPlayingIndex());
					} else {
						tile_ent.musicspeler.addUrls(configUrl.getUrls());
						tile_ent.musicspeler.setCurrentSong(tile_ent.musicspeler.getCurrentSong());
						tile_ent.musicspeler.setPlayingIndex(tile_ent.getPlayerPlayingIndex(playerIn));
					}
					tile_ent.isDoneAddingFiles = true;
				}
			});
		} else {
			// The links are compared by string and then made equal, so reopening with the same
			// folder does not reload; both links must be non-null here.
			if (!tile_ent.CurrentUserConfigLink.toString().equals(tile_ent.UserConfigLink.toString())) {
				tile_ent.CurrentUserConfigLink = tile_ent.UserConfigLink;
				SwingUtilities.invokeLater(new Thread("adding files") {
					@Override
					public void run() {
						tile_ent.isDoneAddingFiles = false;
						// Playback is stopped before clearing so the player does not keep playing
						// an entry of the list that is being replaced.
						if (tile_ent.musicspeler.isPlaying() || tile_ent.musicspeler.isPaused())
							tile_ent.musicspeler.stop();
						tile_ent.musicspeler.clearList();
						tile_ent.musicspeler.loadFolder(tile_ent.UserConfigLink, true);
						mouseScroll = tile_ent.musicspeler.getPlayingIndex() <= 9 ? 0 : tile_ent.musicspeler.getPlayingIndex() - 9;
						tile_ent.isDoneAddingFiles = true;
					}
				});
			}
		}
	}

	/**
	 * Marks the tile's GUI as closed before the superclass closes the screen.
	 */
	@Override
	public void func_146281_b() {
		tile.setIsGuiOpen(false);
		super.func_146281_b();
	}

	/**
	 * The IOException from the superclass is caught here so the wheel handling below still runs
	 * for this mouse event.
	 */
	@Override
	public void func_146274_d() throws IOException {
		try {
			super.func_146274_d();
		} catch (IOException e) {
			e.printStackTrace();
		}
		HandleScrollEvent(tile.musicspeler.getList().size(), 10);
	}

	/**
	 * Only for the block owner: the options button gets its special box color while the shared
	 * block is locked, and loses it when unlocked; the getter check skips setting a state that is
	 * already there.
	 */
	private void handleIsBlockLocked() {
		if (tile.getBlockOwnerID().equals(player.func_110124_au())) {
			if (tile.getIsSharedBlockLocked()) {
				if (!knopOptions.getIsSpecialBoxColorActive())
					knopOptions.setIsSpecialBoxColorActive(true);
			} else {
				if (knopOptions.getIsSpecialBoxColorActive())
					knopOptions.setIsSpecialBoxColorActive(false);
			}
		}
	}

	/**
	 * The background texture is drawn 10 px up and to the left of the container origin; the lock
	 * highlight is updated on every frame before the debug text.
	 */
	protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(textureAchtergrond);
		func_73729_b(guiLeft - 10, guiTop - 10, 0, 0, xSize, ySize);

		handleIsBlockLocked();

		// Debug text in rows 15 px apart: personal-list values when the personal list is active,
		// and shared-list values, lock state and owner when the shared list is active.
		if (DebugSettings.debugMode) {
			int y = 15;
			if (!tile.getActiveListType()) {
				if (tile instanceof TileEntityRadio) {

					TileEntityRadio sharedTile = (TileEntityRadio) tile;

					this.field_146289_q.func_78276_b("Block Locked : " + (sharedTile.getIsSharedBlockLocked() ? "yes" : "no"),
							5, y, -6710887);
				}

				this.field_146289_q.func_78276_b("Player volume: " + tile.getPlayerVolume(player), 5, y * 2, -6710887);
				this.field_146289_q.func_78276_b("playlistSize : " + tile.musicspeler.getList().size(), 5, y * 3, -6710887);
				this.field_146289_q.func_78276_b("scrollpos: " + (int) mouseScroll, 5, y * 4, -6710887);
				this.field_146289_q.func_78276_b("playlistPos : " + (tile.musicspeler.getPlayingIndex() + 1), 5, y * 5, -6710887);
				this.field_146289_q.func_78276_b("p PlayListPos : " + (tile.getPlayerPlayingIndex(player) + 1), 5, y * 6,
						-6710887);
				this.field_146289_q.func_78276_b("P FramePos : " + tile.getSongFramePosition(player), 5, y * 7, -6710887);
				this.field_146289_q.func_78276_b("P max frames : " + tile.musicspeler.getMaxFrames(), 5, y * 8, -6710887);
				this.field_146289_q.func_78276_b("song time : " + tile.musicspeler.getSongTime(), 5, y * 9, -6710887);
				this.field_146289_q.func_78276_b("max song time : " + tile.musicspeler.getMaxSongTime(), 5, y * 10, -6710887);
				this.field_146289_q.func_78276_b("max seconds : " + tile.musicspeler.getMaxSeconds(), 5, y * 11, -6710887);
				this.field_146289_q.func_78276_b("% done: " + tile.musicspeler.getPercentDone(), 5, y * 12, -6710887);

			} else {
				this.field_146289_q.func_78276_b("S volume: " + tile.getSharedVolume(), 5, y * 3, -6710887);
				this.field_146289_q.func_78276_b("S playlistSize : " + tile.musicspeler.getList().size(), 5, y * 4, -6710887);
				this.field_146289_q.func_78276_b("S playlistPos : " + tile.getSharedPlayingIndex(), 5, y * 5, -6710887);

				if (tile instanceof TileEntityRadio) {

					TileEntityRadio sharedTile = (TileEntityRadio) tile;
					this.field_146289_q.func_78276_b("Block Locked : ", 5, y, -6710887);
					this.field_146289_q.func_78276_b(sharedTile.getIsSharedBlockLocked() ? "yes" : "no", 82, y,
							sharedTile.getIsSharedBlockLocked() ? -6750208 : -14527181);
					this.field_146289_q.func_78276_b("Are you owner : ", 5, y * 2, -6710887);
					this.field_146289_q.func_78276_b(
							sharedTile.getBlockOwnerID().equals(player.func_110124_au()) ? "yes" : "no", 87, y * 2,
							sharedTile.getBlockOwnerID().equals(player.func_110124_au()) ? -14527181 : -6750208);
					this.field_146289_q.func_78276_b("S playing : " + (sharedTile.getisSharedMusicPlaying() ? "yes" : "no"), 5,
							y * 6, -6710887);
					this.field_146289_q.func_78276_b("blockOwner ID : ", 5, y * 8, -6710887);
					this.field_146289_q.func_78276_b("- " + sharedTile.getBlockOwnerID().toString().substring(24), 8, y * 9,
							-6710887);
					this.field_146289_q.func_78276_b("GUI user ID : ", 5, y * 10, -6710887);
					this.field_146289_q.func_78276_b("- " + R2SRadio.proxy.getClientPlayer().func_110124_au().toString().substring(24), 8, y * 11,
							-6710887);
				}
			}
		}
	}

	/**
	 * Builds a name for the properties file: leading space characters are dropped, later ones
	 * become SPACE_REPLACEMENT, and all other characters are kept. For example, "  my radio"
	 * becomes "my" + SPACE_REPLACEMENT + "radio". An empty name or one made only of spaces gives
	 * null, which button 16 treats as invalid.
	 */
	protected String CheckForIllegalPropertiesName(String name) {
		String result = null;
		for (char c : name.toCharArray()) {
			if (Character.isSpaceChar(c)) {
				// leading spaces are dropped, later ones replaced
				if (result != null)
					result = result + StringConstants.SPACE_REPLACEMENT;
				else
					result = null;
			} else if (result != null)
				result = result + c;
			else
				result = Character.toString(c);
		}
		return result;
	}

	public void setPlayingListPos(int pos) {
		ScrolPlayListPos = pos;
	}

	public void setMouseScrollPos(float mouseScroll) {
		this.mouseScroll = mouseScroll;
	}

	/**
	 * The wheel moves one row per event: up stops at 0, and down stops once mouseScroll +
	 * visibleRows reaches listSize, so with 25 entries and 10 rows the largest offset is 15. The
	 * guard reads the list size from the tile rather than from listSize.
	 */
	public void HandleScrollEvent(int listSize, int visibleRows) {
		int wheel = Mouse.getEventDWheel();
		// only scroll when the list is longer than the visible rows
		if (wheel != 0 && tile.musicspeler.getList().size() > 10) {
			if (wheel > 0 && mouseScroll != 0)
				mouseScroll--;
			if (wheel < 0 && !(mouseScroll + visibleRows >= listSize))
				mouseScroll++;
		}
	}

	/**
	 * Builds all widgets. The bottom row sits at y 132 for streams and 136 for files, and its nine
	 * buttons are spaced 20 px apart from x -1 in the order stop, first, previous, play, next,
	 * last, replay, shuffle, volume. Their ids are the cases handled by the action method.
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int x = -1;
		int y = 0;
		switch (currentType) {
		case LOCAL:
			y = 136;
			break;
		case URL:
			y = 132;
			break;
		case MIXED:
			if (tile.getIsUrl(player)) {
				y = 132;
				break;
			}
			y = 136;
			break;
		}
		knopStop = new RadioButton(4, guiLeft + x, guiTop + y, 15, 14, null);
		field_146292_n.add(knopStop);
		x += 20;
		knopFirstSong = new RadioButton(10, guiLeft + x, guiTop + y, 15, 14, null);
		field_146292_n.add(knopFirstSong);
		x += 20;
		knopVorige = new RadioButton(2, guiLeft + x, guiTop + y, 15, 14, null);
		field_146292_n.add(knopVorige);
		x += 20;
		knopPlay = new RadioButton(0, guiLeft + x, guiTop + y, 15, 14, null, tile, this);
		field_146292_n.add(knopPlay);
		x += 20;
		knopVolgende = new RadioButton(1, guiLeft + x, guiTop + y, 15, 14, null);
		field_146292_n.add(knopVolgende);
		x += 20;
		knopLastSong = new RadioButton(11, guiLeft + x, guiTop + y, 15, 14, null);
		field_146292_n.add(knopLastSong);
		x += 20;
		knopReplay = new RadioButton(3, guiLeft + x, guiTop + y, 15, 14, null);
		field_146292_n.add(knopReplay);
		x += 20;
		knopShuffle = new RadioButton(9, guiLeft + x, guiTop + y, 15, 14, null);
		field_146292_n.add(knopShuffle);
		x += 20;
		knopVolumeSetting = new VolumeButton(12, guiLeft + x, guiTop + y, 15, 14, null, tile, this);
		field_146292_n.add(knopVolumeSetting);

		// The subtracted term is 0 in both branches, so the scroll handle starts at guiTop + 15.
		knopListScroll = new RadioButton(8, guiLeft + 165, guiTop + 15 - (mouseScroll == 0 ? (int) mouseScroll : 0), 12,
				12, null);
		field_146292_n.add(knopListScroll);

		// Only MIXED creates knopMusicOfURL and only URL creates knopPersonalOrSharedList, so
		// other code checks currentType before touching either.
		if (currentType.equals(ViewType.MIXED)) {
			knopMusicOfURL = new RadioButton(6, guiLeft - 2, guiTop - 5, 75, 13,
					tile.getIsUrl(player) ? Translations.RADIO_STREAM_TEXT : Translations.MUSIC_PLAYER_TEXT, tile, this);
			field_146292_n.add(knopMusicOfURL);
		} else if (currentType.equals(ViewType.URL)) {
			knopPersonalOrSharedList = new RadioButton(21, guiLeft - 2, guiTop - 5, 75, 13,
					getSharedOrPersonalButtonName(), tile, this);
			field_146292_n.add(knopPersonalOrSharedList);
		}

		// Options and edit buttons are created hidden; the foreground draw and the edit actions
		// show them when needed.
		knopOpenExplorer = new RadioButton(14, guiLeft, guiTop + 27, 60, 15, Translations.BROWSE_BUTTON);
		knopOpenExplorer.field_146125_m = false;
		field_146292_n.add(knopOpenExplorer);
		knopMaakUrl = new RadioButton(16, guiLeft, guiTop + 50, 60, 15, Translations.ADD_URL_BUTTON);
		knopMaakUrl.field_146125_m = false;
		field_146292_n.add(knopMaakUrl);
		knopEditUrl = new RadioButton(19, guiLeft, guiTop + 50, 75, 15, Translations.EDIT_URL_BUTTON);
		knopEditUrl.field_146125_m = false;
		field_146292_n.add(knopEditUrl);
		knopEditCancel = new RadioButton(20, guiLeft + 80, guiTop + 50, 60, 15, Translations.CANCEL_EDIT_URL_BUTTON);
		knopEditCancel.field_146125_m = false;
		field_146292_n.add(knopEditCancel);

		knopOptions = new RadioButton(15, guiLeft + 164, guiTop - 5, 14, 14, null, tile, this);
		knopOptions.setSpecialBoxColor(2006515712);
		field_146292_n.add(knopOptions);

		// The help toggle is placed 20 px higher for streams than for files.
		knopMouseOverHelp = new RadioButton(17, guiLeft + 120, guiTop + (tile.getIsUrl(player) ? 10 : 30), 40, 12,
				configradio.getBoolean("isMouseOverhelp") ? "on" : "off");
		field_146292_n.add(knopMouseOverHelp);
		knopMouseOverHelp.field_146125_m = false;

		// The lock button exists only for the block owner, and each use of it in this class first
		// checks ownership or is reached only from the button itself.
		if (tile.getBlockOwnerID().equals(player.func_110124_au())) {
			knopLockBlockForOthers = new RadioButton(18, guiLeft + 120, guiTop + (tile.getIsUrl(player) ? 10 : 30), 40,
					12, tile.getIsSharedBlockLocked() ? "Yes" : "No");
			// The two text colors are swapped between locked and unlocked, and button 18 swaps
			// them the same way.
			if (tile.getIsSharedBlockLocked())
				knopLockBlockForOthers.setSpecialTextColor(-6750208, -14527181);
			else
				knopLockBlockForOthers.setSpecialTextColor(-14527181, -6750208);
			field_146292_n.add(knopLockBlockForOthers);
			knopLockBlockForOthers.field_146125_m = false;
		}

		// Both URL fields start hidden, and they take the tile's pending name and URL so text
		// typed before reopening is kept; lengths are limited to 28 and 70.
		textFieldUrlNaam = new RadioTextField(this, 0, field_146289_q, 1, 19, 157, 12);
		textFieldUrlNaam.setVisible(false);
		textFieldUrlNaam.setMaxStringLength(28);
		if (tile.getUrlName() != null)
			textFieldUrlNaam.setText(tile.getUrlName());

		textFieldUrl = new RadioTextField(this, 1, field_146289_q, 1, 35, 157, 12);
		textFieldUrl.setVisible(false);
		textFieldUrl.setMaxStringLength(70);
		if (tile.getUrl() != null)
			textFieldUrl.setText(tile.getUrl());

		// On the shared list, a non-owner of a locked block loses all playback controls. On the
		// personal list, only the personal/shared toggle, which only the URL view has, is disabled.
		if (tile.getActiveListType() && tile.getIsSharedBlockLocked() && !player.func_110124_au().equals(tile.getBlockOwnerID())) {
			enableOrDisableGeneralButtons(false);
		} else if (currentType.equals(ViewType.URL) && !tile.getActiveListType() && tile.getIsSharedBlockLocked() && !player.func_110124_au().equals(tile.getBlockOwnerID())) {
			knopPersonalOrSharedList.field_146124_l = false;
		}
	}

	/**
	 * Shared-list actions are not run locally: the server gets the button id in a PlaybackMessage.
	 */
	private void sendActionToServer(int buttonId) {
		RadioChannel.sendToServer(new PlaybackMessage(tile, buttonId));
	}

	/**
	 * Draw order matters: the drag update runs first, then either the options or edit panel or the
	 * list, then the progress bar, help tips, hover menu and volume popup, so later parts are
	 * drawn on top.
	 */
	@Override
	protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
		super.drawGuiContainerForegroundLayer(mouseX, mouseY);
		final float startY = guiTop + 15;
		final float endY = guiTop + 115;
		int listScrollTotal = tile.musicspeler.getList().size();

		// While dragging, the handle follows the mouse with a 7 px offset, and its distance from
		// the top is scaled to a row offset. For example, with 50 entries and ScrolPlayListPos 20
		// the factor is 20 / 10 + 0.5 = 2.5, so a 40 px distance gives 100, which is clamped to 50
		// - 10 = 40.
		if (IsKnopMusicScrollIgedrukt) { // knop scroll ingedrukt
			knopListScroll.field_146129_i = mouseY - 7;
			float value = knopListScroll.field_146129_i - startY;

			float updatevalue = 0;

			if (listScrollTotal < 100) {
				updatevalue = ScrolPlayListPos / 10 + debugScrollLijsting;
				value *= updatevalue;
			} else {
				// From 100 entries on, the factor comes from the list size: 230 entries gives 230
				// / 115 + 0.5 = 2.5.
				updatevalue = (listScrollTotal / 115) + debugScrollLijsting;
				value *= updatevalue;
			}

			if (value <= -1)
				mouseScroll = 0;
			else
				mouseScroll = value >= listScrollTotal - 10 ? listScrollTotal - 10 : (int) value;
			// Keeps the handle from going below the list area.
			if (knopListScroll.field_146129_i > endY) {
				knopListScroll.field_146129_i = (int) endY;
			}
		}

		// The list is not drawn while options are open, the list is loading or an entry is being
		// edited.
		if (IsOptionsOpen || tile.isDoneAddingFiles == false || isUrlEditOptionOpen) {

			if (IsOptionsOpen) {
				knopMouseOverHelp.field_146125_m = true;
				// The bad-URL notice pushes the general section down 14 px, and the shared list,
				// which has no add fields, pulls it up 51 px; for example, a personal stream list
				// with the notice puts the help button at guiTop + 95.
				int badUrlShift = isBadUrl ? 14 : 0;
				int sharedListShift = tile.getActiveListType() ? 51 : 0;
				knopMouseOverHelp.field_146129_i = tile.getIsUrl(player) ? guiTop + 81 + badUrlShift - sharedListShift : guiTop + 58;

				func_73730_a(-2, 159, tile.getIsUrl(player) ? 69 + badUrlShift - sharedListShift : 46, -13421773);
				this.field_146289_q.func_175065_a("general", 0, tile.getIsUrl(player) ? 71 + badUrlShift - sharedListShift : 48,
						-15654349, false);
				func_73730_a(-2, 159, tile.getIsUrl(player) ? 80 + badUrlShift - sharedListShift : 57, -13421773);
				this.field_146289_q.func_175065_a("Mouse Over Help is : ", 0,
						tile.getIsUrl(player) ? 83 + badUrlShift - sharedListShift : 60, -15654349, false);
			}

			if (IsOptionsOpen) {
				if (!tile.getIsUrl(player)) {
					knopOpenExplorer.field_146125_m = true;
					knopMaakUrl.field_146125_m = false;
					if (tile.getBlockOwnerID().equals(player.func_110124_au()))
						knopLockBlockForOthers.field_146125_m = false;

					// The folder path is cut to 27 characters followed by " ..." so it fits on one
					// line.
					if (tile.UserConfigLink != null)
						this.field_146289_q.func_175065_a(
								tile.UserConfigLink.toString().length() >= 27
										? tile.UserConfigLink.toString().substring(0, 27) + " ..."
										: tile.UserConfigLink.toString(),
								0, 18, -15654349, false);
				} else {
					if (tile.getBlockOwnerID().equals(player.func_110124_au())) {
						knopLockBlockForOthers.field_146125_m = true;
						int badUrlShift = isBadUrl ? 14 : 0;
						int sharedListShift = tile.getActiveListType() ? 51 : 0;
						this.field_146289_q.func_175065_a("locked for others : ", 0, tile.getIsUrl(player) ? 94 + badUrlShift - sharedListShift : 60, -15654349, false);
						knopLockBlockForOthers.field_146129_i = tile.getIsUrl(player) ? guiTop + 93 + badUrlShift - sharedListShift : guiTop + 58;
					}
					knopOpenExplorer.field_146125_m = false;
					// Only the personal stream list can add URLs, so the add button and fields are
					// hidden for the shared list.
					if (!tile.getActiveListType()) {
						knopMaakUrl.field_146125_m = true;

						printUrlTextFields();
					} else {
						knopMaakUrl.field_146125_m = false;
					}
				}
			} else if (isUrlEditOptionOpen) {
				printUrlTextFields();
			}
		} else {
			// Outside the panels, the option widgets are hidden again on each frame before the
			// list is drawn.
			knopMouseOverHelp.field_146125_m = false;
			if (tile.getBlockOwnerID().equals(player.func_110124_au()))
				knopLockBlockForOthers.field_146125_m = false;
			knopOpenExplorer.field_146125_m = false;
			knopMaakUrl.field_146125_m = false;
			textFieldUrlNaam.setVisible(false);

			tekenMusicLijst(mouseX, mouseY);

		}

		// The progress bar is drawn only for files: never in the URL view, and in MIXED only when
		// the player is on files.
		switch (currentType) {
		case LOCAL:
			tekenPlayTimeBar(mouseX, mouseY);
			break;
		case URL:
			break;
		case MIXED:
			if (!tile.getIsUrl(player))
				tekenPlayTimeBar(mouseX, mouseY);
			break;
		}

		tekenMouseOverFields(mouseX, mouseY, listScrollTotal);

		tekenHoveringEditMenu(mouseX, mouseY);

		tekenVolumeRegeling(knopVolumeSetting, mouseX, mouseY);
	}

	/**
	 * Tips are drawn only while help is on; the field tips need both URL fields visible in stream
	 * mode, and the play tip follows the current playing state.
	 */
	private void tekenMouseOverFields(int mouseX, int mouseY, int listScrollTotal) {
		if (configradio.getBoolean("isMouseOverhelp")) {
			if (textFieldUrl.getVisible() && textFieldUrlNaam.getVisible() && tile.getIsUrl(player)) {
				if (textFieldUrl.isOverTextField(textFieldUrl, mouseX, mouseY))
					mouseOverTextFieldString(textFieldUrl, mouseX, mouseY, Translations.URL_TEXT, -15654349);
				else if (textFieldUrlNaam.isOverTextField(textFieldUrlNaam, mouseX, mouseY))
					mouseOverTextFieldString(textFieldUrlNaam, mouseX, mouseY, Translations.URL_NAME_TEXT, -15654349);

				if (!isUrlEditOptionOpen)
					mouseOverButtonString(knopMaakUrl, mouseX, mouseY, Translations.MAKE_URL_BUTTON, -15654349);
				else
					mouseOverButtonString(knopEditUrl, mouseX, mouseY, Translations.MAKE_URL_BUTTON, -15654349);
			}

			if (tile.musicspeler.isPlaying()) {
				mouseOverButtonString(knopPlay, mouseX, mouseY, Translations.PAUSE_BUTTON, -15654349);
			} else {
				mouseOverButtonString(knopPlay, mouseX, mouseY, Translations.PLAY_BUTTON, -15654349);
			}
			mouseOverButtonString(knopStop, mouseX, mouseY, Translations.STOP_BUTTON, -15654349);
			mouseOverButtonString(knopReplay, mouseX, mouseY, Translations.REPEAT_BUTTON, -15654349);
			mouseOverButtonString(knopVolgende, mouseX, mouseY, Translations.NEXT_SONG_BUTTON, -15654349);
			mouseOverButtonString(knopVorige, mouseX, mouseY, Translations.PREVIOUS_SONG_BUTTON, -15654349);
			mouseOverButtonString(knopFirstSong, mouseX, mouseY, Translations.SKIP_FIRST_BUTTON, -15654349);
			mouseOverButtonString(knopLastSong, mouseX, mouseY, Translations.SKIP_LAST_BUTTON, -15654349);
			mouseOverButtonString(knopShuffle, mouseX, mouseY, Translations.SHUFFLE_BUTTON, -15654349);
		}

	}

	/**
	 * Hit box of the right-click menu, placed relative to the click point: 87 wide and 55 high,
	 * starting 37 px above the click for the two-entry shared menu and 54 px above for the
	 * three-entry personal menu.
	 */
	private boolean isMouseOverEditHoverMenu(int mouseX, int mouseY) {
		return isMouseOver(mouseX, mouseY, hoveringPosX - guiLeft - 10, 87, hoveringPosY - guiTop - (tile.getActiveListType() ? 37 : 54), 55);
	}

	/**
	 * Draws the right-click menu and closes it as soon as the mouse has left both the row it was
	 * opened on (y 16 + 11 * row) and the menu itself.
	 */
	private void tekenHoveringEditMenu(int mouseX, int mouseY) {
		if (openEditHoveringMenu && activeHoveringElement != -1) {
			// check for exit
			if (!isMouseOver(mouseX, mouseY, 0, 160, 17 + activeHoveringElement + (activeHoveringElement * 10) - 1, 10) && !isMouseOverEditHoverMenu(mouseX, mouseY)) {
				deactivateHoveringEditMenu();
				return;
			}
			// hovering menu
			customMouseOverField(hoveringPosX, hoveringPosY, 75, tile.getActiveListType() ? 36 : 53, true, -1153153980, -16777216);

			// The shared list skips Share, and its two entries are compared against ids 1 and 2,
			// so they highlight and act the same way as Edit and Delete do on the personal list.
			String[] text = new String[] { "    Share", "     Edit", "    Delete" };

			int textColor = -15654349;

			if (tile.getActiveListType()) {
				for (int i = 0; i < 2; i++) {
					customMouseOverField(hoveringPosX + 4, hoveringPosY + (3 + (i * 16)) - 22, 68, 14, true, -582728636, -587202560);

					textColor = -15654349;
					if (getHoveringButtonId(mouseX, mouseY) == i + 1)
						textColor = -8947849;

					field_146289_q.func_175065_a(text[i + 1], hoveringPosX + 4 - guiLeft, hoveringPosY + (3 + (i * 16)) - guiTop - (tile.getActiveListType() ? 33 : 50), textColor, false);
				}
			} else {
				for (int i = 0; i < 3; i++) {
					customMouseOverField(hoveringPosX + 4, hoveringPosY + (3 + (i * 16)) - 39, 68, 14, true, -582728636, -587202560);

					textColor = -15654349;
					if (getHoveringButtonId(mouseX, mouseY) == i)
						textColor = -8947849;
					field_146289_q.func_175065_a(text[i], hoveringPosX + 4 - guiLeft, hoveringPosY + (3 + (i * 16)) - guiTop - 50, textColor, false);
				}
			}
		}
	}

	/**
	 * Both fields are shown and drawn on every frame; the bad-URL notice counts these calls, so it
	 * stays for 250 of them.
	 */
	private void printUrlTextFields() {
		textFieldUrlNaam.setVisible(true);
		textFieldUrlNaam.drawTextBox();

		textFieldUrl.setVisible(true);
		textFieldUrl.drawTextBox();

		if (isBadUrl) {
			hoveringField(knopMaakUrl.field_146128_h + 4, knopMaakUrl.field_146129_i + 32,
					"bad URL check again please", -11197952);
			delayErrorNotice++;
			if (delayErrorNotice >= 250) {
				delayErrorNotice = 0;
				isBadUrl = false;
			}
		}
	}

	/**
	 * Keeps the volume popup open after the mouse has moved from the button onto the slider.
	 */
	private boolean keepOpen = false;

	/**
	 * Progress is capped at 100 and scaled by 1.8 into a 180 px bar starting at x -3. When
	 * hovering, the mouse offset is turned back to that scale: 87 px right of guiLeft gives (87 +
	 * 3) * 100 / 180 = 50, which is passed to formatTimeAt.
	 */
	private void tekenPlayTimeBar(int mouseX, int mouseY) {
		int maxBarLength = 100;
		float length = tile.musicspeler.getProgress();
		float increaser = 1.8f;
		int beginPos = -3;

		if (length > maxBarLength)
			length = maxBarLength;
		drawSquaredBox(beginPos, 136, 7, (int) (increaser * maxBarLength), -1437248171, -1156509423);
		if (length != 0)
			drawGradientRSquared((increaser * length) + beginPos, 134.0, beginPos, 130.0, -1156505037, -1155377869);
		if (isMouseOver(mouseX, mouseY, beginPos, (int) (increaser * maxBarLength) + 1, 130, 4)) {
			func_73728_b(mouseX - guiLeft - 1, 129, 134, -1156505037);
			func_73728_b(mouseX - guiLeft, 129, 134, -1156505037);
			String timeText = tile.musicspeler.formatTimeAt(-(guiLeft - mouseX + beginPos) * maxBarLength / (increaser * maxBarLength));
			drawRoundedBox(-(guiLeft - mouseX), -(guiTop - mouseY), 13, timeText.length() * 5 + 1, -12303292, -15658735);
			field_146289_q.func_175065_a(timeText, -(guiLeft - mouseX) + 1, -(guiTop - mouseY) - 10, -15658735, false);
		}
	}

	/**
	 * Runs only while the volume button is enabled. During a drag, the volume is the mouse x minus
	 * 2, taken from 8 px right of the button's right edge and clamped to 0..getMaxRadioVolume().
	 * For example, with the button at x 181 and width 15, mouse x 230 gives 230 - 2 - 204 = 24.
	 * VolRegelen is called only when the value differs from the player's volume.
	 */
	private void tekenVolumeRegeling(GuiButton btn, int mouseX, int mouseY) {
		if (knopVolumeSetting.field_146124_l) {
			int maxBarLength = 50;

			boolean mouseOverHandle = false;
			boolean mouseOverButton = mouseX >= btn.field_146128_h && mouseY >= btn.field_146129_i && mouseX < btn.field_146128_h + btn.field_146120_f
					&& mouseY < btn.field_146129_i + btn.field_146121_g;
			int volumeButtonRightEdge = btn.field_146128_h + btn.field_146120_f + 8;
			int volumeButtonRightEdgePlusVolumeRegelingEndEdge = btn.field_146128_h + btn.field_146120_f + 58;
			boolean mouseOverEntire = mouseX >= btn.field_146128_h && mouseY >= btn.field_146129_i
					&& mouseX < volumeButtonRightEdgePlusVolumeRegelingEndEdge + 9 && mouseY < btn.field_146129_i + btn.field_146121_g;

			if (isVolumeScrollIngedrukt) {
				volumeScrollPos = mouseX - 2 - volumeButtonRightEdge;
				int setVol = volumeScrollPos < 0 ? 0 : volumeScrollPos <= tile.getMaxRadioVolume() ? volumeScrollPos : tile.getMaxRadioVolume();
				if (tile.musicspeler.getVolume() != setVol)
					tile.VolRegelen(player, setVol);
			} else {
				// When not dragging, the slider shows the stored shared or per-player volume, and
				// -1 shows as 0.
				volumeScrollPos = tile.getActiveListType() ? (tile.getSharedVolume() == -1 ? 0 : tile.getSharedVolume())
						: (tile.getPlayerVolume(player) == -1 ? 0 : tile.getPlayerVolume(player));
			}
			// The popup is drawn while the mouse keeps it open or while button 12 has pinned it;
			// leaving the whole area clears keepOpen, and it also ends a drag unless the popup is
			// pinned.
			if (mouseOverButton)
				keepOpen = true;
			if (keepOpen || tile.tekenVolumeRegeling) {
				if (!mouseOverEntire) {
					if (!tile.tekenVolumeRegeling)
						isVolumeScrollIngedrukt = false;
					keepOpen = false;
				}
				drawSquaredBox(btn.field_146128_h - guiLeft + 20, btn.field_146129_i - guiTop + 15, 15, 60, -12303292, -14527181);
				drawSquaredBox(btn.field_146128_h - guiLeft + 23, btn.field_146129_i - guiTop + 11, 7, maxBarLength + 4, -15658735, -14527181);

				int volIndex = volumeScrollPos < 0 ? 0 : volumeScrollPos > tile.getMaxRadioVolume() ? tile.getMaxRadioVolume() : volumeScrollPos;

				mouseOverHandle = mouseX >= volumeButtonRightEdge + volIndex - 1 && mouseY >= btn.field_146129_i + 3
						&& mouseX < 6 + volumeButtonRightEdge + volIndex + 1 && mouseY < btn.field_146129_i + btn.field_146121_g - 3;
				// The handle fades as the volume rises, with alpha 1 - volume / getMaxRadioVolume().
				drawSquaredBox(btn.field_146128_h - guiLeft + 23 + volIndex, btn.field_146129_i - guiTop + 12, 9, 5, ColorUtil.alphaColor(1 - (float) volIndex / tile.getMaxRadioVolume()),
						mouseOverHandle ? -8947849 : -15658735);

				if (mouseOverHandle) {
					// The tooltip box is 7 px wide below 10 and 12 px otherwise, for one or two
					// digits.
					drawRoundedBox(-(guiLeft - mouseX), -(guiTop - mouseY), 13, volumeScrollPos < 10 ? 7 : 12, -12303292, -15658735);
					field_146289_q.func_175065_a(Integer.toString(volIndex), -(guiLeft - mouseX) + 1, -(guiTop - mouseY) - 10, -15658735, false);
				}
			}
		}
	}

	/**
	 * Shuffle can jump anywhere, so the window is recentred on the playing index: up to 5 keeps
	 * the top, near the end shows the last ten, and otherwise the window starts 5 above. With 30
	 * entries, index 20 gives 15 and index 27 gives 20.
	 */
	private void UpdateScrollPositionIfIsShuffle() {
		if (tile.musicspeler.isShuffle())
			if (tile.musicspeler.getList().size() < 10)
				mouseScroll = 0;
			else
				mouseScroll = tile.musicspeler.getPlayingIndex() <= 5 ? 0
						: tile.musicspeler.getPlayingIndex() <= tile.musicspeler.getList().size() - 5
								? tile.musicspeler.getPlayingIndex() - 5 : tile.musicspeler.getList().size() - 10;
	}

	/**
	 * Shared list: the server gets action 1000 with the list index. Personal list: while playing,
	 * the "Skipping" flag is set before stop, and then play restarts at the new index; otherwise
	 * the entry is only selected and its frame position reset to 0.
	 */
	private void clickedSongInList(int i) {
		isTekstIngedrukt = false;
		if (tile.getActiveListType()) {
			RadioChannel.sendToServer(new PlaybackMessage(tile, 1000, ScrolPlayListPos + i));
		} else {
			if (tile.musicspeler.isPlaying()) {
				tile.setPlayerSpecificBoolean(player, true, "Skipping");
				tile.musicspeler.stop();
				tile.musicspeler.setPlayingIndex(ScrolPlayListPos + i);
				tile.SendAndSetPlayerPlayingIndex(player, ScrolPlayListPos + i);
				tile.musicspeler.play();
			} else {
				tile.musicspeler.stop();
				tile.musicspeler.setPlayingIndex(ScrolPlayListPos + i);
				tile.SendAndSetPlayerPlayingIndex(player, ScrolPlayListPos + i);
				tile.sendAndSetFramePosition(player, 0);
			}
		}
	}

	/**
	 * Draws up to ten rows 11 px apart from y 17. While drawing, it also syncs ScrolPlayListPos
	 * and the scroll handle from mouseScroll and uses up the row-click and skip flags, so it
	 * changes state as well as drawing.
	 */
	private void tekenMusicLijst(int mouseX, int mouseY) {
		final float startY = guiTop + 15;
		final float endY = guiTop + 115;
		int listScrollTotal = tile.musicspeler.getList().size();
		File songPath = null;
		URL musicUrl = null;
		if (listScrollTotal != 0)
			for (int i = 0; i < (listScrollTotal < 10 ? listScrollTotal : 10); i++) {

				if (ScrolPlayListPos + i < listScrollTotal) {
					boolean isFile = tile.musicspeler.getList().get(ScrolPlayListPos + i) instanceof File;
					boolean isUrl = tile.musicspeler.getList().get(ScrolPlayListPos + i) instanceof URL;

					if (isFile)
						songPath = (File) tile.musicspeler.getList().get(ScrolPlayListPos + i);
					else if (isUrl)
						musicUrl = (URL) tile.musicspeler.getList().get(ScrolPlayListPos + i);

					int firstRowY = 17;
					// Handle offset in px: under 100 entries it is ScrolPlayListPos * 10 + 0.5,
					// capped at 100, so offset 4 puts the handle about 40 px down.
					float run = listScrollTotal < 100 ? ScrolPlayListPos * 10 + debugScrollLijsting
							: ScrolPlayListPos / (listScrollTotal / 100 + debugScrollLijsting);
					// The window is synced only while mouseScroll + 9 < size, so an offset that
					// would run past the last entry is not copied.
					if ((int) mouseScroll + 9 < listScrollTotal) {
						ScrolPlayListPos = (int) (mouseScroll != -1 ? mouseScroll : 0);
						knopListScroll.field_146129_i = (int) (knopListScroll.field_146129_i > endY ? endY
								: startY + (run > 100 ? 100 : run));
					}
					int textColor = -15654349;
					if (isMouseOver(mouseX, mouseY, 0, 160, firstRowY + i + (i * 10), 9)) {
						// A row click counts when the shared list is locked and the player owns
						// it, when the personal list is active, or when the block is unlocked;
						// only a non-owner on a locked shared list is refused.
						if (isTekstIngedrukt) {

							if (tile.getActiveListType() && tile.getIsSharedBlockLocked() && tile.getBlockOwnerID().equals(player.func_110124_au()))
								clickedSongInList(i);
							else if (!tile.getActiveListType() && tile.getIsSharedBlockLocked())
								clickedSongInList(i);
							else if (!tile.getIsSharedBlockLocked())
								clickedSongInList(i);
						}
						// A hovered row gets the hover color unless the edit menu is open on
						// another row, in which case it keeps its playing or normal color.
						textColor = openEditHoveringMenu && activeHoveringElement != i
								? tile.musicspeler.getPlayingIndex() == ScrolPlayListPos + i ? -14527181 : -15654349
								: -6710887;
						// The text offset goes back to 0 when ".mp3" appears near the end of the
						// 26-character window.
						if (isFile) {
							if (songPath.getName().length() > 26 && songPath.getName().substring(0 + movingTextPos, 26 + movingTextPos).indexOf(".mp3", 22) != -1)
								movingTextPos = 0;
						} else if (isUrl) {
							if (musicUrl.toString().length() > containsHowManySmallCharacters(musicUrl.toString()) + 26
									&& musicUrl.toString().substring(0 + movingTextPos, 26 + movingTextPos).indexOf(".mp3", 22) != -1)
								movingTextPos = 0;
						}

					} else {
						// After a previous press, the window scrolls up one row when it is not
						// already at the top; after a next press, it scrolls down one row unless
						// the playing row is the first visible row.
						if (tile.musicspeler.getPlayingIndex() == ScrolPlayListPos + i) {
							textColor = -14527181;

							if (ScrolPlayListPos != 0 && knopVorigeIsIngedrukt) {
								knopVorigeIsIngedrukt = false;
								mouseScroll--;
							}
							if (i != 0 && knopVolgendeIsIngedrukt) {
								knopVolgendeIsIngedrukt = false;
								mouseScroll++;
							}
						} else {
							// For other rows, the skip flag is cleared once the playing index has
							// left the window, and the window scrolls one row when the index is
							// exactly one past the edge.
							movingTextPos = 0;
							textColor = -15654349;
							if (knopVorigeIsIngedrukt) {
								if (i == 0 && tile.musicspeler.getPlayingIndex() <= ScrolPlayListPos + i - 1) {
									knopVorigeIsIngedrukt = false;
									if (tile.musicspeler.getPlayingIndex() == ScrolPlayListPos + i - 1)
										mouseScroll--;
								} else if (tile.musicspeler.getPlayingIndex() != 0 && i == 0 && tile.musicspeler.getPlayingIndex() >= ScrolPlayListPos + 9)
									knopVorigeIsIngedrukt = false;
							} else if (knopVolgendeIsIngedrukt) {
								if (i == 9 && tile.musicspeler.getPlayingIndex() >= ScrolPlayListPos + i + 1 || tile.musicspeler.getPlayingIndex() <= ScrolPlayListPos + i + 1) {
									knopVolgendeIsIngedrukt = false;
									if (tile.musicspeler.getPlayingIndex() == ScrolPlayListPos + i + 1)
										mouseScroll++;
								}
							}
						}
					}

					// File names of 26 characters or more are cut to 26 characters plus " ...".
					if (isFile) {
						field_146289_q.func_78276_b((songPath.getName().length() < 26 ? songPath.getName()
								: songPath.getName().substring(0 + movingTextPos, 26 + movingTextPos) + " ..."), 0, firstRowY + i + (i * 10), textColor);
					} else if (isUrl) {
						if (tile.getActiveListType()) {
							// A shared names list shorter than the player list means the list is
							// out of date, so playback stops, the list is rebuilt and the rest of
							// this frame's list is skipped.
							if (tile.getSharedUrlNames().size() - 1 < i + ScrolPlayListPos) {
								tile.musicspeler.stop();
								refreshCurrentTypeList(player, tile, true);
								return;
							}
							String urlText = tile.getSharedUrlNames().get(i + ScrolPlayListPos);
							field_146289_q
									.func_78276_b(urlText.length() < 26 ? urlText : (urlText.substring(0, 26)), 0,
											firstRowY + i + (i * 10), textColor);
						} else {
							if (configUrl.getUrls().contains(musicUrl)) {
								for (int z = 0; z < configUrl.getUrls().size(); z++) {
									if (configUrl.getUrls().get(z).equals(musicUrl)) {
										String urlText = configUrl.getNames().get(z);
										field_146289_q
												.func_78276_b(urlText.length() < 26 ? urlText : (urlText.substring(0, 26)), 0, firstRowY + i + (i * 10), textColor);
									}
								}
							} else if (configUrl.getUrls().get(i + ScrolPlayListPos).toString().endsWith(".m3u")) {
								field_146289_q.func_78276_b(configUrl.getNames().get(i + ScrolPlayListPos), 0, firstRowY + i + (i * 10), textColor);
							} else {
								String textUrl = musicUrl.toString().substring(musicUrl.toString().startsWith("http://") ? 7 : musicUrl.toString().startsWith("https://") ? 8 : 0);
								String cropedUrlText = textUrl.substring(0 + movingTextPos,
										textUrl.length() < 31 ? textUrl.length() : 28)
										+ (textUrl.length() < 31 ? "" : " ...");
								cropedUrlText = cropedUrlText.length() < cropedUrlText.length() ? cropedUrlText : cropedUrlText.substring(0, cropedUrlText.length());
								field_146289_q.func_78276_b(cropedUrlText, 0, firstRowY + i + (i * 10), textColor);
							}
						}
					}
					// Draws a divider under every row except the tenth.
					if (i != 9)
						func_73730_a(-2, 159, firstRowY + i + (i * 10) + 9, -13421773);
				}
			}
	}

	/**
	 * Visible row (0 to 9) the right-click menu was opened on, or -1 once the menu has closed; the
	 * click's screen position is stored next to it.
	 */
	private int activeHoveringElement;
	private int hoveringPosX;
	private int hoveringPosY = -1;

	/**
	 * Per tick: the URL field cursors update, the scroll handle is enabled only for more than ten
	 * entries with no panel open and otherwise parked at the top, and an out-of-range index is
	 * reset.
	 */
	@Override
	public void func_73876_c() {
		super.func_73876_c();
		if (textFieldUrl.getVisible() && textFieldUrlNaam.getVisible()) {
			textFieldUrl.updateCursorCounter();
			textFieldUrlNaam.updateCursorCounter();
		}
		if (tile.musicspeler.getList().size() > 10 && !IsOptionsOpen && !isUrlEditOptionOpen) {
			if(!knopListScroll.field_146124_l)knopListScroll.field_146124_l = true;			
		} else {
			if(knopListScroll.field_146124_l)knopListScroll.field_146124_l = false;
			knopListScroll.field_146129_i = guiTop + 15;
		}

		// If the list shrinks under the playing index (for example, index 10 in a list now 8
		// long), the index goes to 0 in the tile's shared or per-player record and in the player.
		if (tile.musicspeler.getPlayingIndex() >= tile.musicspeler.getList().size()) {
			if (tile.getActiveListType())
				tile.setSharedPlayingIndex(0);
			else
				tile.setPlayerPlayingIndex(player, 0);
			tile.musicspeler.setPlayingIndex(0);
		}

		// The player is refreshed once for each change of playing index, whatever caused the
		// change.
		if (prevPlayingIndex != tile.musicspeler.getPlayingIndex()) {
			prevPlayingIndex = tile.musicspeler.getPlayingIndex();
			tile.musicspeler.refresh();
		}

	}

	/**
	 * During a left drag, the list handle is grabbed only while its y is strictly between guiTop +
	 * 14 and guiTop + 116; at either bound the drag stops.
	 */
	@Override
	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
		if (clickedMouseButton == 0) { // 0 is for left click
			if (knopListScroll.func_146116_c(field_146297_k, mouseX, mouseY))
				if (knopListScroll.field_146129_i <= guiTop + 14) {
					IsKnopMusicScrollIgedrukt = false;
				} else if (knopListScroll.field_146129_i >= guiTop + 116) {
					IsKnopMusicScrollIgedrukt = false;
				} else {
					IsKnopMusicScrollIgedrukt = true;
				}
		}
		super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
	}

	/**
	 * Tab moves focus between the two URL fields. A key goes first to the name field, then to the
	 * URL field, and each change is copied into the tile so the text is kept; only keys that
	 * neither field takes reach the superclass.
	 */
	@Override
	protected void func_73869_a(char c, int key) {
		// tab switches between the two url fields
		if (key == Keyboard.KEY_TAB) {
			if (textFieldUrlNaam.isFocused()) {
				textFieldUrlNaam.setFocused(false);
				textFieldUrl.setFocused(true);
			} else if (textFieldUrl.isFocused()) {
				textFieldUrlNaam.setFocused(true);
				textFieldUrl.setFocused(false);
			}
		}

		if (textFieldUrlNaam.textboxKeyTyped(c, key))
			tile.setUrlName(textFieldUrlNaam.getText());
		else if (textFieldUrl.textboxKeyTyped(c, key))
			tile.setUrl(textFieldUrl.getText());
		else
			try {
				super.func_73869_a(c, key);
			} catch (IOException e) {
				e.printStackTrace();
			}

	}

	/**
	 * A left press focuses the URL field under the cursor while a panel is open, and then either
	 * acts on the edit menu or sets the volume-drag and row-click flags. A right press may open
	 * the edit menu. The superclass is always called afterwards so buttons still get the press.
	 */
	@Override
	protected void func_73864_a(int x, int y, int mouseButton) {
		boolean mouseOverNameField = isMouseOver(x, y, textFieldUrlNaam.xPosition, textFieldUrlNaam.width, textFieldUrlNaam.yPosition, textFieldUrlNaam.height);
		boolean mouseOverUrlField = isMouseOver(x, y, textFieldUrl.xPosition, textFieldUrl.width, textFieldUrl.yPosition, textFieldUrl.height);

		int firstRowY = 17;
		int listScrollTotal = tile.musicspeler.getList().size();

		switch (mouseButton) {
		case 0:
			if (IsOptionsOpen || isUrlEditOptionOpen) {
				textFieldUrlNaam.setFocused(mouseOverNameField);
				textFieldUrl.setFocused(mouseOverUrlField);
			}

			// Hit box of the volume handle: 7 px wide starting at guiLeft + 182 plus the volume,
			// and 8 px high from guiTop + 135.
			int volumeBeginPos = guiLeft + 182 + volumeScrollPos;
			int volumeEndPos = volumeBeginPos + 7;

			if (isMouseOverEditHoverMenu(x, y)) {
				handleHoveringButtons(x, y);
			} else {
				if (y >= guiTop + 135 && y < guiTop + 135 + 8 && x >= volumeBeginPos && x < volumeEndPos)
					isVolumeScrollIngedrukt = true;

				// Only rows that hold an entry can set the click flag, so a list of 4 tests 4
				// rows.
				int visibleRows = listScrollTotal < 10 ? listScrollTotal : 10;
				for (int i = 0; i < visibleRows; i++) {
					if (isMouseOver(x, y, 0, 160, firstRowY + i + (i * 10), 10))
						isTekstIngedrukt = true;

				}
			}
			break;
		case 1: // rechter muis knop
			if (mouseOverUrlField)
				IsUrlFieldRechtsIngedrukt = true;

			// On a locked shared list, only the owner can open the right-click menu. On the
			// personal list it is there for streams only: its entries act on the URL config.
			if (tile.getActiveListType()) {
				if (tile.getIsSharedBlockLocked()) {
					if (tile.getBlockOwnerID().equals(player.func_110124_au())) {

						activateHoveringEditMenu(x, y, listScrollTotal);
					}
				} else {

					activateHoveringEditMenu(x, y, listScrollTotal);
				}
			} else if (tile.getIsUrl(player)) {
				activateHoveringEditMenu(x, y, listScrollTotal);
			}
			break;
		}
		try {
			super.func_73864_a(x, y, mouseButton);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the menu on the row under the cursor (y 16 + 11 * row, 10 high), records the click
	 * point as the menu anchor and disables the general buttons until the menu closes.
	 */
	private void activateHoveringEditMenu(int x, int y, int listScrollTotal) {
		for (int i = 0; i < (listScrollTotal < 10 ? listScrollTotal : 10); i++) {
			if (isMouseOver(x, y, 0, 160, 17 + i + (i * 10) - 1, 10)) {
				openEditHoveringMenu = true;
				activeHoveringElement = i;
				hoveringPosX = x;
				hoveringPosY = y;
				enableOrDisableGeneralButtons(false);
			}
		}
	}

	/**
	 * Closes the menu, clears its anchor and enables the general buttons again.
	 */
	private void deactivateHoveringEditMenu() {

		openEditHoveringMenu = false;
		activeHoveringElement = -1;
		hoveringPosX = -1;
		hoveringPosY = -1;
		enableOrDisableGeneralButtons(true);
	}
	
	/**
	 * Three 14 px slots, 78 px wide from 5 px left of the click point, sit 51, 34 and 17 px above
	 * it, giving ids 0, 1 and 2; any other position gives -1.
	 */
	private int getHoveringButtonId(int x, int y) {
		int id = -1;

		boolean btn1 = isMouseOver(x, y, hoveringPosX - 5 - guiLeft, 78, hoveringPosY - guiTop - 51, 14);
		boolean btn2 = isMouseOver(x, y, hoveringPosX - 5 - guiLeft, 78, hoveringPosY - guiTop - 34, 14);
		boolean btn3 = isMouseOver(x, y, hoveringPosX - 5 - guiLeft, 78, hoveringPosY - guiTop - 17, 14);

		if (btn1)id = 0;
		if (btn2)id = 1;
		if (btn3)id = 2;

		return id;
	}

	/**
	 * whichSong is the list index of the row the menu was opened on; for example, row 3 with
	 * offset 12 gives 15.
	 */
	private void handleHoveringButtons(int x, int y) {
		int whichSong = activeHoveringElement + ScrolPlayListPos;

		switch (getHoveringButtonId(x, y)) {
		case 0:
			// Share applies only to the personal list: the entry goes to the server and into the
			// tile's shared links, and then the list is rebuilt; a failure is logged.
			if (!tile.getActiveListType()) {
				String name = configUrl.getNames().get(whichSong);
				String url = configUrl.getUrls().get(whichSong).toString();

				try {
					deactivateHoveringEditMenu();
					RadioChannel.sendToServer(new SharedLinkAddMessage(tile, name, url));
					tile.addToSharedLinks(name, url, ContainerFormat.fromString(url));
					refreshCurrentTypeList(player, tile, true);
				} catch (Exception e) {
					ModLogger.error("failed to add to shared list : " + e.getMessage(), "r2s Radio");
				}

			}
			break;
		case 1:

			// Edit fills the fields with the chosen entry from the shared or config list, stores
			// its name as oldUrlName and opens edit mode with the general buttons disabled.
			if (tile.getActiveListType()) {
				if (tile.getIsSharedBlockLocked()) {
					if (tile.getBlockOwnerID().equals(player.func_110124_au())) {
						textFieldUrlNaam.setText(tile.getSharedUrlNames().get(whichSong));
						oldUrlName = tile.getSharedUrlNames().get(whichSong);
						textFieldUrl.setText(tile.getSharedUrls().get(whichSong).toString());
					}
				} else {
					textFieldUrlNaam.setText(tile.getSharedUrlNames().get(whichSong));
					oldUrlName = tile.getSharedUrlNames().get(whichSong);
					textFieldUrl.setText(tile.getSharedUrls().get(whichSong).toString());
				}
				deactivateHoveringEditMenu();
				knopEditUrl.field_146125_m = true;
				knopEditCancel.field_146125_m = true;
				isUrlEditOptionOpen = true;
				enableOrDisableGeneralButtons(false);
			} else {

				ModLogger.debug(tile.musicspeler.getList().get(whichSong).toString());
				ModLogger.debug(configUrl.getNames().get(whichSong));
				ModLogger.debug(configUrl.getUrls().get(whichSong));

				textFieldUrlNaam.setText(configUrl.getNames().get(whichSong));
				oldUrlName = configUrl.getNames().get(whichSong);
				textFieldUrl.setText(configUrl.getUrls().get(whichSong).toString());
				deactivateHoveringEditMenu();
				knopEditUrl.field_146125_m = true;
				knopEditCancel.field_146125_m = true;
				isUrlEditOptionOpen = true;
				enableOrDisableGeneralButtons(false);
			}

			break;
		case 2:
			// Delete on the personal list marks the list as loading, removes the entry from the
			// config by name and from its in-memory name and URL lists by index, scrolls up one
			// row when not at the top, and then resets the player; an index error is ignored. On
			// the shared list, the server gets action 1001 with the index.
			if (!tile.getActiveListType()) {
				tile.isDoneAddingFiles = false;
				deactivateHoveringEditMenu();
				try {
					configUrl.removeEntry(configUrl.getNames().get(whichSong));
					configUrl.getNames().remove(whichSong);
					configUrl.getUrls().remove(whichSong);
					if (mouseScroll <= 0)
						;
					else
						mouseScroll--;
				} catch (IndexOutOfBoundsException e) {

				}
				tile.resetMusicPlayer(true);
			} else {
				deactivateHoveringEditMenu();
				RadioChannel.sendToServer(new PlaybackMessage(tile, 1001, whichSong));
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Left release: a volume drag ends by applying the clamped volume, and both the list-drag and
	 * row-click flags are cleared.
	 */
	@Override
	protected void func_146286_b(int mouseX, int mouseY, int whichBtn) {
		if (whichBtn == 0) {

			if (isVolumeScrollIngedrukt) {
				isVolumeScrollIngedrukt = false;
				tile.VolRegelen(player, volumeScrollPos < 0 ? 0 : volumeScrollPos > tile.getMaxRadioVolume() ? tile.getMaxRadioVolume() : volumeScrollPos);
			}
			IsKnopMusicScrollIgedrukt = false;
			isTekstIngedrukt = false;
		}
		super.func_146286_b(mouseX, mouseY, whichBtn);
	}

	/**
	 * Handles a button by its id; on the shared list, most playback ids go to the server instead
	 * of the local player.
	 */
	@Override
	protected void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
		case 0: // Speelknop
			// The shared playing state is sent before the action: false while playing, true when
			// paused or finished.
			if (tile.getActiveListType()) {
				if (tile.musicspeler.isPlaying())
					RadioChannel.sendToServer(new SharedPlayingMessage(tile, false));
				else if (tile.musicspeler.isPaused() || tile.musicspeler.isFinished()) {
					RadioChannel.sendToServer(new SharedPlayingMessage(tile, true));
				}
				sendActionToServer(button.field_146127_k);

			} else
				tile.PlayPauze();
			break;
		case 1: // VolgendeSong
			if (tile.getActiveListType()) {
				sendActionToServer(button.field_146127_k);
			} else {
				// The skip flags are set before the skip so the next list draw can move the window
				// after the playing index.
				knopVolgendeIsIngedrukt = true;
				tile.SkipForward();
				UpdateScrollPositionIfIsShuffle();
			}
			break;
		case 2: // VorigeSong
			if (tile.getActiveListType()) {
				sendActionToServer(button.field_146127_k);
			} else {
				knopVorigeIsIngedrukt = true;
				tile.SkipBackward();
				UpdateScrollPositionIfIsShuffle();
			}
			break;
		case 3: // ReplaySong
			tile.SetReplaySong(!tile.musicspeler.isReplay());
			break;
		case 4: // Stopknop
			if (tile.getActiveListType()) {
				if (tile.musicspeler.isPlaying() || tile.musicspeler.isPaused())
					RadioChannel.sendToServer(new SharedPlayingMessage(tile, false));
				sendActionToServer(button.field_146127_k);
			} else
				tile.musicspeler.stop();
			break;
		case 5: // reset all
			if (tile.musicspeler.isPlaying() || tile.musicspeler.isPaused())
				tile.musicspeler.stop();

			tile.setPlayerPlayingIndex(player,0);
			ScrolUrlListPos = 0;
			ScrolPlayListPos = 0;
			mouseScroll = 0;
			knopListScroll.field_146129_i = guiTop + 15;

			tile.musicspeler.clearList();
			break;
		// Switching between files and streams stops playback, resets the index and all scroll
		// state, clears the list, flips this player's stream flag and reloads from the folder or
		// from the config URLs; the bottom row then moves to the new y.
		case 6: // Change radio type
			if (tile.musicspeler.isPlaying() || tile.musicspeler.isPaused())
				tile.musicspeler.stop();

			tile.SendAndSetPlayerPlayingIndex(player, 0);
			tile.musicspeler.setPlayingIndex(0);
			mouseScroll = 0;
			ScrolUrlListPos = 0;
			ScrolPlayListPos = 0;
			knopListScroll.field_146129_i = guiTop + 15;
			tile.musicspeler.clearList();

			if (tile.getIsUrl(player)) {
				tile.sendAndSetIsUrl(player, false);
				knopMusicOfURL.field_146126_j = Translations.MUSIC_PLAYER_TEXT;
				tile.musicspeler.loadFolder(tile.UserConfigLink, true);
			} else {
				tile.sendAndSetIsUrl(player, true);
				knopMusicOfURL.field_146126_j = Translations.RADIO_STREAM_TEXT;
				tile.musicspeler.addUrls(configUrl.getUrls());
				tile.musicspeler.setCurrentSong(tile.musicspeler.getCurrentSong());
			}
			UpdateBottomButtons();
			break;
		case 7:
			if (RadioState.isToggled)
				RadioState.isToggled = false;
			else
				RadioState.isToggled = true;
			break;
		case 9: // Shuffle
			tile.musicspeler.setShuffle(!tile.musicspeler.isShuffle());
			// The new shuffle state is saved to the config.
			configradio.setBoolean("Shuffle", tile.musicspeler.isShuffle());
			break;
		case 10: // first
			if (tile.getActiveListType()) {
				sendActionToServer(button.field_146127_k);
			} else {
				tile.musicspeler.playAt(0);
				mouseScroll = 0;
			}
			break;
		case 11: //last
			if (tile.getActiveListType()) {
				sendActionToServer(button.field_146127_k);
			} else {
				// Plays the last entry and scrolls so the last ten rows show: 25 entries gives
				// offset 15.
				tile.musicspeler.playAt(tile.musicspeler.getList().size() - 1);
				mouseScroll = tile.musicspeler.getList().size() < 10 ? 0 : tile.musicspeler.getList().size() - 10;
			}
			break;
		case 12: // volume button
			tile.tekenVolumeRegeling = !tile.tekenVolumeRegeling;
			break;
		case 14: // Kies map
			if (tile.musicspeler.isPlaying() || tile.musicspeler.isPaused())
				tile.musicspeler.stop();
			new PlaylistFolderPicker(tile, this, player);
			break;
		case 15: //Open settings
			IsOptionsOpen = !IsOptionsOpen;
			break;
		// Adding needs a pending name and URL, a name that survives CheckForIllegalPropertiesName,
		// an http prefix and a URL that passes UrlValidator. On success, the entry is stored under
		// the cleaned name, the pending text is cleared and the list rebuilt; otherwise the
		// bad-URL notice is shown.
		case 16: //Make audio (url)
			if (tile.getUrlName() != null && tile.getUrl() != null)
				if (CheckForIllegalPropertiesName(tile.getUrlName()) != null && tile.getUrl().startsWith("http") && UrlValidator.isValid(tile.getUrl())) {
					String name = CheckForIllegalPropertiesName(tile.getUrlName());
					configUrl.add(name, tile.getUrl());
					configUrl.refresh();

					tile.setUrl(null);
					tile.setUrlName(null);
					textFieldUrlNaam.setText("");
					textFieldUrl.setText("");
					refreshCurrentTypeList(player, tile, true);
				} else {
					isBadUrl = true;
				}
			break;
		case 17: // mouse over help
			if (configradio.getBoolean("isMouseOverhelp"))
				configradio.setBoolean("isMouseOverhelp", false);
			else
				configradio.setBoolean("isMouseOverhelp", true);

			knopMouseOverHelp.field_146126_j = configradio.getBoolean("isMouseOverhelp") ? "on" : "off";
			break;
		case 18: // lock block for others

			// The label and colors change at once, while the lock state itself is changed through
			// the LockMessage sent to the server.
			LockMessage lockMessage;
			if (tile.getIsSharedBlockLocked()) {
				lockMessage = new LockMessage(tile, false);
				knopLockBlockForOthers.field_146126_j = "No";
				knopLockBlockForOthers.setSpecialTextColor(-14527181, -6750208);
			} else {
				lockMessage = new LockMessage(tile, true);
				knopLockBlockForOthers.field_146126_j = "Yes";
				knopLockBlockForOthers.setSpecialTextColor(-6750208, -14527181);
			}

			RadioChannel.sendToServer(lockMessage);

			break;
		case 19: //EDit non local audio (url)
			// Only the URL is checked here; the shared list sends the edit keyed by oldUrlName,
			// and the personal list edits the config and resets the player. Both then clear the
			// fields and pending text and leave edit mode.
			if (textFieldUrl.getText().startsWith("http") && UrlValidator.isValid(textFieldUrl.getText())) {

				if (tile.getActiveListType()) {
					RadioChannel.sendToServer(new SharedLinkEditMessage(tile, oldUrlName, textFieldUrlNaam.getText(), textFieldUrl.getText()));
				} else {
					configUrl.edit(oldUrlName, textFieldUrlNaam.getText(), textFieldUrl.getText());
					tile.resetMusicPlayer(true);
				}

				textFieldUrlNaam.setText("");
				textFieldUrl.setText("");
				oldUrlName = "";
				tile.setUrlName("");
				tile.setUrl("");

				isUrlEditOptionOpen = false;
				knopEditUrl.field_146125_m = false;
				knopEditCancel.field_146125_m = false;
				enableOrDisableGeneralButtons(true);
			} else {
				isBadUrl = true;
			}

			break;
		// Cancel does the same cleanup as a saved edit without storing anything.
		case 20:
			textFieldUrlNaam.setText("");
			textFieldUrl.setText("");
			oldUrlName = "";
			tile.setUrlName("");
			tile.setUrl("");

			isUrlEditOptionOpen = false;
			knopEditUrl.field_146125_m = false;
			knopEditCancel.field_146125_m = false;
			enableOrDisableGeneralButtons(true);
			break;
		// Toggles between personal and shared lists: scroll state is reset here, and the list flag
		// is changed through the ListTypeMessage.
		case 21:
			mouseScroll = 0;
			ScrolUrlListPos = 0;
			ScrolPlayListPos = 0;
			knopListScroll.field_146129_i = guiTop + 15;

			RadioChannel.sendToServer(new ListTypeMessage(tile, !tile.getActiveListType()));
			break;
		}

	}

	/**
	 * Moves the bottom row to the same y the setup method uses: 132 for streams and 136 for files.
	 */
	private void UpdateBottomButtons() {
		int rowY = 0;
		if (tile.getIsUrl(player)) {
			rowY = 132;
		} else {
			rowY = 136;
		}

		knopVolumeSetting.field_146129_i = guiTop + rowY;
		knopShuffle.field_146129_i = guiTop + rowY;
		knopReplay.field_146129_i = guiTop + rowY;
		knopLastSong.field_146129_i = guiTop + rowY;
		knopVolgende.field_146129_i = guiTop + rowY;
		knopPlay.field_146129_i = guiTop + rowY;
		knopVorige.field_146129_i = guiTop + rowY;
		knopFirstSong.field_146129_i = guiTop + rowY;
		knopStop.field_146129_i = guiTop + rowY;
	}

	/**
	 * Covers the playback, options and volume buttons, plus the list toggle that exists in the
	 * current view; the scroll handle and panel buttons are left alone.
	 */
	private void enableOrDisableGeneralButtons(boolean enabled) {
		knopLastSong.field_146124_l = enabled;
		knopFirstSong.field_146124_l = enabled;
		knopStop.field_146124_l = enabled;
		knopVolgende.field_146124_l = enabled;
		knopReplay.field_146124_l = enabled;
		knopPlay.field_146124_l = enabled;
		knopVorige.field_146124_l = enabled;
		knopOptions.field_146124_l = enabled;
		knopVolumeSetting.field_146124_l = enabled;
		knopShuffle.field_146124_l = enabled;
		if (currentType.equals(ViewType.MIXED))
			knopMusicOfURL.field_146124_l = enabled;

		if (currentType.equals(ViewType.URL))
			knopPersonalOrSharedList.field_146124_l = enabled;
	}

	/**
	 * Sets the volume on the tile and stores it as this player's volume.
	 */
	public void onguiVolumechanged(int vol) {
		tile.setVolume(vol);
		tile.setPlayerVolume(player, vol);
	}

	/**
	 * The first call scrolls the index into view; the index is always stored for the player, but
	 * one past the list end, such as 12 in a list of 10, gives the player 0.
	 */
	public void onguiPlayingIndexChanged(int playingIndex) {
		if (firstOpend) {
			mouseScroll = playingIndex < 9 ? 0 : playingIndex - 9;
			firstOpend = false;
		}
		tile.setPlayerPlayingIndex(player, playingIndex);
		if (tile.musicspeler.getList().size() < playingIndex + 1)
			tile.musicspeler.setPlayingIndex(0);
		else
			tile.musicspeler.setPlayingIndex(playingIndex);
		tile.musicspeler.refresh();
	}

	/**
	 * Applies a lock change for non-owners only, and reads knopPersonalOrSharedList, which only
	 * the URL view creates. Its enabled state stands for the current UI state, and each branch
	 * acts only when that state equals isLocked, so an update that does not match it changes
	 * nothing.
	 */
	public void onGuiLockedOrUnlockedChanged(boolean isLocked) {
		if (tile.getActiveListType() && tile.getIsSharedBlockLocked() && !player.func_110124_au().equals(tile.getBlockOwnerID())) {
			if (knopPersonalOrSharedList.field_146124_l && knopPersonalOrSharedList.field_146124_l == isLocked) {
				enableOrDisableGeneralButtons(false);
				IsOptionsOpen = false;
			}
		} else if (tile.getActiveListType() && !tile.getIsSharedBlockLocked() && !player.func_110124_au().equals(tile.getBlockOwnerID())) {
			if (!knopPersonalOrSharedList.field_146124_l && knopPersonalOrSharedList.field_146124_l == isLocked) {
				enableOrDisableGeneralButtons(true);
				IsOptionsOpen = false;
			}
		} else if (!tile.getActiveListType() && tile.getIsSharedBlockLocked() && !player.func_110124_au().equals(tile.getBlockOwnerID())) {

			if (knopPersonalOrSharedList.field_146124_l && knopPersonalOrSharedList.field_146124_l == isLocked) {
				knopPersonalOrSharedList.field_146124_l = false;
				IsOptionsOpen = false;
			}
		} else if (!tile.getActiveListType() && !tile.getIsSharedBlockLocked() && !player.func_110124_au().equals(tile.getBlockOwnerID())) {
			if (!knopPersonalOrSharedList.field_146124_l && knopPersonalOrSharedList.field_146124_l == isLocked) {
				knopPersonalOrSharedList.field_146124_l = true;
				IsOptionsOpen = false;
			}
		}

	}

	/**
	 * isLocal true labels the toggle "Shared"; for a non-owner of a locked block, the shared list
	 * keeps the general buttons and the personal list loses them, and in both cases the toggle is
	 * disabled and options closed.
	 */
	public void setSharedOrPersonalButtonName(boolean isLocal) {
		if (isLocal)
			knopPersonalOrSharedList.field_146126_j = "Shared";
		else
			knopPersonalOrSharedList.field_146126_j = "Personal";

		if (tile.getActiveListType() && tile.getIsSharedBlockLocked() && !player.func_110124_au().equals(tile.getBlockOwnerID())) {
			enableOrDisableGeneralButtons(true);
			knopPersonalOrSharedList.field_146124_l = false;
			IsOptionsOpen = false;
		} else if (!tile.getActiveListType() && tile.getIsSharedBlockLocked() && !player.func_110124_au().equals(tile.getBlockOwnerID())) {
			enableOrDisableGeneralButtons(false);
			knopPersonalOrSharedList.field_146124_l = false;
			IsOptionsOpen = false;
		}

	}

	private String getSharedOrPersonalButtonName() {
		return tile.getActiveListType() ? "Shared" : "Personal";
	}

	/**
	 * Used only to set the first scroll position from the shared index when the screen opens.
	 */
	public void onGuiSharedPlayingIndexChanged(int playingIndex) {
		if (firstOpend) {
			mouseScroll = playingIndex < 9 ? 0 : playingIndex - 9;
			firstOpend = false;
		}
	}

	/**
	 * Repeats the local scroll reactions for shared-list actions, keyed by the same button ids:
	 * skip flags, reset on a type change, saving shuffle, and jumps to the first or last window.
	 */
	public void onGuiSharedButtonPressed(int btnId) {
		switch (btnId) {
		case 1:
			knopVolgendeIsIngedrukt = true;
			UpdateScrollPositionIfIsShuffle();
			break;
		case 2:
			knopVorigeIsIngedrukt = true;
			UpdateScrollPositionIfIsShuffle();
			break;
		case 6:
			mouseScroll = 0;
			ScrolUrlListPos = 0;
			ScrolPlayListPos = 0;
			knopListScroll.field_146129_i = guiTop + 15;
			UpdateBottomButtons();
			break;
		case 9:
			configradio.setBoolean("Shuffle", tile.musicspeler.isShuffle());
			break;
		case 10:
			mouseScroll = 0;
			break;
		case 11:
			mouseScroll = tile.musicspeler.getList().size() < 10 ? 0 : tile.musicspeler.getList().size() - 10;
			break;
		};
	}

}
