/*
 * Creates one Forge network channel for the radio mod, registers the radio message classes on it,
 * and wraps the channel's send methods in static helpers. registerMessages must run before any
 * sender, because the network field is only assigned there and every helper calls straight through
 * it. Each registration takes the next number from a shared counter, so the order of the calls
 * fixes every message's packet id, and client and server must run the same sequence for those ids
 * to agree. The helpers choose who receives a message: the server, one player, players within a
 * radius, a whole dimension or everyone.
 */
package com.draradex.r2s_Radio.Network.messages;

import com.draradex.r2s_Radio.Network.messages.base.RedstoneMessage;
import com.draradex.r2s_Radio.Network.messages.music.PlayingIndexMessage;
import com.draradex.r2s_Radio.Network.messages.music.SongFrameMessage;
import com.draradex.r2s_Radio.Network.messages.music.SyncStateMessage;
import com.draradex.r2s_Radio.Network.messages.music.UpdateRequestMessage;
import com.draradex.r2s_Radio.Network.messages.music.UrlMessage;
import com.draradex.r2s_Radio.Network.messages.music.VolumeMessage;
import com.draradex.r2s_Radio.Network.messages2.OffsetRequestMessage;
import com.draradex.r2s_Radio.Network.messages2.OffsetUpdateMessage;
import com.draradex.r2s_Radio.Network.messages2.SetOffsetMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.ListTypeMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.LockMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.PlaybackMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.SharedIndexMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.SharedLinkAddMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.SharedLinkEditMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.SharedPlayingMessage;
import com.draradex.r2s_Radio.Network.messages.base.radio.SharedVolumeMessage;
import com.draradex.r2s_Radio.Network.packet.message.music.MusicSyncMessage;
import com.draradex.r2s_Radio.Network.packet.message.music.MusicUpdateRequest;
import com.draradex.r2s_Radio.Network.packet.message.shared.EditSharedLinksMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedButtonMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedLinksMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedLockMessage;
import com.draradex.r2s_core.lib.network.TileEntityMessage;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class RadioChannel {

      /**
       * Set only by registerMessages, and read by every send helper, so a send made before
       * registration has no channel to use.
       */
      private static SimpleNetworkWrapper network;




    public static void registerMessages()
    {
        // Every registration below goes onto this one named channel.
        network = NetworkRegistry.INSTANCE.newSimpleChannel("r2s_r");

        // A class registered for both SERVER and CLIENT uses two ids, one per side: VolumeMessage
        // takes 0 and 1, PlayingIndexMessage takes 2 and 3, and so on down the list. Inserting or
        // moving a line shifts the id of every later message.
        registerMessageForSide(VolumeMessage.class, Side.SERVER);
        registerMessageForSide(VolumeMessage.class, Side.CLIENT);

        registerMessageForSide(PlayingIndexMessage.class, Side.SERVER);
        registerMessageForSide(PlayingIndexMessage.class, Side.CLIENT);

        registerMessageForSide(SongFrameMessage.class, Side.SERVER);
        registerMessageForSide(SongFrameMessage.class, Side.CLIENT);

        registerMessageForSide(RedstoneMessage.class, Side.SERVER);
        registerMessageForSide(RedstoneMessage.class, Side.CLIENT);

        // Request and reply are split by direction: UpdateRequestMessage is handled only on the
        // server, and the SyncStateMessage it replies with is handled only on the client.
        registerMessageForSide(UpdateRequestMessage.class, Side.SERVER);
        registerMessageForSide(SyncStateMessage.class, Side.CLIENT);

        // Registered for the server side only, so it is handled only when a client sends it.
        registerMessageForSide(UrlMessage.class, Side.SERVER);

        registerMessageForSide(LockMessage.class, Side.SERVER);
        registerMessageForSide(LockMessage.class, Side.CLIENT);

        registerMessageForSide(SharedLinkAddMessage.class, Side.SERVER);
        registerMessageForSide(SharedLinkAddMessage.class, Side.CLIENT);

        registerMessageForSide(ListTypeMessage.class, Side.SERVER);
        registerMessageForSide(ListTypeMessage.class, Side.CLIENT);

        registerMessageForSide(SharedVolumeMessage.class, Side.SERVER);
        registerMessageForSide(SharedVolumeMessage.class, Side.CLIENT);

        registerMessageForSide(SharedIndexMessage.class, Side.SERVER);
        registerMessageForSide(SharedIndexMessage.class, Side.CLIENT);

        registerMessageForSide(PlaybackMessage.class, Side.SERVER);
        registerMessageForSide(PlaybackMessage.class, Side.CLIENT);

        registerMessageForSide(SharedPlayingMessage.class, Side.SERVER);
        registerMessageForSide(SharedPlayingMessage.class, Side.CLIENT);

        registerMessageForSide(SharedLinkEditMessage.class, Side.SERVER);
        registerMessageForSide(SharedLinkEditMessage.class, Side.CLIENT);

        // The offset messages use the same request and reply split: SetOffsetMessage and
        // OffsetRequestMessage go to the server, and OffsetUpdateMessage comes back to the client.
        registerMessageForSide(SetOffsetMessage.class, Side.SERVER);
        registerMessageForSide(OffsetRequestMessage.class, Side.SERVER);
        registerMessageForSide(OffsetUpdateMessage.class, Side.CLIENT);

        // the messages of the Network.packet.message package
        registerMessageForSide(com.draradex.r2s_Radio.Network.packet.message.RedstoneMessage.class, Side.CLIENT);
        registerMessageForSide(MusicUpdateRequest.class, Side.SERVER);
        registerMessageForSide(MusicSyncMessage.class, Side.CLIENT);
        // Written with the full package name because a SongFrameMessage and a UrlMessage from the
        // music package are also imported; each class gets its own ids.
        registerMessageForSide(com.draradex.r2s_Radio.Network.packet.message.music.SongFrameMessage.class, Side.SERVER);
        registerMessageForSide(com.draradex.r2s_Radio.Network.packet.message.music.UrlMessage.class, Side.SERVER);
        registerMessageForSide(EditSharedLinksMessage.class, Side.SERVER);
        registerMessageForSide(EditSharedLinksMessage.class, Side.CLIENT);
        registerMessageForSide(SharedButtonMessage.class, Side.SERVER);
        registerMessageForSide(SharedButtonMessage.class, Side.CLIENT);
        registerMessageForSide(SharedLinksMessage.class, Side.SERVER);
        registerMessageForSide(SharedLinksMessage.class, Side.CLIENT);
        // This pair is registered last and takes ids 41 and 42, so the counter ends at 43 after
        // the 43 registrations.
        registerMessageForSide(SharedLockMessage.class, Side.SERVER);
        registerMessageForSide(SharedLockMessage.class, Side.CLIENT);
    }

    /**
     * Static and not reset inside registerMessages; each registerMessage call uses the current
     * value and then increments it, so ids run 0, 1, 2 in call order.
     */
    private static int discriminator = 0;// packet id counter

    /**
     * SimpleNetworkWrapper.registerMessage takes a handler class, a message class, the id and the
     * side on which the handler runs.
     */
    private static final void registerMessage(Class handlerClass, Class messageClass, Side side)
    {
        network.registerMessage(handlerClass, messageClass, discriminator++, side);
    }

    private static final void registerMessageForSide(Class messageClass, Side side)
    {
        // The message class is passed as its own handler, so each registered message type must
        // also act as the handler for itself.
        RadioChannel.registerMessage(messageClass, messageClass, side);
    }

    /**
     * Client-to-server send; only classes registered for Side.SERVER have a handler on the
     * receiving end.
     */
    public static void sendToServer(IMessage message) {
        network.sendToServer(message);
    }
    /**
     * Server-to-client send that reaches a single player.
     */
    public static void sendToPlayer(IMessage message, EntityPlayerMP player) {

        network.sendTo(message, player);
    }
    public static void sendToAround(IMessage message, NetworkRegistry.TargetPoint point)
    {
        network.sendToAllAround(message, point);
    }

    /**
     * Reaches every player within 64 blocks of the message's stored block position, in the world's
     * dimension; the TargetPoint is built from the message's own x, y and z, so the message must
     * already carry the tile position.
     */
    public static void sendToNearby(TileEntityMessage message, World world) {
        network.sendToAllAround(message,
                new NetworkRegistry.TargetPoint(world.field_73011_w.func_186058_p().func_186068_a(), message.getX(),
                message.getY(), message.getZ(), 64.0D));
    }

    /**
     * Same as sendToNearby, but the caller chooses the radius instead of the fixed 64.
     */
    public static void sendToNearbyRange(TileEntityMessage message, World world, double range) {
        network.sendToAllAround(message,
                new NetworkRegistry.TargetPoint(world.field_73011_w.func_186058_p().func_186068_a(), message.getX(),
                message.getY(), message.getZ(), range));
    }

    /**
     * Goes to every connected player in every dimension, with no position filter.
     */
    public static void sendToEveryone(IMessage message) {
        network.sendToAll(message);
    }

    // other names for the senders above, as some callers use them
    public static void send(IMessage message) { sendToServer(message); }
    /**
     * Unlike the one-argument send, which goes to the server, this overload goes to the given
     * player.
     */
    public static void send(IMessage message, EntityPlayerMP player) { sendToPlayer(message, player); }
    public static void sendTo(IMessage message, EntityPlayerMP player) { sendToPlayer(message, player); }
    /**
     * The int range widens to a double radius for the TargetPoint; for example, 32 becomes 32.0.
     */
    public static void sendToAround(TileEntityMessage message, World world, int range) { sendToNearbyRange(message, world, range); }
    /**
     * Reaches every player in the world's dimension regardless of distance, using the same
     * dimension id that sendToNearby builds.
     */
    public static void sendToWorld(TileEntityMessage message, World world) { sendToDimension(message, world.field_73011_w.func_186058_p().func_186068_a()); }
    public static void sendToAllInWorld(TileEntityMessage message, World world) { sendToWorld(message, world); }

    public static void sendToDimension(IMessage message, int dimensionId)
    {
        network.sendToDimension(message, dimensionId);
    }

}
