/*
 * Holds the state and client playback control for a radio block that plays either a personal list
 * (from the URL config or a local folder) or a shared list of named links stored in the block.
 * Client-side handle methods react to received messages by rebuilding or adjusting the
 * StreamPlayer, and server-side handle methods update stored state, applying the owner lock, and
 * sometimes broadcast to everyone in the world. func_73660_a asks the server for a music update
 * once the player comes within range, then scales volume by distance. The shared list, lock flag,
 * shared volume and shared index are saved to NBT only for MIXED or STREAM tiles.
 */
package com.draradex.r2s_Radio.tile;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.Network.packet.message.music.MusicUpdateRequest;
import com.draradex.r2s_Radio.Network.messages.music.VolumeMessage;
import com.draradex.r2s_Radio.Network.messages.music.PlayingIndexMessage;
import com.draradex.r2s_Radio.Network.packet.message.music.SongFrameMessage;
import com.draradex.r2s_Radio.Network.packet.message.music.UrlMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.ListTypeMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.SharedVolumeMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedLinksMessage;
import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.config.PlaylistConfig;
import com.draradex.r2s_Radio.config.RadioConfig;
import com.draradex.r2s_Radio.bib.configuratieMenu.ConfigManager;
import com.draradex.r2s_Radio.player.StreamPlayer;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.bib.audioformat.SourceType;
import com.draradex.r2s_Radio.gui.RadioGui2;
import com.draradex.r2s_core.lib.common.UrlUtils;
import com.draradex.r2s_core.lib.common.block.BlockHarvestTool;
import com.draradex.r2s_core.lib.common.check.Checks;
import com.draradex.r2s_core.lib.common.tile.BaseTile;
import com.draradex.r2s_core.lib.common.tile.BlockOwner;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * musicspeler is only created by setMusicPlayer, so every method that touches it needs that call
 * to have run first on the client.
 */
public abstract class SharedRadioTile extends BaseTile {
	@SideOnly(Side.CLIENT)
	public StreamPlayer musicspeler;

	public boolean isDoneAddingFiles = false;
	/**
	 * Static, so every radio tile reads and writes the same general config.
	 */
	static RadioConfig configRadio = ConfigManager.generalConfig;
	PlaylistConfig configUrl = ConfigManager.customUrlConfig;
	/**
	 * UserConfigLink is static and shared by all tiles, while CurrentUserConfigLink is the value
	 * this tile saw in setMusicPlayer; resetMusicPlayer reloads the local folder only when the two
	 * differ.
	 */
	public static File UserConfigLink;
	public File CurrentUserConfigLink;
	private boolean MusicSpelerIsLinkt = false;
	/**
	 * Last distance in whole blocks for which volume was recalculated; ManipuleerVolume skips work
	 * while the player stays at that distance.
	 */
	public int prevPlayerDistance;
	/**
	 * Set when the player walked out of range and playback was stopped, so playback may resume
	 * when they come back in.
	 */
	private boolean autoPlayToDistance = false;
	public boolean tekenVolumeRegeling = false;
	private String urlName = null;
	private String url = null;
	private boolean isGuiOpend = false;
	/**
	 * UUID strings of players added by addToUsedPlayers; no duplicate check is made.
	 */
	private List<String> StoredPlayers = new ArrayList();
	private static final int MAX_MUSIC_VOLUME = 50;
	private boolean isGettingRedstone = false;
	public boolean switchradio;
	private SourceType musicType;

	/**
	 * musicType must not be null, since NBT handling and URL-mode decisions switch on it; the tile
	 * registers itself with the proxy on construction.
	 */
	public SharedRadioTile(BlockHarvestTool harvestTool, SourceType musicType) {
		super(harvestTool);
		Checks.notNull(musicType, "type can not be null ! !");
		this.musicType = musicType;
		R2SRadio.proxy.registerTile(this);
	}

	public SourceType getTileMusicType() {
		return this.musicType;
	}

	// Shared radio stuff (server)
	private BlockOwner owner = new BlockOwner();

	public void setBlockOwner(EntityPlayer player) {
		// The owner is only set when player.field_70170_p.field_72995_K is false.
		if (!player.field_70170_p.field_72995_K) {
			owner.setOwner(player);
		}
	}

	public UUID getBlockOwnerID() {
		return owner.getOwnerId();
	}

	@Nullable
	public EntityPlayer getBlockOwner() {
		return owner.getOwner();
	}

	/**
	 * True when no owner has been set, i.e. the stored id equals BlockOwner's empty id.
	 */
	public boolean getIsEmptyUUID() {
		return getBlockOwnerID().equals(owner.getEmptyId());
	}

	private void saveOwnerToNbt(NBTTagCompound nbt) {
		owner.writeToNbt(nbt);
	}

	private void loadOwnerFromNbt(NBTTagCompound nbt) {
		owner.readFromNbt(nbt);
	}

	/**
	 * When true, shared-list edits, shared volume and shared index changes are only accepted from
	 * the player whose id matches the owner id.
	 */
	private boolean isBlockLocked = false;

	public void setIsSharedBlockLocked(boolean isBlockLocked) {
		this.isBlockLocked = isBlockLocked;
	}

	public boolean getIsSharedBlockLocked() {
		return this.isBlockLocked;
	}

	private boolean isSharedMusicPlaying = false;

	public void setIsSharedMusicPlaying(boolean playing) {
		this.isSharedMusicPlaying = playing;
	}

	public boolean getisSharedMusicPlaying() {
		return this.isSharedMusicPlaying;
	}

	/**
	 * True means the shared list is active, false means the player's personal list.
	 */
	private boolean isPersonalOrSharedListActive = false;

	public void setActiveListType(boolean shared) {
		this.isPersonalOrSharedListActive = shared;
		if (this.func_145831_w().field_72995_K) {
		}
	}

	public boolean getActiveListType() {
		return this.isPersonalOrSharedListActive;
	}

	/**
	 * Stops any current playback and resets to index 0 before clearing songs, so the player never
	 * keeps pointing into the old list. If a RadioGui2 is open, its button label is updated first.
	 * The shared list then loads with the shared volume; the personal list loads the config URLs
	 * with this player's own volume.
	 */
	public void handleClientActiveListType(EntityPlayer player, boolean shared) {
		if (R2SRadio.proxy.getMinecraft().field_71462_r != null && R2SRadio.proxy.getMinecraft().field_71462_r instanceof RadioGui2) {
			((RadioGui2) R2SRadio.proxy.getMinecraft().field_71462_r).setSharedOrPersonalButtonName(shared);
		}
		if (musicspeler.isPlaying() || musicspeler.isPaused()) {
			musicspeler.stop();
		}
		musicspeler.setPlayingIndex(0);
		musicspeler.clearSongs();
		setActiveListType(shared);
		if (shared) {
			// shared
			musicspeler.addUrls(getSharedUrls(), getSharedUrlContainers());
			musicspeler.setVolume(getSharedVolume());
		} else {
			musicspeler.addUrls(this.configUrl.getUrls(), this.configUrl.getContainerFormats());
			musicspeler.setVolume(getPlayerVolume(player));
		}
	}

	/**
	 * Stores the choice and broadcasts a ListTypeMessage so every client in the world switches
	 * lists too.
	 */
	public void handleServerActiveListType(boolean shared) {
		setActiveListType(shared);
		RadioChannel.sendToAllInWorld(new ListTypeMessage(this, shared), this.func_145831_w());
	}

	/**
	 * A rejected duplicate is only logged. If a RadioGui2 is open it is refreshed afterwards, told
	 * whether this tile is STREAM or MIXED.
	 */
	public void handleClientSharedLinks(EntityPlayer player, String urlName, String url, ContainerFormat format) {
		try {
			addToSharedLinks(urlName, url, format);
		} catch (Exception e) {
			R2SRadio.logger.warn("failed to add to shared list : " + e.getMessage());
		}
		if (R2SRadio.proxy.getMinecraft().field_71462_r != null && R2SRadio.proxy.getMinecraft().field_71462_r instanceof RadioGui2) {
			boolean isStreamOrMixed = this.musicType.equals(SourceType.STREAM) || this.musicType.equals(SourceType.MIXED);
			((RadioGui2) R2SRadio.proxy.getMinecraft().field_71462_r).refreshCurrentTypeList(player, this,
					isStreamOrMixed);
		}
	}

	/**
	 * The message is forwarded to everyone in the world before the local add, so clients receive
	 * it even when the add here is rejected.
	 */
	public void handleServerSharedLinks(SharedLinksMessage message, String urlName, String url, ContainerFormat format) {
		RadioChannel.sendToAllInWorld(message, this.func_145831_w());
		try {
			addToSharedLinks(urlName, url, format);
		} catch (Exception e) {
			R2SRadio.logger.log(new Object[] { "failed to add to shared list : " + e.getMessage(), "r2s Radio" });
		}
	}

	/**
	 * Maps each link name to a two-element list: index CONTAINER_TYPE holds the container format
	 * name and index URL_TYPE holds the URL string. Iteration order is HashMap order, so slot
	 * numbers are only stable while the map is unchanged.
	 */
	private HashMap<String, List<String>> sharedUrlLinks = new HashMap<String, List<String>>();
	private static final int CONTAINER_TYPE = 0;
	private static final int URL_TYPE = 1;

	public void addToSharedLinks(String name, String link, ContainerFormat format) throws Exception {
		for (List<String> value : this.sharedUrlLinks.values())
			if (link.equals(value.get(URL_TYPE)))
				throw new Exception("can't add duplicates");
		if (!this.sharedUrlLinks.containsKey(name)) {
			List list = new ArrayList();
			list.add(CONTAINER_TYPE, format.getName());
			list.add(URL_TYPE, link);
			this.sharedUrlLinks.put(name, list);
			R2SRadio.logger.debug("add to shared links :" + this.sharedUrlLinks);
		} else {
			throw new Exception("can't add duplicates");
		}
	}

	/**
	 * Works only while the shared list is active, and when locked only for the owner. The edit is
	 * a remove followed by an add; if the add throws, the old entry is put back under its old
	 * name, so a failed edit leaves the list as it was.
	 */
	public void editFromSharedLinks(EntityPlayer entityPlayer, String oldUrlName, String newUrlName, String newUrl,
			ContainerFormat format) {
		if (getActiveListType()) {
			if (getIsSharedBlockLocked()) {
				if (getBlockOwnerID().equals(entityPlayer.func_110124_au())) {
					List<String> oldLink = this.sharedUrlLinks.get(oldUrlName);
					removeFromSharedLinks(entityPlayer, oldUrlName);
					try {
						addToSharedLinks(newUrlName, newUrl, format);
					} catch (Exception e) {
						e.printStackTrace();
						if (oldLink != null)
							this.sharedUrlLinks.put(oldUrlName, oldLink);
					}
					// On the side where field_72995_K is set, the player's song list is rebuilt
					// from the edited shared links.
					if (this.func_145831_w().field_72995_K) {
						resetMusicPlayer(true);
					}
				}
			} else {
				List<String> oldLink = this.sharedUrlLinks.get(oldUrlName);
				removeFromSharedLinks(entityPlayer, oldUrlName);
				try {
					addToSharedLinks(newUrlName, newUrl, format);
				} catch (Exception e) {
					e.printStackTrace();
					if (oldLink != null)
						this.sharedUrlLinks.put(oldUrlName, oldLink);
				}
				if (this.func_145831_w().field_72995_K) {
					resetMusicPlayer(true);
				}
			}
		}
	}

	/**
	 * Same lock rule as editing: nothing changes unless the shared list is active, and a locked
	 * block only accepts the owner. Removing an absent name changes nothing but still rebuilds the
	 * player.
	 */
	public void removeFromSharedLinks(EntityPlayer entityPlayer, String urlName) {
		if (getActiveListType()) {

			if (getIsSharedBlockLocked()) {
				if (getBlockOwnerID().equals(entityPlayer.func_110124_au())) {
					this.sharedUrlLinks.remove(urlName);
					if (this.func_145831_w().field_72995_K) {
						resetMusicPlayer(true);
					}
				}
			} else {
				this.sharedUrlLinks.remove(urlName);
				if (this.func_145831_w().field_72995_K) {
					resetMusicPlayer(true);
				}
			}
		}
	}

	public HashMap<String, List<String>> getSharedLinks() {
		return this.sharedUrlLinks;
	}

	public List<String> getSharedUrlNames() {
		List urlnames = new ArrayList();
		for (String name : this.sharedUrlLinks.keySet()) {
			urlnames.add(name);
		}
		return urlnames;
	}

	/**
	 * Slot follows the key iteration order of the map; a slot outside 0..size-1 throws
	 * IndexOutOfBoundsException.
	 */
	public String getSharedUrlName(int slot) {
		return (String) new ArrayList(this.sharedUrlLinks.keySet()).get(slot);
	}

	/**
	 * Entries whose URL string does not parse are skipped after printing a stack trace, so the
	 * result may be shorter than the map.
	 */
	public List<URL> getSharedUrls() {
		List urls = new ArrayList();
		for (Map.Entry entry : this.sharedUrlLinks.entrySet()) {
			try {
				urls.add(new URL((String) ((List) entry.getValue()).get(URL_TYPE)));
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return urls;
	}

	@Nullable
	public URL getSharedUrl(int slot) {
		try {
			return new URL(this.sharedUrlLinks.get(getSharedUrlName(slot)).get(URL_TYPE));
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Skips exactly the entries that getSharedUrls skips, by parsing the URL before adding the
	 * format, so both lists stay aligned index by index when passed together to addUrls.
	 */
	public List<ContainerFormat> getSharedUrlContainers() {
		List containers = new ArrayList();
		for (Map.Entry entry : this.sharedUrlLinks.entrySet()) {
			try {
				new URL((String) ((List) entry.getValue()).get(URL_TYPE));
				containers.add(ContainerFormat.fromName((String) ((List) entry.getValue()).get(CONTAINER_TYPE)));
			} catch (MalformedURLException e) {
			}
		}
		return containers;
	}

	public ContainerFormat getSharedUrlContainer(int slot) {
		return ContainerFormat.fromName(this.sharedUrlLinks.get(getSharedUrlName(slot)).get(CONTAINER_TYPE));
	}

	/**
	 * urlName must be a key in the map; get on an absent name returns null and the chained get
	 * fails.
	 */
	public ContainerFormat getSharedUrlContainer(String urlName) {
		return ContainerFormat.fromName(this.sharedUrlLinks.get(urlName).get(CONTAINER_TYPE));
	}

	// shared music volume; -1 until one is stored, read as MAX_MUSIC_VOLUME
	private int sharedVolume = -1;

	public void setSharedVolume(int volume) {
		this.sharedVolume = volume;
	}

	/**
	 * Example: a never-set volume of -1 reads as 50, a stored 20 reads as 20.
	 */
	public int getSharedVolume() {
		return this.sharedVolume == -1 ? MAX_MUSIC_VOLUME : this.sharedVolume;
	}

	/**
	 * Applies the volume to the player and stores it as the shared volume.
	 */
	public void handleClientSharedVolume(int volume) {
		setVolume(volume);
		setSharedVolume(volume);
	}

	/**
	 * When locked, a non-owner's request is dropped silently.
	 */
	public void handleServerSharedVolume(EntityPlayer player, int volume) {
		if (getIsSharedBlockLocked()) {
			if (getBlockOwnerID().equals(player.func_110124_au()))
				setSharedVolume(volume);
		} else {
			setSharedVolume(volume);
		}
	}

	// shared song position
	private int sharedPlayingIndex = 0;

	/**
	 * func_70296_d is called after every change to the shared index.
	 */
	public void setSharedPlayingIndex(int index) {
		this.sharedPlayingIndex = index;
		func_70296_d();
	}

	public int getSharedPlayingIndex() {
		return this.sharedPlayingIndex;
	}

	/**
	 * An index past the end wraps to 0. Example: with 3 songs, index 3 gives 3 < 4, so the player
	 * skips to 0 and 0 is stored; index 2 is kept.
	 */
	private void checkForOverflowAndSetSharedSongPos(int index) {
		if (this.musicspeler.getSongs().size() < index + 1) {
			this.musicspeler.skipTo(0);
			setSharedPlayingIndex(0);
		} else {
			this.musicspeler.skipTo(index);
			setSharedPlayingIndex(index);
		}
	}

	/**
	 * When not playing, the player is stopped before skipping so the skip only moves the position.
	 */
	public void handleClientSharedPlayingIndex(int index) {
		if (this.musicspeler.isPlaying()) {
			checkForOverflowAndSetSharedSongPos(index);
		} else {
			this.musicspeler.stop();
			checkForOverflowAndSetSharedSongPos(index);
		}
	}

	public void handleServerSharedPlayingIndex(EntityPlayer player, int index) {
		if (getIsSharedBlockLocked()) {
			if (getBlockOwnerID().equals(player.func_110124_au())) {
				setSharedPlayingIndex(index);
			}
		} else {
			setSharedPlayingIndex(index);
		}
	}

	/**
	 * Uses short keys: IPOSL list type, IBL lock, SMV shared volume (stored raw, so -1 is kept),
	 * SPIP shared index, ISMP playing flag. Links go into two parallel lists, SUL for URLs and SCL
	 * for container names; each element is a compound with one key, the link name.
	 */
	private void saveSharedData(NBTTagCompound compound) {
		compound.func_74757_a("IPOSL", this.isPersonalOrSharedListActive);
		compound.func_74757_a("IBL", this.isBlockLocked);
		compound.func_74768_a("SMV", this.sharedVolume);
		compound.func_74768_a("SPIP", this.sharedPlayingIndex);
		compound.func_74757_a("ISMP", this.isSharedMusicPlaying);

		NBTTagList urlNames = new NBTTagList();
		NBTTagList typeNames = new NBTTagList();
		for (String name : this.sharedUrlLinks.keySet()) {
			if (name != null) {
				NBTTagCompound nbtUrlName = new NBTTagCompound();
				nbtUrlName.func_74778_a(name, this.sharedUrlLinks.get(name).get(URL_TYPE));
				urlNames.func_74742_a(nbtUrlName);

				NBTTagCompound nbtTypeName = new NBTTagCompound();
				nbtTypeName.func_74778_a(name, this.sharedUrlLinks.get(name).get(CONTAINER_TYPE));
				typeNames.func_74742_a(nbtTypeName);
			}
		}
		compound.func_74782_a("SUL", urlNames);
		compound.func_74782_a("SCL", typeNames);
	}

	/**
	 * Reads both lists by the same index and takes the single key of each SUL compound as the link
	 * name, which is also looked up in the SCL compound. The map is cleared first, so loading
	 * replaces the list rather than merging.
	 */
	private void loadSharedData(NBTTagCompound compound) {
		this.isPersonalOrSharedListActive = compound.func_74767_n("IPOSL");
		this.isBlockLocked = compound.func_74767_n("IBL");
		this.sharedVolume = compound.func_74762_e("SMV");
		this.sharedPlayingIndex = compound.func_74762_e("SPIP");
		this.isSharedMusicPlaying = compound.func_74767_n("ISMP");

		NBTTagList urlNames = compound.func_150295_c("SUL", Constants.NBT.TAG_COMPOUND);
		NBTTagList typeNames = compound.func_150295_c("SCL", Constants.NBT.TAG_COMPOUND);

		this.sharedUrlLinks.clear();
		for (int i = 0; i < urlNames.func_74745_c(); i++) {
			NBTTagCompound nbtUrlName = urlNames.func_150305_b(i);
			NBTTagCompound nbtTypeName = typeNames.func_150305_b(i);

			String urlName = (String) new ArrayList(nbtUrlName.func_150296_c()).get(0);
			String url = nbtUrlName.func_74779_i(urlName);
			String type = nbtTypeName.func_74779_i(urlName);

			// An empty container name is filled in by detecting the format from the URL, but only
			// when proxy.getPlayer() returns null.
			if (type.equals("") && R2SRadio.proxy.getPlayer() == null) {
				R2SRadio.logger.info("Is updating shared song. Adding new data.");

				type = StreamPlayer.detectContainerFormat(UrlUtils.toUrl(url)).getName();
				R2SRadio.logger.info("Has updated the shared song : " + type);
			}
			List list = new ArrayList();
			list.add(CONTAINER_TYPE, type);
			list.add(URL_TYPE, url);
			this.sharedUrlLinks.put(urlName, list);
		}
	}

	// ============Player specifics===========================//

	public void setPlayerVolume(EntityPlayer player, int volume) {
		setPlayerSpecificIntValue(player, volume, "RadioVolume");
	}

	/**
	 * A missing value comes back as -1 and is read as the default 50.
	 */
	public int getPlayerVolume(EntityPlayer player) {
		return getPlayerSpecificIntValue(player, "RadioVolume") == -1 ? MAX_MUSIC_VOLUME
				: getPlayerSpecificIntValue(player, "RadioVolume");
	}

	public void setPlayerPlayingIndex(EntityPlayer player, int index) {
		setPlayerSpecificIntValue(player, index, "playingIndex");
	}

	/**
	 * Stores the index locally and sends it to the server in a PlayingIndexMessage.
	 */
	public void SendAndSetPlayerPlayingIndex(EntityPlayer player, int index) {
		setPlayerPlayingIndex(player, index);
		RadioChannel.sendToServer(new PlayingIndexMessage(this, index));
	}

	/**
	 * -1 means no index stored yet and becomes 0.
	 */
	public int getPlayerPlayingIndex(EntityPlayer player) {
		return getPlayerSpecificIntValue(player, "playingIndex") == -1 ? 0
				: getPlayerSpecificIntValue(player, "playingIndex");
	}

	/**
	 * sets the framePos
	 */
	@Deprecated
	public void setSongFramePosition(EntityPlayer player, int FramePosition) {
		setPlayerSpecificIntValue(player, FramePosition, "FramePosition");
	}

	/**
	 * sets the framePos and sends the packet to server
	 */
	@Deprecated
	public void sendAndSetFramePosition(EntityPlayer player, int FramePosition) {
		setSongFramePosition(player, FramePosition);
		RadioChannel.sendToServer(new SongFrameMessage(this, FramePosition));
	}

	@Deprecated
	public int getSongFramePosition(EntityPlayer player) {
		// -1 means no frame position stored yet and becomes 0.
		return getPlayerSpecificIntValue(player, "FramePosition") == -1 ? 0
				: getPlayerSpecificIntValue(player, "FramePosition");
	}

	public void setIsSkipping(EntityPlayer player, boolean condition, String name) {
		setPlayerSpecificBoolean(player, condition, name);
	}

	public boolean getIsSkipping(EntityPlayer player, String name) {
		return getPlayerSpecificBoolean(player, name);
	}

	/**
	 * id 1 stores a volume, id 2 a playing index; any other id is ignored.
	 */
	public void onGuiPressed(EntityPlayer player, int id, int value) {

		switch (id) {
			case 1:
				setPlayerVolume(player, value);
				break;
			case 2:
				setPlayerPlayingIndex(player, value);
				break;
		}
	}

	/**
	 * Acts only on edges: the first powered call sets isGettingRedstone and the first unpowered
	 * call after it clears it, so repeated signals do nothing. On a rising edge, and only if the
	 * current volume is not 0, the volume drops one per block beyond 5: volume 50 at distance 15
	 * gives 50 - (15 - 5) = 40. Then the stored index is selected and playback starts. A falling
	 * edge stops playback.
	 */
	public void handleRedstoneEvent(EntityPlayer entityPlayer, boolean powered) {
		if ((powered) && (!this.isGettingRedstone)) {
			this.isGettingRedstone = true;
			if (this.musicspeler.getVolume() != 0) {
				setVolume(getPlayerVolume(entityPlayer) - ((int) getPlayerDistanceFromBlock(entityPlayer) - 5));
				this.musicspeler.setPlayingIndex(getPlayerPlayingIndex(entityPlayer) == -1 ? 0
						: getPlayerPlayingIndex(entityPlayer));

				this.musicspeler.setActive(true).play();
			}
			return;
		}
		if ((!powered) && (this.isGettingRedstone)) {
			this.isGettingRedstone = false;
			this.musicspeler.stop();

			return;
		}
	}

	/**
	 * An index beyond the last song becomes 0: with 3 songs, index 3 > 2 gives 0. The index is
	 * stored as shared or per-player according to the active list, then applied to the player.
	 */
	public void SyncUpPlayingIndex(EntityPlayer player, int index) {
		if (index > this.musicspeler.getSongs().size() - 1) {
			index = 0;
		}
		if (getActiveListType()) {
			setSharedPlayingIndex(index);
		} else {
			setPlayerPlayingIndex(player, index);
		}
		this.musicspeler.setPlayingIndex(index);

	}

	/**
	 * Applies the volume, then stores it as shared or per-player according to the active list.
	 */
	public void SyncUpVolume(EntityPlayer player, int volume) {
		setVolume(volume);
		// if pers -> set to personal volume
		if (getActiveListType()) {
			setSharedVolume(volume);
		} else {
			setPlayerVolume(player, volume);
		}
	}

	/**
	 * At or beyond maxAfstand, playback stops only while playing and moving away, and
	 * autoPlayToDistance records that. Within range, volume falls by one per block beyond 5 and
	 * never below 0: volume 50 at distance 12 gives 43, at distance 60 it gives 0. Automatic pause
	 * or resume happens only after an out-of-range stop or while redstone is active.
	 */
	private void SetVolumeVolgensAfstand(EntityPlayer player, int playerDistance, int maxAfstand) {
		// pauze de muziek als de speler weg loopt
		if (playerDistance >= maxAfstand) {
			if ((this.musicspeler.isPlaying()) && (playerDistance > this.prevPlayerDistance)) {
				this.musicspeler.stop();
				this.autoPlayToDistance = true;
			}

			this.prevPlayerDistance = playerDistance;

		}

		// hervat de muziek wanneer de speler bijkomt
		if ((playerDistance < maxAfstand) && (playerDistance >= 5)) {
			if ((this.musicspeler.getVolume() != 0) || (this.musicspeler.getVolume() < MAX_MUSIC_VOLUME)) {
				if (getActiveListType()) {
					setVolume(playerDistance - 5 > getSharedVolume() ? 0
							: getSharedVolume() - (playerDistance - 5));
				} else {
					setVolume(playerDistance - 5 > getPlayerVolume(player) ? 0
							: getPlayerVolume(player) - (playerDistance - 5));
				}
				if ((this.autoPlayToDistance) || (this.isGettingRedstone)) {
					// Pauses at zero volume, and resumes when audible and paused or when stopped.
					if ((this.musicspeler.getVolume() == 0) && (this.musicspeler.isPlaying())) {
						this.musicspeler.pause();
					} else if (((this.musicspeler.getVolume()) >= 1 && this.musicspeler.isPaused())
								|| (this.musicspeler.isStopped())) {
						this.musicspeler.play();
					}
					this.autoPlayToDistance = false;
				}
			}
			this.prevPlayerDistance = playerDistance;
		}
	}

	@SideOnly(Side.CLIENT)
	private void ManipuleerVolume() {
		if (FMLClientHandler.instance().getClient().field_71474_y.field_74314_A.func_151468_f()) {
		}

		// Distance is truncated to whole blocks, so volume is recalculated only when the player
		// crosses a block boundary.
		EntityPlayer player = R2SRadio.proxy.getPlayer();
		int playerDistance = (int) getPlayerDistanceFromBlock(player);

		if ((playerDistance >= 5) && (playerDistance != this.prevPlayerDistance)
					&& (playerDistance <= MaxSoundCheckDistance())) {
			SetVolumeVolgensAfstand(player, playerDistance, MaxSoundCheckDistance());
		} else if ((playerDistance <= 5)
					&& (this.musicspeler.getVolume() != getPlayerVolume(player))) {
		}

	}

	/**
	 * Volumes outside 0..50 are ignored. On the shared list only a SharedVolumeMessage is sent,
	 * and only the owner may send it while locked; the shared value itself is stored when the
	 * server's reply comes back. On the personal list the value is stored per player and sent as a
	 * VolumeMessage.
	 */
	public void VolRegelen(EntityPlayer player, int volume) {
		if ((volume >= 0) && (volume <= getMaxRadioVolume())) {
			if (getActiveListType()) {
				if (getIsSharedBlockLocked()) {
					if (getBlockOwnerID().equals(player.func_110124_au())) {
						setVolume(volume);
						RadioChannel.sendToServer(new SharedVolumeMessage(this, volume));
					}
				} else {
					R2SRadio.logger.debug("is setting volume : " + volume);
					setVolume(volume);
					RadioChannel.sendToServer(new SharedVolumeMessage(this, volume));
				}
			} else {
				setVolume(volume);
				setPlayerVolume(player, volume);
				RadioChannel.sendToServer(new VolumeMessage(this, volume));
			}

			return;
		}
	}

	public static int getMaxRadioVolume() {
		return MAX_MUSIC_VOLUME;
	}

	protected boolean getIsMPlinked() {
		return this.MusicSpelerIsLinkt;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrlName(String name) {
		this.urlName = name;
	}

	public String getUrlName() {
		return this.urlName;
	}

	/**
	 * Only MIXED tiles store a per-player choice; for LOCAL and STREAM getIsUrl returns a fixed
	 * value instead.
	 */
	public void setIsUrl(EntityPlayer player, boolean isUrl) {
		switch (musicType) {
			case MIXED:
				setPlayerSpecificBoolean(player, isUrl, "isUrlOrLocal");
		}
	}

	public void sendAndSetIsUrl(EntityPlayer player, boolean isUrl) {
		setIsUrl(player, isUrl);
		// LOCAL always sends false and STREAM always sends true; only MIXED sends the caller's
		// value.
		boolean sentIsUrl = this.musicType.equals(SourceType.LOCAL) ? false : this.musicType.equals(SourceType.STREAM) ? true : isUrl;
		RadioChannel.sendToServer(new UrlMessage(this, sentIsUrl));
	}

	public boolean getIsUrl(EntityPlayer player) {
		switch (musicType) {
			case MIXED:
				return getPlayerSpecificBoolean(player, "isUrlOrLocal");
			case LOCAL:
				return false;
			case STREAM:
				return true;
		}
		return false;
	}

	public void setIsGuiOpen(boolean isOpen) {
		this.isGuiOpend = isOpen;
	}

	public boolean isGuiOpen() {
		return this.isGuiOpend;
	}

	/**
	 * isDoneAddingFiles is false while the list is rebuilt. The shared list is always replaced.
	 * The personal URL list reloads the config but keeps the current songs if the config has no
	 * URLs. The local folder reloads only when a folder link exists and this tile's link differs
	 * from the static one.
	 */
	public void resetMusicPlayer(boolean urlLinks) {
		this.isDoneAddingFiles = false;

		if (urlLinks) {
			if (getActiveListType()) {// shared
				this.musicspeler.clearSongs();
				this.musicspeler.addUrls(getSharedUrls(), getSharedUrlContainers());
			} else {
				this.configUrl.reload();
				if (configUrl.getUrls().size() != 0) {
					this.musicspeler.clearSongs();
					this.musicspeler.addUrls(configUrl.getUrls(),
							this.configUrl.getContainerFormats());
				}
			}
		} else {// local links
			if (RadioState.userFolderLink != null
								&& !this.CurrentUserConfigLink.equals(UserConfigLink)) {
				this.musicspeler.clearSongs();
				this.musicspeler.addFolder(new File(RadioState.userFolderLink), true);
			}
		}
		this.isDoneAddingFiles = true;

	}

	/**
	 * Must run on the client before any other method that uses musicspeler. Reading the config
	 * also sets RadioState.userFolderLink as a side effect when a folder link is configured.
	 */
	@SideOnly(Side.CLIENT)
	public void setMusicPlayer() {// StreamPlayer(World
									// world, SharedRadioTile
									// tile, int x, int y,
									// int z)
		this.musicspeler = new StreamPlayer(this.field_145850_b, this, this.func_174877_v().func_177958_n(),
				this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p());
		UserConfigLink = (this.configRadio.getString("userFolderLink") != null
							? new File(RadioState.userFolderLink = this.configRadio.getString("userFolderLink"))
							: null);
		this.CurrentUserConfigLink = UserConfigLink;

		if ((this.musicType.equals(SourceType.LOCAL))
							|| (this.musicType.equals(SourceType.MIXED))) {
			// LOCAL and MIXED tiles scan the folder on a separate thread; isDoneAddingFiles turns
			// true when that thread finishes, so callers can poll it. STREAM tiles are marked done
			// at once.
			new Thread("adding files") {
				public void run() {
					if ((RadioState.userFolderLink != null)) {
						SharedRadioTile.this.musicspeler.addFolder(new File(RadioState.userFolderLink), true);
					}
					SharedRadioTile.this.isDoneAddingFiles = true;
				}
			}.start();
		} else {
			this.isDoneAddingFiles = true;
		}
		this.musicspeler.setShuffle(this.configRadio.getBoolean("Shuffle"));
	}

	@SideOnly(Side.CLIENT)
	public void PlayPauze() {
		if (this.musicspeler.isPlaying()) {
			this.musicspeler.pause();
		} else {
			this.musicspeler.setActive(true).play();
		}
	}

	/**
	 * When idle, the player moves to the next song and is then stopped, so an idle radio does not
	 * start playing.
	 */
	@SideOnly(Side.CLIENT)
	public void SkipForward() {
		if (this.musicspeler.isPlaying()) {
			this.musicspeler.next();
		} else {
			this.musicspeler.next();
			this.musicspeler.stop();
		}
	}

	@SideOnly(Side.CLIENT)
	public void SkipBackward() {
		if (this.musicspeler.isPlaying()) {
			this.musicspeler.previous();
		} else {
			this.musicspeler.previous();
			this.musicspeler.stop();
		}
	}

	@SideOnly(Side.CLIENT)
	public void setVolume(int volume) {
		this.musicspeler.setVolume(volume);
	}

	/**
	 * The repeat choice goes to the player, the shared RadioState, and the general config.
	 */
	@SideOnly(Side.CLIENT)
	public void SetReplaySong(boolean repeat) {
		this.musicspeler.setRepeat(repeat);
		RadioState.repeat = repeat;
		this.configRadio.setBoolean("IsRepeat", repeat);
	}

	/**
	 * Returns 0 unless field_72995_K is set on the tile's world. Otherwise field_151451_c of 1, 2
	 * or 3 gives 50 and any other value gives 56.
	 */
	protected int MaxSoundCheckDistance() {
		int distancce = 0;
		if (this.field_145850_b.field_72995_K) {
			switch (FMLClientHandler.instance().getClient().field_71474_y.field_151451_c) {
				case 0:
					distancce = 56;
					break;

				case 1:
				case 2:
				case 3:
					distancce = 50;
					break;

				default:
					distancce = 56;
			}
		}
		return distancce;
	}

	/**
	 * Euclidean distance from the player to the block centre: a block at (10, 64, 10) and a player
	 * at (13.5, 64.5, 10.5) give dx = 3, dy = 0, dz = 0, so 3.0.
	 */
	public double getPlayerDistanceFromBlock(EntityPlayer player) {
		double centre = 0.5D;
		double dx = player.field_70165_t - (this.func_174877_v().func_177958_n() + centre);
		double dy = player.field_70163_u - (this.func_174877_v().func_177956_o() + centre);
		double dz = player.field_70161_v - (this.func_174877_v().func_177952_p() + centre);
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/**
	 * Unlike handleRedstoneEvent, this sets the flag directly and starts playback without
	 * adjusting volume; turning it off does not stop playback.
	 */
	public void SyncUpIsGettingRedstone(EntityPlayer entityPlayer, boolean powered) {
		this.isGettingRedstone = powered;
		if (powered) {
			this.musicspeler.play();

		}
	}

	/**
	 * Only while playing or paused, it sets a diffuse light and enables colour material for the
	 * model.
	 */
	public void lightUpModel() {
		if ((this.musicspeler.isPlaying()) || (this.musicspeler.isPaused())) {
			GL11.glShadeModel(GL11.GL_SMOOTH);
			GL11.glLight(GL11.GL_LIGHT1, GL11.GL_DIFFUSE, floatBuffer(9.0F, 9.0F, 9.0F, 1.0F));
			GL11.glEnable(GL11.GL_COLOR_MATERIAL);
			GL11.glColorMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_DIFFUSE);
		}
	}

	/**
	 * flip sets the limit to 4 and the position to 0, so GL reads the four values from the start.
	 */
	public FloatBuffer floatBuffer(float r, float g, float b, float a) {
		float[] values = { r, g, b, a };
		FloatBuffer buffer = BufferUtils.createFloatBuffer(values.length);
		buffer.put(values);
		buffer.flip();
		return buffer;
	}

	/**
	 * Runs every tick on the side where field_72995_K is set. It sends one MusicUpdateRequest when
	 * the player first comes within the check distance plus 10 (at most 66 blocks), then adjusts
	 * volume by distance.
	 */
	public void func_73660_a() {
		if (this.field_145850_b.field_72995_K) {
			if (!func_145837_r()) {
				if ((!this.MusicSpelerIsLinkt)
									&& (getPlayerDistanceFromBlock(R2SRadio.proxy.getPlayer()) <= MaxSoundCheckDistance() + 10)) {
					RadioChannel.sendToServer(new MusicUpdateRequest(this));

					this.MusicSpelerIsLinkt = true;
				}
				ManipuleerVolume();
			}
		}
	}

	/**
	 * Passes 1.0F to func_149715_a while playing or paused and 0.0F when stopped, then calls
	 * func_184138_a with flag 3 for the block.
	 */
	private void emitLight() {
		if ((this.musicspeler.isPlaying()) || (this.musicspeler.isPaused())) {
			this.field_145850_b.func_180495_p(this.func_174877_v()).func_177230_c().func_149715_a(1.0F);
			this.field_145850_b.func_184138_a(this.func_174877_v(),
					this.field_145850_b.func_180495_p(this.func_174877_v()),
					this.field_145850_b.func_180495_p(this.func_174877_v()), 3);
		} else if (this.musicspeler.isStopped()) {
			this.field_145850_b.func_180495_p(this.func_174877_v()).func_177230_c().func_149715_a(0.0F);
			this.field_145850_b.func_184138_a(this.func_174877_v(),
					this.field_145850_b.func_180495_p(this.func_174877_v()),
					this.field_145850_b.func_180495_p(this.func_174877_v()), 3);
		}
	}

	/**
	 * Playback is paused, if active, and then stopped when the chunk unloads.
	 */
	public void onChunkUnload() {
		if (this.field_145850_b.field_72995_K) {
			if ((this.musicspeler.isPlaying()) || (this.musicspeler.isPaused())) {
				this.musicspeler.pause();
			}
			this.musicspeler.stop();
		}
	}

	public void onPlayerLogInClientSide(EntityPlayer player) {
		RadioState.loggedIn = false;
		R2SRadio.logger.info("testing inlogg");

	}

	public static void postInit() {
	}

	/**
	 * Adds the player's UUID string on every call, even when it is already in the list.
	 */
	public void addToUsedPlayers(EntityPlayer player) {
		this.StoredPlayers.add(player.func_110124_au().toString());
	}

	public List<String> getUsedPlayers() {
		return this.StoredPlayers;
	}

	/**
	 * The redstone flag and owner are always written; shared data only for MIXED and STREAM,
	 * mirroring func_145839_a so the keys read back match.
	 */
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		nbt.func_74757_a("IGR", this.isGettingRedstone);
		saveOwnerToNbt(nbt);
		if (this.musicType.equals(SourceType.MIXED) || this.musicType.equals(SourceType.STREAM)) {
			saveSharedData(nbt);
		}
		return nbt;
	}

	/**
	 * Reads in the same order and under the same conditions as func_189515_b; LOCAL tiles keep
	 * their default shared state.
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		this.isGettingRedstone = nbt.func_74767_n("IGR");
		loadOwnerFromNbt(nbt);
		if (this.musicType.equals(SourceType.MIXED) || this.musicType.equals(SourceType.STREAM)) {
			loadSharedData(nbt);
		}
	}
}
