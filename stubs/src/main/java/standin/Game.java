// Stands in for the game's client input loop and integrated server: it loads the mods as Forge does, holds the
// client (Minecraft, WorldClient, EntityPlayerSP) and the integrated server (WorldServer, EntityPlayerMP) in one
// process (or a dedicated server alone, its player joined over the network), and turns player actions into the calls
// the game makes. It draws nothing.
package standin;

import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import org.lwjgl.input.Keyboard;

public class Game {
    private static boolean modsLoaded;
    private static final Map<String, IModGuiFactory> guiFactories = new LinkedHashMap<String, IModGuiFactory>();
    public final File gameDir;
    public final Minecraft mc; // null on a dedicated server
    private final String playerName;
    private MinecraftServer server;
    private WorldServer serverWorld;
    private final List<String> extraPlayers = new ArrayList<String>();

    static {
        // The game logs INFO to the console; log4j-api alone would print only errors.
        setDefault("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        setDefault("org.apache.logging.log4j.simplelog.level", "INFO");
        setDefault("org.apache.logging.log4j.simplelog.logFile", "system.out");
        setDefault("org.apache.logging.log4j.simplelog.showDateTime", "false");
    }
    private static void setDefault(String key, String value) { if (System.getProperty(key) == null) System.setProperty(key, value); }

    private Game(File gameDir, Minecraft mc, String playerName) { this.gameDir = gameDir; this.mc = mc; this.playerName = playerName; }

    /** Loads the mods once per process (preInit, registries, init, postInit), then opens the world in gameDir:
     *  the server world (read from the save if there is one), serverStarting, serverStarted, the local player
     *  logging in, and the client world receiving what the server holds. */
    public static Game start(File gameDir) { return start(gameDir, Side.CLIENT, "Player"); }
    /** start() as a dedicated server: side SERVER (the serverSide proxies), no client, no screens; the player joins by name. */
    public static Game startServer(File gameDir, String playerName) { return start(gameDir, Side.SERVER, playerName); }
    private static Game start(File gameDir, Side side, String playerName) {
        gameDir.mkdirs();
        Minecraft mc = side.isServer() ? null : Minecraft.func_71410_x();
        if (mc == null && side.isClient()) mc = new Minecraft(gameDir);
        if (!modsLoaded) {
            FMLCommonHandler.instance().setSide(side);
            Loader.instance().loadMods(gameDir);
            Loader.instance().preinitializeMods();
            Loader.instance().initializeMods();
            modsLoaded = true;
            for (ModContainer c : Loader.instance().getActiveModList()) {
                if (c.getGuiClassName() == null || mc == null) continue;
                try {
                    IModGuiFactory f = (IModGuiFactory) Class.forName(c.getGuiClassName(), true, Thread.currentThread().getContextClassLoader()).newInstance();
                    f.initialize(mc);
                    guiFactories.put(c.getModId(), f);
                } catch (ReflectiveOperationException e) { throw new IllegalStateException("guiFactory of " + c.getModId() + " failed", e); }
            }
        }
        Game g = new Game(gameDir, mc, playerName);
        g.openWorld();
        return g;
    }

    public WorldServer serverWorld() { return serverWorld; }
    public WorldClient clientWorld() { return mc.field_71441_e; }
    public EntityPlayerSP clientPlayer() { return mc.field_71439_g; }
    public EntityPlayerMP serverPlayer() { return serverPlayer(playerName); }
    public EntityPlayerMP serverPlayer(String name) { for (EntityPlayerMP p : server.players) if (p.func_70005_c_().equals(name)) return p; return null; }
    public GuiScreen screen() { return mc == null ? null : mc.field_71462_r; }

    private File saveFile() { return new File(gameDir, "saves/world/level.dat"); }

    private void openWorld() {
        server = new MinecraftServer();
        MinecraftServer.instance = server;
        serverWorld = new WorldServer(server, new WorldInfo("world"), DimensionType.OVERWORLD);
        if (saveFile().isFile()) readWorld();
        asServer(new Runnable() { public void run() { Loader.instance().serverStarting(server); Loader.instance().serverStarted(); } });
        if (mc == null) { join(playerName); for (String name : extraPlayers) join(name); return; }
        mc.field_71441_e = new WorldClient(new WorldInfo("world"), DimensionType.OVERWORLD);
        mc.field_71439_g = new EntityPlayerSP(mc, mc.field_71441_e, playerName);
        mc.field_71439_g.func_70012_b(0.5, 64, 0.5, 0, 0);
        NetworkManager link = new NetworkManager(true);
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientConnectedToServerEvent(link, "MEMORY"));
        join(playerName);
        serverWorld.markAllChanged();
        serverWorld.flushToClient();
        mc.field_71441_e.func_72838_d(mc.field_71439_g);
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(mc.field_71439_g, mc.field_71441_e));
        for (String name : extraPlayers) join(name);
    }

    private EntityPlayerMP join(final String name) {
        final EntityPlayerMP p = new EntityPlayerMP(server, serverWorld, name);
        p.func_70012_b(0.5, 64, 0.5, 0, 0);
        server.players.add(p);
        asServer(new Runnable() { public void run() {
            MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ServerConnectionFromClientEvent(p.field_71135_a.field_147371_a));
            FMLCommonHandler.instance().firePlayerLoggedIn(p);
            serverWorld.func_72838_d(p);
            MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(p, serverWorld));
        } });
        return p;
    }

    /** Another player joins the server (no client of its own: what is sent to it stays in its received list). */
    public EntityPlayerMP addPlayer(String name) {
        if (serverPlayer(name) != null) throw new IllegalArgumentException("player " + name + " is already on the server");
        extraPlayers.add(name);
        EntityPlayerMP p = join(name);
        serverWorld.flushToClient();
        return p;
    }

    private void asServer(Runnable r) {
        r.run();
        if (serverWorld != null) serverWorld.flushToClient();
    }

    /** Both sides of the local player stand at (x, y, z) looking along the facing. */
    private void standAt(double x, double y, double z, EnumFacing look) {
        float yaw = look.func_185119_l(), pitch = look == EnumFacing.UP ? -90 : look == EnumFacing.DOWN ? 90 : 0;
        if (mc != null) mc.field_71439_g.func_70012_b(x, y, z, yaw, pitch);
        serverPlayer().func_70012_b(x, y, z, yaw, pitch);
    }

    /** Uses an item (registry name like "r2s_r:radio", or a bare path) at x y z: the local player stands two blocks
     *  away facing `facing`, holds one of the item, and its onItemUse runs on the client world, then the server's. */
    public EnumActionResult place(String item, int x, int y, int z, EnumFacing facing) {
        ResourceLocation key = new ResourceLocation(item.indexOf(':') < 0 ? findDomain(item) + ":" + item : item);
        Item it = ForgeRegistries.ITEMS.getValue(key);
        if (it == null) throw new IllegalArgumentException("no item registered as " + key);
        return place(it, x, y, z, facing);
    }
    private static String findDomain(String path) {
        for (ResourceLocation k : ForgeRegistries.ITEMS.getKeys()) if (k.func_110623_a().equals(path)) return k.func_110624_b();
        return "minecraft";
    }
    public EnumActionResult place(final Item item, int x, int y, int z, final EnumFacing facing) {
        noScreen();
        final BlockPos pos = new BlockPos(x, y, z);
        standAt(x + 0.5 - facing.func_82601_c() * 2, y, z + 0.5 - facing.func_82599_e() * 2, facing.func_176736_b() < 0 ? EnumFacing.NORTH : facing);
        EnumActionResult client = null;
        if (mc != null) {
            mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
            client = item.func_180614_a(mc.field_71439_g, mc.field_71441_e, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.0F, 0.5F);
        }
        final EntityPlayerMP mp = serverPlayer();
        mp.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
        final EnumActionResult[] server = new EnumActionResult[1];
        asServer(new Runnable() { public void run() { server[0] = item.func_180614_a(mp, serverWorld, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.0F, 0.5F); } });
        return server[0] != null ? server[0] : client;
    }

    /** Right-clicks the block at x y z at the point (hitX, hitY, hitZ) on it: the player looks straight at the nearest
     *  face through that point, the block's ray trace gives Minecraft.field_71476_x (with its subHit), then the
     *  block's onBlockActivated runs on the client world and, if the click reached the block, on the server world.
     *  On a dedicated server the player's own client traces on its copy of the server world; only the server's half runs.
     *  Returns false when the ray misses the block's boxes. */
    public boolean rightClick(int x, int y, int z, final float hitX, final float hitY, final float hitZ) {
        noScreen();
        final BlockPos pos = new BlockPos(x, y, z);
        double[] h = {hitX, hitY, hitZ};
        int axis = 0; double best = 2;
        for (int i = 0; i < 3; i++) { double d = Math.min(h[i], 1 - h[i]); if (d < best) { best = d; axis = i; } }
        boolean low = h[axis] < 0.5;
        EnumFacing face = axis == 0 ? (low ? EnumFacing.WEST : EnumFacing.EAST) : axis == 1 ? (low ? EnumFacing.DOWN : EnumFacing.UP) : (low ? EnumFacing.NORTH : EnumFacing.SOUTH);
        Vec3d point = new Vec3d(x + hitX, y + hitY, z + hitZ);
        Vec3d n = new Vec3d(face.func_82601_c(), face.func_96559_d(), face.func_82599_e());
        Vec3d eye = point.func_178787_e(n.func_186678_a(2)), end = point.func_178787_e(n.func_186678_a(-1.5));
        standAt(eye.field_72450_a, eye.field_72448_b - serverPlayer().func_70047_e(), eye.field_72449_c, face.func_176734_d());
        World cw = mc != null ? mc.field_71441_e : serverWorld;
        IBlockState cs = cw.func_180495_p(pos);
        RayTraceResult hit = cs.func_177230_c() == Blocks.field_150350_a ? null : cs.func_177230_c().func_180636_a(cs, cw, pos, eye, end);
        if (mc != null) mc.field_71476_x = hit != null ? hit : new RayTraceResult(RayTraceResult.Type.MISS, end, face, pos);
        if (hit == null) return false;
        final EnumFacing side = hit.field_178784_b;
        final float fx = (float) (hit.field_72307_f.field_72450_a - x), fy = (float) (hit.field_72307_f.field_72448_b - y), fz = (float) (hit.field_72307_f.field_72449_c - z);
        if (mc != null) {
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(mc.field_71439_g, EnumHand.MAIN_HAND, pos, side, hit.field_72307_f));
            cs.func_177230_c().func_180639_a(mc.field_71441_e, pos, cs, mc.field_71439_g, EnumHand.MAIN_HAND, side, fx, fy, fz);
        }
        final EntityPlayerMP mp = serverPlayer();
        final Vec3d hv = hit.field_72307_f;
        asServer(new Runnable() { public void run() {
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(mp, EnumHand.MAIN_HAND, pos, side, hv));
            IBlockState ss = serverWorld.func_180495_p(pos);
            ss.func_177230_c().func_180639_a(serverWorld, pos, ss, mp, EnumHand.MAIN_HAND, side, fx, fy, fz);
        } });
        return true;
    }

    /** As in the game, the world takes no clicks while a screen is open. */
    private void noScreen() { if (screen() != null) throw new IllegalStateException("a screen is open: " + screen().getClass().getSimpleName()); }

    // ---- the open screen ----
    private GuiScreen requireScreen() { if (mc.field_71462_r == null) throw new IllegalStateException("no screen is open"); return mc.field_71462_r; }
    private static Object call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method m = null;
            for (Class<?> c = target.getClass(); c != null && m == null; c = c.getSuperclass()) try { m = c.getDeclaredMethod(name, types); } catch (NoSuchMethodException ignored) { }
            if (m == null) throw new NoSuchMethodException(name);
            m.setAccessible(true);
            return m.invoke(target, args);
        } catch (InvocationTargetException e) { Throwable c = e.getCause(); if (c instanceof RuntimeException) throw (RuntimeException) c; if (c instanceof Error) throw (Error) c; throw new RuntimeException(c);
        } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    }
    private static final Class<?>[] III = {int.class, int.class, int.class}, CI = {char.class, int.class};

    @SuppressWarnings("unchecked")
    public List<GuiButton> buttons() {
        try {
            Field f = GuiScreen.class.getDeclaredField("field_146292_n");
            f.setAccessible(true);
            return new ArrayList<GuiButton>((List<GuiButton>) f.get(requireScreen()));
        } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    }
    /** Left-clicks the centre of the open screen's button with that id (mouse down, then up). */
    public void clickButton(int id) {
        for (GuiButton b : buttons()) if (b.field_146127_k == id) { mouse(b.field_146128_h + b.field_146120_f / 2, b.field_146129_i + b.field_146121_g / 2, 0); return; }
        throw new IllegalArgumentException("the open screen has no button " + id);
    }
    /** A click at x y: mouse down, one frame drawn while the button is held (as a real click spans frames), up. */
    public void mouse(int x, int y, int button) {
        GuiScreen s = requireScreen();
        mouseX = x; mouseY = y;
        call(s, "func_73864_a", III, x, y, button);
        frame();
        if (mc.field_71462_r == s) call(s, "func_146286_b", III, x, y, button);
    }
    private int mouseX, mouseY;
    /** One rendered frame: the open screen's drawScreen at the mouse position, as the game's render loop calls it. */
    private void frame() { if (mc.field_71462_r != null) mc.field_71462_r.func_73863_a(mouseX, mouseY, 0F); }
    /** Types the text into the open screen, one keyTyped per character. */
    public void type(String text) { for (char c : text.toCharArray()) call(requireScreen(), "func_73869_a", CI, c, keyCode(c)); }
    /** A key press on the open screen (Enter, Backspace and Tab carry their characters). */
    public void key(int keyCode) {
        char c = keyCode == Keyboard.KEY_RETURN ? '\r' : keyCode == Keyboard.KEY_BACK ? '\b' : keyCode == Keyboard.KEY_TAB ? '\t' : 0;
        call(requireScreen(), "func_73869_a", CI, c, keyCode);
    }
    private static int keyCode(char c) {
        if (c == ' ') return Keyboard.KEY_SPACE;
        String name = String.valueOf(Character.toUpperCase(c));
        int k = Character.isLetterOrDigit(c) && c < 128 ? Keyboard.getKeyIndex(name) : Keyboard.KEY_NONE;
        return k;
    }
    /** Scrolls the mouse wheel over the open screen: LWJGL's Mouse event wheel value is set for the screen's
     *  handleMouseInput to read, then cleared. */
    public void scroll(int delta) {
        GuiScreen s = requireScreen();
        try {
            Field f = org.lwjgl.input.Mouse.class.getDeclaredField("event_dwheel");
            f.setAccessible(true);
            f.setInt(null, delta);
            try { call(s, "func_146274_d", new Class<?>[0]); } finally { f.setInt(null, 0); }
        } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    }

    /** Redstone power reaches the block at x y z (server world), which then hears of it as a neighbour change. */
    public void power(int x, int y, int z, final boolean on) {
        final BlockPos pos = new BlockPos(x, y, z);
        asServer(new Runnable() { public void run() {
            serverWorld.setPowerInput(pos, on ? 15 : 0);
            serverWorld.func_190524_a(pos, Blocks.field_150350_a, pos.func_177977_b());
        } });
    }

    /** A key pressed and released: with a screen open it goes to the screen (as in the game), otherwise the key
     *  bindings see it and the KeyInputEvent is posted. */
    public void pressKey(int keyCode) {
        if (mc.field_71462_r != null) { key(keyCode); return; }
        KeyBinding.func_74507_a(keyCode);
        FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
    }

    /** Opens the config screen of the last loaded mod that names a guiFactory (or of the given mod). */
    public GuiScreen openConfig() { String last = null; for (String id : guiFactories.keySet()) last = id; return openConfig(last); }
    public GuiScreen openConfig(String modid) {
        IModGuiFactory f = modid == null ? null : guiFactories.get(modid);
        if (f == null) throw new IllegalArgumentException("no config gui factory for " + modid);
        mc.func_147108_a(f.createConfigGui(mc.field_71462_r));
        return mc.field_71462_r;
    }

    /** n game ticks: the server (its tiles, open containers, then the changes to the client), then the client (if any). */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            asServer(new Runnable() { public void run() {
                serverWorld.func_72835_b();
                for (EntityPlayer p : new ArrayList<EntityPlayer>(serverWorld.field_73010_i)) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
                }
                serverWorld.func_72939_s();
            } });
            if (mc == null) continue;
            if (mc.field_71462_r != null) mc.field_71462_r.func_73876_c();
            WorldClient wc = mc.field_71441_e;
            wc.func_72835_b();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, mc.field_71439_g));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, mc.field_71439_g));
            wc.func_72939_s();
            frame();
        }
    }
    /** Lets ms of real time pass at the game's 20 ticks a second. */
    public void run(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) { long t = System.currentTimeMillis(); tick(1); Thread.sleep(Math.max(0, Math.min(end, t + 50) - System.currentTimeMillis())); }
    }

    // ---- saving ----
    /** Writes the server world's block states and every tile's NBT to saves/world/level.dat under the game dir. */
    public void save() {
        NBTTagCompound root = new NBTTagCompound();
        NBTTagList blocks = new NBTTagList(), tiles = new NBTTagList();
        for (BlockPos pos : serverWorld.blockPositions()) {
            IBlockState s = serverWorld.func_180495_p(pos);
            NBTTagCompound b = new NBTTagCompound();
            b.func_74768_a("x", pos.func_177958_n()); b.func_74768_a("y", pos.func_177956_o()); b.func_74768_a("z", pos.func_177952_p());
            b.func_74778_a("block", String.valueOf(s.func_177230_c().getRegistryName()));
            NBTTagCompound props = new NBTTagCompound();
            for (Map.Entry<IProperty<?>, Comparable<?>> e : s.func_177228_b().entrySet()) props.func_74778_a(e.getKey().func_177701_a(), name(e.getKey(), e.getValue()));
            b.func_74782_a("props", props);
            blocks.func_74742_a(b);
        }
        for (TileEntity te : serverWorld.loadedTiles()) tiles.func_74742_a(te.func_189515_b(new NBTTagCompound()));
        root.func_74782_a("blocks", blocks);
        root.func_74782_a("tiles", tiles);
        root.func_74772_a("time", serverWorld.func_82737_E());
        try {
            saveFile().getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(saveFile());
            try { CompressedStreamTools.func_74799_a(root, out); } finally { out.close(); }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(IProperty<T> p, Comparable<?> v) { return p.func_177702_a((T) v); }
    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> IBlockState with(IBlockState s, IProperty<T> p, String value) {
        com.google.common.base.Optional<T> v = p.func_185929_b(value);
        return v.isPresent() ? s.func_177226_a(p, v.get()) : s;
    }

    private void readWorld() {
        NBTTagCompound root;
        try { InputStream in = new FileInputStream(saveFile()); try { root = CompressedStreamTools.func_74796_a(in); } finally { in.close(); } }
        catch (IOException e) { throw new UncheckedIOException(e); }
        serverWorld.func_72912_H().func_82572_b(root.func_74763_f("time"));
        NBTTagList blocks = root.func_150295_c("blocks", Constants.NBT.TAG_COMPOUND);
        for (int i = 0; i < blocks.func_74745_c(); i++) {
            NBTTagCompound b = blocks.func_150305_b(i);
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(b.func_74779_i("block")));
            if (block == null) { System.err.println("Skipping unknown block " + b.func_74779_i("block")); continue; }
            IBlockState s = block.func_176223_P();
            NBTTagCompound props = b.func_74775_l("props");
            for (IProperty<?> p : block.func_176194_O().func_177623_d()) if (props.func_74764_b(p.func_177701_a())) s = with(s, p, props.func_74779_i(p.func_177701_a()));
            serverWorld.restoreBlockState(new BlockPos(b.func_74762_e("x"), b.func_74762_e("y"), b.func_74762_e("z")), s);
        }
        NBTTagList tiles = root.func_150295_c("tiles", Constants.NBT.TAG_COMPOUND);
        for (int i = 0; i < tiles.func_74745_c(); i++) {
            TileEntity te = TileEntity.func_190200_a(serverWorld, tiles.func_150305_b(i));
            if (te != null) serverWorld.func_175690_a(te.func_174877_v(), te);
        }
    }

    /** Leaves the world: players log out, the client (if any) disconnects, serverStopping, every tile unloads. */
    private void leave() {
        if (mc != null) mc.func_147108_a(null);
        asServer(new Runnable() { public void run() {
            for (EntityPlayerMP p : new ArrayList<EntityPlayerMP>(server.players)) { FMLCommonHandler.instance().firePlayerLoggedOut(p); serverWorld.func_72900_e(p); }
            MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ServerDisconnectionFromClientEvent(new NetworkManager(true)));
        } });
        if (mc != null) MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent(new NetworkManager(true)));
        asServer(new Runnable() { public void run() { Loader.instance().serverStopping(); } });
        for (World w : mc != null ? new World[]{serverWorld, mc.field_71441_e} : new World[]{serverWorld}) for (TileEntity te : w.loadedTiles()) te.onChunkUnload();
        server.players.clear();
        MinecraftServer.instance = null;
        if (mc == null) return;
        mc.field_71441_e = null;
        mc.field_71439_g = null;
        mc.field_71476_x = null;
    }

    /** save(), leave the world, then open it again from the save (fresh worlds, tiles read back from their NBT). */
    public void reload() { save(); leave(); openWorld(); }

    /** Saves, leaves the world (serverStopping) and ends this game; start() may open it again. */
    public void quit() { save(); leave(); }
}
