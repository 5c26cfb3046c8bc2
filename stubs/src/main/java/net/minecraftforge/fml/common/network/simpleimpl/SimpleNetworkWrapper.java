// Stand-in for Forge 1.12's net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper (in-process: encode, decode, handle).
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Each message is written with toBytes, read back into a fresh instance (no-arg constructor) with fromBytes and handed
 *  to the handler registered for the receiving side; a non-null reply goes back the same way. Messages for a server
 *  player other than the local client's are kept, decoded, in that player's received list. */
public class SimpleNetworkWrapper {
    /** Stand-in record of what crossed the wire, e.g. "to SERVER: PlaybackMessage"; the last 1000 entries. */
    public static final List<String> TRAFFIC = Collections.synchronizedList(new ArrayList<String>());
    private final String channel;
    private final Map<Class<?>, Integer> discriminators = new LinkedHashMap<Class<?>, Integer>();
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>>(Side.class);

    public SimpleNetworkWrapper(String channel) { this.channel = channel; for (Side s : Side.values()) handlers.put(s, new LinkedHashMap<Class<?>, IMessageHandler<IMessage, IMessage>>()); }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        try { registerMessage((IMessageHandler<REQ, REPLY>) handler.newInstance(), type, discriminator, side); }
        catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    }
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> type, int discriminator, Side side) {
        discriminators.put(type, discriminator); // as FML's codec: a class registered twice is sent with its last id
        handlers.get(side).put(type, (IMessageHandler<IMessage, IMessage>) handler);
    }
    /** Stand-in view: the message classes with a handler on that side. */
    public Set<Class<?>> getMessageTypes(Side side) { return Collections.unmodifiableSet(handlers.get(side).keySet()); }

    public void sendToServer(IMessage message) {
        MinecraftServer server = MinecraftServer.instance;
        EntityPlayerMP sender = null;
        if (server != null) for (EntityPlayerMP p : server.players) if (p.isLocalClient()) sender = p;
        if (sender == null) throw new IllegalStateException("no integrated server player to receive " + message.getClass().getName());
        deliver(message, Side.SERVER, sender);
    }
    public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT, player); }
    public void sendToAll(IMessage message) { for (EntityPlayerMP p : players()) sendTo(message, p); }
    public void sendToDimension(IMessage message, int dimensionId) { for (EntityPlayerMP p : players()) if (p.field_71093_bK == dimensionId) sendTo(message, p); }
    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        for (EntityPlayerMP p : players())
            if (p.field_71093_bK == point.dimension && p.func_70092_e(point.x, point.y, point.z) < point.range * point.range) sendTo(message, p);
    }
    private static List<EntityPlayerMP> players() { MinecraftServer s = MinecraftServer.instance; return s == null ? Collections.<EntityPlayerMP>emptyList() : new ArrayList<EntityPlayerMP>(s.players); }

    private IMessage decode(IMessage message) {
        if (!discriminators.containsKey(message.getClass())) throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + channel);
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage fresh = message.getClass().newInstance();
            fresh.fromBytes(buf);
            return fresh;
        } catch (ReflectiveOperationException e) { throw new RuntimeException("Could not decode " + message.getClass().getName(), e); }
        finally { buf.release(); }
    }

    /** player: the server player who sent it (side SERVER) or who receives it (side CLIENT). */
    private void deliver(IMessage message, Side side, EntityPlayerMP player) {
        IMessage fresh = decode(message);
        TRAFFIC.add("to " + (side == Side.SERVER ? "server from " : "client of ") + player.func_70005_c_() + ": " + fresh.getClass().getSimpleName());
        if (TRAFFIC.size() > 1000) TRAFFIC.remove(0);
        if (side == Side.CLIENT && !player.isLocalClient()) { player.received.add(fresh); return; }
        IMessageHandler<IMessage, IMessage> handler = handlers.get(side).get(fresh.getClass());
        if (handler == null) { System.err.println("[" + channel + "] no " + side + " handler for " + fresh.getClass().getName() + ", message dropped"); return; }
        IMessage reply = handler.onMessage(fresh, new MessageContext(side == Side.SERVER ? player.field_71135_a : new NetHandlerPlayClient(), side));
        if (reply != null) { if (side == Side.SERVER) sendTo(reply, player); else sendToServer(reply); }
    }

}
