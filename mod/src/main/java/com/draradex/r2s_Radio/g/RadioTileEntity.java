package com.draradex.r2s_Radio.g;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.Network.messages.tile.music.PlayingIndexMessage;
import com.draradex.r2s_Radio.Network.messages.tile.music.SongFrameMessage;
import com.draradex.r2s_Radio.Network.messages.tile.music.UpdateRequestMessage;
import com.draradex.r2s_Radio.Network.messages.tile.music.UrlMessage;
import com.draradex.r2s_Radio.Network.messages.tile.music.VolumeMessage;
import com.draradex.r2s_Radio.Network.messages.tile.shared.ListTypeMessage;
import com.draradex.r2s_Radio.Network.messages.tile.shared.SharedLinkAddMessage;
import com.draradex.r2s_Radio.Network.messages.tile.shared.SharedVolumeMessage;
import com.draradex.r2s_Radio.bib.ClickFlags;
import com.draradex.r2s_Radio.bib.ClientHelper;
import com.draradex.r2s_Radio.bib.configuratieMenu.ConfigHolder;
import com.draradex.r2s_Radio.bib.music.player.MusicPlayer;
import com.draradex.r2s_Radio.bib.types.music.MusicType;
import com.draradex.r2s_Radio.bib.util.RadioLog;
import com.draradex.r2s_Radio.bib.util.config.PlaylistConfig;
import com.draradex.r2s_Radio.bib.util.config.RadioConfig;
import com.draradex.r2s_Radio.client.gui.RadioGui;
import com.draradex.r2s_core.lib.common.check.Checks;
import com.draradex.r2s_core.lib.common.tile.BlockOwner;
import com.draradex.r2s_core.lib.common.tile.PlayerDataTileEntity;
import com.draradex.r2s_core.lib.common.util.CoreUtil;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

public abstract class RadioTileEntity extends PlayerDataTileEntity
{

	// ################ INITIALIZING  / CONSTRUCTOR  ###########################

	/* *******************************************************************
	* stuff for the musicPlayer methods
	* *******************************************************************
	*/
	public boolean isDoneAddingFiles = false;

	/* ***************************************************************************
	*                              Music player fields
	* ***************************************************************************
	*/

	// the music speler for each tileEntity
	@SideOnly(Side.CLIENT)
	public MusicPlayer musicspeler;

	// radio and url configuration
	static RadioConfig configRadio = ConfigHolder.radioConfig;
	PlaylistConfig configUrl = ConfigHolder.urlConfig;

	// stored radio link location
	public static File UserConfigLink;

	// the current user library (can be linked to a directory)
	public File CurrentUserConfigLink;

	// check is the music speler is linked to this tile
	private boolean MusicSpelerIsLinkt = false;

	// previous player distance from block
	public int prevPlayerDistance;

	// player distance precondition check
	private boolean autoPlayToDistance = false;

	public boolean tekenVolumeRegeling = false;

	// the current url name and url
	private String urlName = null;
	private String url = null;

	// the current gui state
	private boolean isGuiOpend = false;

	// the players used this radio
	private List<String> StoredPlayers = new ArrayList<String>();

	// Volume
	private static final int MAX_MUSIC_VOLUME = 50;

	// redstone
	private boolean isGettingRedstone = false;

	public boolean switchradio;

	// the music type
	private MusicType musicType;

	public RadioTileEntity(CoreUtil coreUtil, MusicType type)
	{
		super(coreUtil);

		// init the type
		Checks.notNull(type, "type can not be null ! !");
		musicType = type;

		// add us to the radio in use List in ClientHelper
		ClientHelper.instance.addRadio(this);
	}

	public MusicType getTileMusicType()
	{
		return musicType;
	}

	// =============================== Block Owner ==================================
	private BlockOwner owner = new BlockOwner();

	public void setBlockOwner(EntityPlayer player)
	{
		// we want to store the server side player reference, not the client side ref
		if (!player.field_70170_p.field_72995_K)
			owner.setOwner(player);// set the new owner
	}

	public UUID getBlockOwnerID()
	{
		return owner.getOwnerId();
	}

	@Nullable
	public EntityPlayer getBlockOwner()
	{
		return owner.getOwner();
	}

	public boolean getIsEmptyUUID()
	{
		return getBlockOwnerID().equals(owner.getEmptyId());
	}

	private void saveOwnerToNbt(NBTTagCompound compound)
	{
		owner.writeToNbt(compound);
	}

	private void loadOwnerFromNbt(NBTTagCompound compound)
	{
		owner.readFromNbt(compound);
	}


	// ===========================    shared RADIO Blocks ===============================
	private boolean isBlockLocked = false;	// false = by default not in use

	public void setIsSharedBlockLocked(boolean value)
	{
		isBlockLocked = value;
	}

	public boolean getIsSharedBlockLocked()
	{
		return isBlockLocked;
	}

	// ============================ Shared Music =====================================
	private boolean isSharedMusicPlaying = false;

	public void setIsSharedMusicPlaying(boolean value)
	{
		isSharedMusicPlaying = value;
	}

	public boolean getisSharedMusicPlaying()
	{
		return isSharedMusicPlaying;
	}

	private boolean isPersonalOrSharedListActive = false;	// false = personal list active by default

	public void setActiveListType(boolean isSharedList)
	{
		isPersonalOrSharedListActive = isSharedList;
		// TODO check ofteh optie geen update stuurt naar alle spelers in de buurt friend lijsten (shared share)
		if(func_145831_w().field_72995_K)
		{

		}
	}

	// FALSE IF PERSONAL LIST IS ACTIVE / TRUE IF SHARED LIST ACTIVE
	public boolean getActiveListType()
	{
		return isPersonalOrSharedListActive;
	}

	public void handleClientActiveListType(EntityPlayer player, boolean isSharedList)
	{
		if(ClientHelper.instance.getMinecraft().field_71462_r != null && ClientHelper.instance.getMinecraft().field_71462_r instanceof RadioGui)
			((RadioGui)ClientHelper.instance.getMinecraft().field_71462_r).setSharedOrPersonalButtonName(isSharedList); // set name

		// stop the player and reload the active list
		if (musicspeler.isPlaying() || musicspeler.isPaused())
			musicspeler.stop();

		musicspeler.setPlayingIndex(0); // reset index to avoid probs
		musicspeler.clear();

		// set current active list
		setActiveListType(isSharedList);

		if (isSharedList)
		{
			musicspeler.addUrls(getSharedUrls());
			// set volume
			musicspeler.setVolume(getSharedVolume());
		}
		else
		{
			musicspeler.addUrls(ConfigHolder.urlConfig.playlistUrls);	// the personal playlist urls
			musicspeler.loadSong(musicspeler.getPlayingIndex());
			musicspeler.setVolume(getPlayerVolume(player));	// set the volume
		}


	}

	public void handleServerActiveListType(boolean isSharedList)
	{
		setActiveListType(isSharedList);
		RadioChannel.sendToNearby(new ListTypeMessage(this, isSharedList), func_145831_w());
	}

	// ========================= Shared link system ================================

	// url name, url (link)
	private HashMap<String, String> sharedUrlLinks = new HashMap<String, String>();

	/**
	 * !WARNING!  THROWS exception if the label or link is already present
	 */
	public void addToSharedLinks(String label, String link) throws Exception
	{
		if (!sharedUrlLinks.containsKey(label) && !sharedUrlLinks.containsValue(link))
		{
			sharedUrlLinks.put(label, link);
			RadioLog.info("add to shared links :" + sharedUrlLinks);
		}
		else
			throw new Exception("can't add duplicates");	// todo localization ? <-- maybe
	}

	/**
	 * edit existing item
	 */
	public void editFromSharedLinks(EntityPlayer player, String oldLabel, String newLabel, String newLink)
	{
		if (getActiveListType())
		{
			if(getIsSharedBlockLocked()==true)
			{
				if(getBlockOwnerID().equals(player.func_110124_au())==true){
					String oldLink = sharedUrlLinks.get(oldLabel);
					removeFromSharedLinks(player, oldLabel);
				try
				{
					addToSharedLinks(newLabel, newLink);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					if (oldLink != null)
						sharedUrlLinks.put(oldLabel, oldLink);	// the edit failed: keep the old link
				}
					if (func_145831_w().field_72995_K)
						resetMusicPlayer(true);
				}
			}
			else
			{
				String oldLink = sharedUrlLinks.get(oldLabel);
				removeFromSharedLinks(player,oldLabel);
			try
			{
				addToSharedLinks(newLabel, newLink);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				if (oldLink != null)
					sharedUrlLinks.put(oldLabel, oldLink);	// the edit failed: keep the old link
			}
				// now we also need to update the musicPlayer links
				if (func_145831_w().field_72995_K)
					resetMusicPlayer(true);
			}
		}
	}

	/**
	 * remove element by label
	 */
	public void removeFromSharedLinks(EntityPlayer player, String label)
	{
		if (getActiveListType())
		{
			if(getIsSharedBlockLocked()==true)
			{
				if(getBlockOwnerID().equals(player.func_110124_au())==true)
				{
					sharedUrlLinks.remove(label);
					if (func_145831_w().field_72995_K)
						resetMusicPlayer(true);
				}
			}
			else
			{
				sharedUrlLinks.remove(label);
				// now we also need to update the musicPlayer links
				if (func_145831_w().field_72995_K)
					resetMusicPlayer(true);
			}
		}
	}

	public HashMap<String, String> getSharedLinks()
	{
		return sharedUrlLinks;
	}

	public List<String> getSharedUrlNames()
	{
		List<String> list = new ArrayList<String>();

		for (String s : sharedUrlLinks.keySet())
		{
			list.add(s);
		}

		return list;
	}

	public List<URL> getSharedUrls()
	{
		List<URL> list = new ArrayList<URL>();

		for (String url : sharedUrlLinks.values())
		{
			try
			{
				list.add(new URL(url));
			}
			catch (MalformedURLException e)
			{
				e.printStackTrace();
			}
		}

		return list;
	}

	// ============================= CLIENT AND SERVER METHODS ======================

	// ====================== shared Links

	/**
	 * handles client functionality for shared Links
	 * GETS CALLED FROM THE CLIENT SIDE TILE ! Do not add server side call's
	 */
	public void handleClientSharedLinks(EntityPlayer player, String label, String link)
		{
			try
			{
				addToSharedLinks(label, link);
			}
			catch (Exception e)
			{
				RadioLog.error("failed to add to shared list : " + e.getMessage(), "r2s Radio");
			}

			if(ClientHelper.instance.getMinecraft().field_71462_r != null && ClientHelper.instance.getMinecraft().field_71462_r instanceof RadioGui)
				((RadioGui)ClientHelper.instance.getMinecraft().field_71462_r).refreshCurrentTypeList(player, this, musicType.equals(MusicType.STREAM)|| musicType.equals(MusicType.MIXED));
		}

		/**
		 * handles server side functionality for shared links
		 * gets called from the server and sends sync messages back, see handleClientSharedLinks
		 */
		public void handleServerSharedLinks(SharedLinkAddMessage message, String label, String link)
		{
			// relay info back to the clients
			RadioChannel.sendToNearby(message, func_145831_w());

			// add to server model
			try
			{
				addToSharedLinks(label, link);
			}
			catch (Exception e)
			{
				RadioLog.error("failed to add to shared list : " + e.getMessage(), "r2s Radio");
			}
		}

		// ===============================================================

		// SHARED VOLUME

		private int sharedVolume = 0;

		public void setSharedVolume(int volume)
		{
			sharedVolume = volume;
		}

		public int getSharedVolume()
		{
			return sharedVolume;
		}

		public void handleClientSharedVolume(int volume)
		{
			setVolume(volume);	// update music player client side
			setSharedVolume(volume);	// update radio entity
		}

		public void handleServerSharedVolume(EntityPlayer player, int volume)
		{
			if(getIsSharedBlockLocked()==true)
			{
				if(getBlockOwnerID().equals(player.func_110124_au())==true)
					setSharedVolume(volume);
			}
			else
				setSharedVolume(volume);
		}

		// ===============================================================

	// SHARED playing index ================ (last song heard by user)

		private int sharedPlayingIndex = 0;

		public void setSharedPlayingIndex(int index)
		{
			sharedPlayingIndex = index;
			func_70296_d();	// mark for saving
		}

		public int getSharedPlayingIndex()
		{
			return sharedPlayingIndex;
		}

		private void checkForOverflowAndSetSharedSongPos(int index)
		{
			// if overflow (too many songs , set to 0)
			if (musicspeler.getSongs().size() < index + 1)
			{
				musicspeler.loadSong(0);
				setSharedPlayingIndex(0);
			}
			else	// get song from index
			{
				musicspeler.loadSong(index);
				setSharedPlayingIndex(index);
			}
		}

		public void handleClientSharedPlayingIndex(int index)
		{
			if (musicspeler.isPlaying())
			{
				checkForOverflowAndSetSharedSongPos(index);
			}
			else
			{
				musicspeler.stop();	// stop if not stopped
				checkForOverflowAndSetSharedSongPos(index);
			}
		}

		public void handleServerSharedPlayingIndex(EntityPlayer player, int index)
		 {
			 if (getIsSharedBlockLocked() == true)
			 {
				 if (getBlockOwnerID().equals(player.func_110124_au()) == true)
					 setSharedPlayingIndex(index);
			 }
			 else
				 setSharedPlayingIndex(index);
		 }

		/* ***********************************************************************
		*           NBT MEthods GENERAL USAGE
		* ***********************************************************************
		*/

		private void saveSharedData(NBTTagCompound compound)
		{
			compound.func_74757_a("IPOSL", isPersonalOrSharedListActive);
			compound.func_74757_a("IBL", isBlockLocked);
			compound.func_74768_a("SMV", sharedVolume);
			compound.func_74768_a("SPIP", sharedPlayingIndex);
			compound.func_74757_a("ISMP", isSharedMusicPlaying);	// is music playing

			NBTTagList tagList = new NBTTagList();

			for(String key : sharedUrlLinks.keySet())
			{
				if(key != null)
				{
					NBTTagCompound tagPair = new NBTTagCompound();
					tagPair.func_74778_a(key, sharedUrlLinks.get(key));
					tagList.func_74742_a(tagPair);
				}
			}

			compound.func_74782_a("SUL", tagList);
		}

		private void loadSharedData(NBTTagCompound compound)
		{
			isPersonalOrSharedListActive = compound.func_74767_n("IPOSL");	//boolean
			isBlockLocked = compound.func_74767_n("IBL");
			sharedVolume = compound.func_74762_e("SMV");
			sharedPlayingIndex = compound.func_74762_e("SPIP");
			isSharedMusicPlaying = compound.func_74767_n("ISMP");	// is music playing

			NBTTagList tagList = compound.func_150295_c("SUL", Constants.NBT.TAG_COMPOUND);

			for (int i = 0; i < tagList.func_74745_c(); i++)
			{
				// get the key/value pair
				NBTTagCompound tagPair = tagList.func_150305_b(i);
				// get the single key of the pair (the key set is not ordered, so copy it into a list)
				String key = (new ArrayList<String>(tagPair.func_150296_c())).get(0);
				// get value of key
				String value = tagPair.func_74779_i(key);
				// set item
				sharedUrlLinks.put(key, value);
			}
		}

		// ================================= PLAYER Methodes ===============================================

		public void setPlayerVolume(EntityPlayer player, int vol)
		{
			setPlayerSpecificIntValue(player, vol, "RadioVolume");
		}

		public int getPlayerVolume(EntityPlayer player)
		{
			return getPlayerSpecificIntValue(player, "RadioVolume") == -1 ? MAX_MUSIC_VOLUME : getPlayerSpecificIntValue(player, "RadioVolume");
		}

		public void setPlayerPlayingIndex(EntityPlayer player, int index)
		{
			setPlayerSpecificIntValue(player, index, "playingIndex");
		}

		public void SendAndSetPlayerPlayingIndex(EntityPlayer player, int index)
		{
			setPlayerPlayingIndex(player, index);	//Client
			RadioChannel.sendToServer(new PlayingIndexMessage(this, index));
		}

		public int getPlayerPlayingIndex(EntityPlayer player)
		{
			return getPlayerSpecificIntValue(player, "playingIndex") == -1 ? 0 : getPlayerSpecificIntValue(player, "playingIndex");
		}

		public void setSongFramePosition(EntityPlayer player, int framePos)
		{
			setPlayerSpecificIntValue(player, framePos, "FramePosition");
		}

		public void sendAndSetFramePosition(EntityPlayer player, int framePos)
		{
			setSongFramePosition(player, framePos);
			RadioChannel.sendToServer(new SongFrameMessage(this, framePos));

		}

		public int getSongFramePosition(EntityPlayer player)
		{
			return getPlayerSpecificIntValue(player, "FramePosition") == -1 ? 0 : getPlayerSpecificIntValue(player, "FramePosition");
		}

		public void setIsSkipping(EntityPlayer player, boolean isSkipping, String skipType)
		{
			setPlayerSpecificBoolean(player, isSkipping, skipType);
		}

		public boolean getIsSkipping(EntityPlayer palyer, String skipType)
		{
			return getPlayerSpecificBoolean(palyer, skipType);
		}

		/**
		 * stores a gui button value for the player
		 * @param type  1 = volume, 2 = playing index
		 * @param value the new value
		 */
		public void onGuiPressed(EntityPlayer player, int type, int value)
		{

			//TODO make better with file string names stored and let it switch the playerspecific thing with that
			switch(type)
			{
				case 1:
					setPlayerVolume(player, value);
					RadioLog.debug("onGUIPREssed player " + getPlayerVolume(player));
					break;
				case 2:
					setPlayerPlayingIndex(player, value);
					RadioLog.debug("playingIndex " + getPlayerPlayingIndex(player));
					break;
			}
		}

		// ================================================================================================================

		public void handleRedstoneEvent(EntityPlayer player, boolean powered )
		{
			if(powered && isGettingRedstone==false)
			{
				isGettingRedstone = true;

				if (musicspeler.getVolume()!= 0)
				{
					// volume by distance
					setVolume(getPlayerVolume(player) - ((int)getPlayerDistanceFromBlock(player) - 5));

					// restore playing index
					musicspeler.setPlayingIndex(getPlayerPlayingIndex(player)==-1 ? 0 : getPlayerPlayingIndex(player));

					// resume
					musicspeler.setResumeFlag(true).play();
				}
			}
			else if (powered == false && isGettingRedstone)
			{
				isGettingRedstone = false;
				musicspeler.stop();
			}
		}


		// SYNC UP THINGS AFTER NEW PLAYER JOINED

		public void SyncUpPlayingIndex(EntityPlayer player, int index)
		{
			// check for overflow
			if (index > musicspeler.getSongs().size() - 1)
				index = 0;

			if (getActiveListType())	//  shared index / player index
				setSharedPlayingIndex(index);
			else
				setPlayerPlayingIndex(player, index);

			// also set the music player index value
			musicspeler.setPlayingIndex(index);
		}

		public void SyncUpVolume(EntityPlayer player, int volum)
		{
			setVolume(volum);	// musicplayer
			if(getActiveListType())
				setSharedVolume(volum);	// shared list
			else
				setPlayerVolume(player, volum);	// player setting saves
		}


		private void SetVolumeVolgensAfstand(EntityPlayer player, int playerDistance, int maxListenDistance)
		{
			if (playerDistance >= maxListenDistance)
			{

				if (musicspeler.isPlaying())
				{
					// stop when moving away out of range
					if (playerDistance > prevPlayerDistance)
					{
						musicspeler.stop();
						autoPlayToDistance = true;
					}
				}
				prevPlayerDistance = playerDistance;
			}

			if (playerDistance < maxListenDistance && playerDistance >= 5)
			{
				if (musicspeler.getVolume() != 0 || musicspeler.getVolume() < 100)
				{
					if (getActiveListType())
						setVolume((playerDistance - 5 > getSharedVolume()) ? 0 : getSharedVolume() - (playerDistance - 5));	// shared volume if the shared list is active
					else
						setVolume((playerDistance - 5 > getPlayerVolume(player)) ? 0 : getPlayerVolume(player) - (playerDistance - 5));	// player volume otherwise


					// resume or pause when auto play or redstone is active
					if (autoPlayToDistance || isGettingRedstone)
					{
					    	if (musicspeler.getVolume() == 0 && musicspeler.isPlaying())
					    	{
					    		//pause
					    		musicspeler.pause();
					    	}
					    	else if (musicspeler.getVolume() >= 1 && musicspeler.isPaused() || musicspeler.isStopped()) // 1 = min volume
					    		musicspeler.play();
					    	//reset (just in case
					    	autoPlayToDistance = false;

					}
				}
				prevPlayerDistance = playerDistance;
			}
		}

		/**
		 * adjusts the volume to the distance of the client player to this block
		 */
		@SideOnly(Side.CLIENT)
		private void ManipuleerVolume()
		{
			EntityPlayer player = ClientHelper.instance.getPlayer();
			int playerDistance = (int) getPlayerDistanceFromBlock(player);
			int max = MaxSoundCheckDistance();

			// only adjust when the player is within range and has moved
			if (!(playerDistance >= 5 && playerDistance != prevPlayerDistance && playerDistance <= max))
			{
				if(playerDistance<=5)
				{
					if(musicspeler.getVolume() != getPlayerVolume(player))
						return;
				}
				else return;
			}

			SetVolumeVolgensAfstand(player, playerDistance, max);
		}

		/**
		 * client side handler for volume control
		 */
		public void VolRegelen(EntityPlayer player, int volume)
		{
			// alleen maar aanpassen als het dit boven of onder de standaard volume komt
			if (volume >= 0 && volume <= getMaxRadioVolume())
			{
				// SHARED LIST
				if (getActiveListType()) // shared list
				{
					// checking if shared Block LOcked
					if (getIsSharedBlockLocked() == true)
					{
						// TODO check part 2, geavanceerde permissionsets + blacklist considderen
						if (getBlockOwnerID().equals(player.func_110124_au()))
						{
							// only the block owner may change the volume
							setVolume(volume); // set CLIENT side music player
							RadioChannel.sendToServer(new SharedVolumeMessage(this, volume));
						}
					}
					else
					{
						// ALLOW ANY USER TO CHANGE VOLUME
						RadioLog.info("is setting volume : " + volume);
						setVolume(volume);
						RadioChannel.sendToServer(new SharedVolumeMessage(this, volume));
					}
				}
				else
				// PERSONAL LIST
				{
					setVolume(volume);
					setPlayerVolume(player, volume);
					RadioChannel.sendToServer(new VolumeMessage(this, volume));
				}
			}
		}
		// ============================ MUSIC SPELER METHODS ===============================================

		public static int getMaxRadioVolume()
		{
			return MAX_MUSIC_VOLUME;
		}
		// ================================================================

		protected boolean getIsMPlinked() { return MusicSpelerIsLinkt; }

		public void setUrl(String link)
		{
			url = link;
		}

		public String getUrl()
		{
			return url;
		}

		public void setUrlName(String name)
		{
			urlName = name;
		}

		public String getUrlName()
		{
			return urlName;
		}

		public void setIsUrl(EntityPlayer player, boolean isUrl)
		{
			switch(musicType)
			{
			case MIXED:
				setPlayerSpecificBoolean(player, isUrl, "isUrlOrLocal"); break;
			}
		}

		public void sendAndSetIsUrl(EntityPlayer player, boolean useUrl)
		{
			setIsUrl(player, useUrl);

			// stream always sends true, local always false, mixed sends the given value
			boolean isUrl = false;

			if (musicType.equals(MusicType.LOCAL))
				isUrl = false;
			else if (musicType.equals(MusicType.STREAM))
				isUrl = true;
			else	// mixed
				isUrl = useUrl;

			// send to server
			RadioChannel.sendToServer(new UrlMessage(this, isUrl));
		}

		public boolean getIsUrl(EntityPlayer player)
		{
			switch(musicType)
			{
				case STREAM: return true;
				case MIXED: return getPlayerSpecificBoolean(player, "isUrlOrLocal");
				default: return false;
			}
		}

		public void setIsGuiOpen(boolean isOpen) { isGuiOpend = isOpen;}
		public boolean isGuiOpen() { return isGuiOpend; }

		public void resetMusicPlayer(boolean reloadPredefinedUrls)
		{
			isDoneAddingFiles = false; // reset stable call

			if (reloadPredefinedUrls)
			{
				if (getActiveListType())
				{
					//clear all data
					musicspeler.clear();
					musicspeler.addUrls(getSharedUrls());
				}
				else
				{
					// reload the predefined playlists
					configUrl.loadPlaylists();
					musicspeler.clear();

					// already reloaded now load music player

					if (configUrl.playlistUrls.size() != 0)
					{
						RadioLog.debug("is adding urls" + configUrl.playlistUrls.size());
						musicspeler.addUrls(configUrl.playlistUrls);
						musicspeler.loadSong(musicspeler.getPlayingIndex());
					}
				}
			}
			else
			{
				if (ClickFlags.userFolderPath != null && !CurrentUserConfigLink.equals(UserConfigLink))
				{
					// if the music library directory was reset
					musicspeler.clear();
					// reset user config dir
					musicspeler.addDirectory(new File(ClickFlags.userFolderPath), true);
				}
			}
			// set stable flag
			isDoneAddingFiles = true;
		}

		// creates and sets up the music player for this tile
		@SideOnly(Side.CLIENT)
		public void setMusicPlayer()
		{
			musicspeler = new MusicPlayer(field_145850_b, this, func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p());

			// check if there is a configurable music directory stored
			CurrentUserConfigLink = UserConfigLink = configRadio.getString("userFolderLink") != null ? new File(ClickFlags.userFolderPath = configRadio.getString("userFolderLink")) : null;

			// start adding files in new thread to avoid lag
			if (musicType.equals(MusicType.LOCAL) || musicType.equals(MusicType.MIXED))
			{
				Thread th = new Thread("adding files")
				{
					@Override
					public void run()
					{
						// check if there is a configurable directory stored for local music
						if (ClickFlags.userFolderPath != null)
							musicspeler.addDirectory(new File(ClickFlags.userFolderPath), true);
						isDoneAddingFiles = true;
					}
				};
				th.start();
			}

			musicspeler.setShuffle(configRadio.getBoolean("Shuffle"));

			// add stable (a local or mixed radio's thread does it once the files are added)
			if (!musicType.equals(MusicType.LOCAL) && !musicType.equals(MusicType.MIXED))
				isDoneAddingFiles = true;
		}

		@SideOnly(Side.CLIENT)
		public void PlayPauze()
		{
			if (musicspeler.isPlaying())
				musicspeler.pause();
			else
				musicspeler.setResumeFlag(true).play();
		}

		@SideOnly(Side.CLIENT)
		public void SkipForward()
		{
			if (musicspeler.isPlaying())
			{
				musicspeler.skipForward();
			}
			else
			{
				musicspeler.skipForward();
				musicspeler.stop();
			}
		}

		@SideOnly(Side.CLIENT)
		public void SkipBackward()
		{
			if (musicspeler.isPlaying())
			{
				musicspeler.skipBackward();
			}
			else
			{
				musicspeler.skipBackward();
				musicspeler.stop();
			}
		}

		@SideOnly(Side.CLIENT)
		public void setVolume(int volume)
		{
			musicspeler.setVolume(volume);
		}

		/**
		 * sets and stores the repeat option
		 * @param repeat
		 */
		@SideOnly(Side.CLIENT)
		public void SetReplaySong(boolean repeat)
		{
			musicspeler.setRepeat(repeat);
			ClickFlags.isRepeat = repeat;
			configRadio.setBoolean("IsRepeat", repeat);
		}

		/**
		 * hangt af van de render afstand van de gaming instellingen !
		 * @return
		 */
		protected int MaxSoundCheckDistance()
		{
			int distance = 0;
			if (field_145850_b.field_72995_K)
				switch (FMLClientHandler.instance().getClient().field_71474_y.field_151451_c)
				{
				case 3:
					distance =  50; break;
				case 2: distance =  50; break;
				case 1: distance = 50;
					break;
				default: distance = 56; break; // anything else
				}
				return distance;
		}

		/**
		 * Returns the player distance from block.
		 */
		public double getPlayerDistanceFromBlock(EntityPlayer player)
		{
			double centre = 0.5D;
			double dx = player.field_70165_t - (func_174877_v().func_177958_n() + centre);
			double dy = player.field_70163_u - (func_174877_v().func_177956_o() + centre);
			double dz = player.field_70161_v - (func_174877_v().func_177952_p() + centre);
			return Math.sqrt(dx * dx + dy * dy + dz * dz);
		}

		/**
		 * syncs the redstone state and starts playing when powered
		 *
		 * @param player
		 * @param powered
		 */
		public void SyncUpIsGettingRedstone(EntityPlayer player, boolean powered)
		{
			isGettingRedstone = powered;
			if (powered)
				musicspeler.play();
		}

		public void lightUpModel()
		{
			if (musicspeler.isPlaying() || musicspeler.isPaused())
			{
				// normalize
				GL11.glShadeModel(GL11.GL_SMOOTH);
				GL11.glLight(GL11.GL_LIGHT1, GL11.GL_DIFFUSE, floatBuffer(9.0F, 9.0F, 9.0F, 1.0F));
				GL11.glEnable(GL11.GL_COLOR_MATERIAL);
				GL11.glColorMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_DIFFUSE);
			}
		}

		public FloatBuffer floatBuffer(float red, float green, float blue, float alpha)
		{
			float[] values = new float[] { red, green, blue, alpha };
			FloatBuffer buffer = BufferUtils.createFloatBuffer(values.length);
			buffer.put(values);
			buffer.flip();
			return buffer;
		}

		/**
		 * Allows the tile entity to update its state.
		 */
		public void func_73660_a()
		{
			// if on client side && tile is not removed !
			if (field_145850_b.field_72995_K && !func_145837_r())
			{

				// try to setup music player if not done yet
				if (!MusicSpelerIsLinkt)
					if (getPlayerDistanceFromBlock(ClientHelper.instance.getPlayer()) <= MaxSoundCheckDistance() + 10)
					{
						// if distance of player to block is < rendering distance + 10 blocks
						// request the data for the music player
						RadioChannel.sendToServer(new UpdateRequestMessage(this));
						MusicSpelerIsLinkt = true;
					}

				ManipuleerVolume();

			}
		}

		/**
		 * controls the emitting of brightness when the music plays or stops
		 */
		private void emitLight()
		{
			if (musicspeler.isPlaying() || musicspeler.isPaused())
			{
				field_145850_b.func_180495_p(func_174877_v()).func_177230_c().func_149715_a(1);	// light emitted
				// update
				field_145850_b.func_184138_a(func_174877_v(), field_145850_b.func_180495_p(func_174877_v()), field_145850_b.func_180495_p(func_174877_v()), 3);
			}
			else if (musicspeler.isStopped())
			{
				field_145850_b.func_180495_p(func_174877_v()).func_177230_c().func_149715_a(0);	// light emitted
				// update
				field_145850_b.func_184138_a(func_174877_v(), field_145850_b.func_180495_p(func_174877_v()), field_145850_b.func_180495_p(func_174877_v()), 3);
			}
		}

		/**
		 * only acts on the client side: pauses and stops the music player
		 */
		public void onChunkUnload()
		{
			if (field_145850_b.field_72995_K)
			{
				if (musicspeler.isPlaying() || musicspeler.isPaused())
					musicspeler.pause();

				musicspeler.stop();
			}
		}


		// LOGIN LOG OUT

		public void onPlayerLogInClientSide(EntityPlayer player)
		{
			ClickFlags.loginFlag = false;
			RadioLog.debug("testing inlogg");
		}

		// PostInit

		public static void postInit()
		{
		}

		public void addToUsedPlayers(EntityPlayer player)
		{
			StoredPlayers.add(player.func_110124_au().toString());
		}

		public List<String> getUsedPlayers()
		{
			return StoredPlayers;
		}

		@Override
		public NBTTagCompound func_189515_b(NBTTagCompound compound)
		{
			super.func_189515_b(compound);
			compound.func_74757_a("IGR", isGettingRedstone);
			saveOwnerToNbt(compound);
			if (musicType.equals(MusicType.MIXED) || musicType.equals(MusicType.STREAM))
				saveSharedData(compound);
			return compound;
		}

		@Override
		public void func_145839_a(NBTTagCompound compound)
		{
			super.func_145839_a(compound);
			isGettingRedstone = compound.func_74767_n("IGR");
			loadOwnerFromNbt(compound);
			if (musicType.equals(MusicType.MIXED) || musicType.equals(MusicType.STREAM))
				loadSharedData(compound);
		}
}
