// The example that does Forge's and the player's part: it starts the stand-in game, which loads the radio mod as
// Forge would, then reads one player action per line (a file named by args[0], or standard input) and prints what
// followed. args[1] is the game directory (default: run/ under the working directory); args[2] "server" starts it as a
// dedicated server instead, with the player "Player" joined over the network.
package example;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import com.draradex.r2s_Radio.bib.R2SRadio;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import org.lwjgl.input.Keyboard;
import standin.Game;

public class RadioExample {
    public static void main(String[] args) throws Exception {
        // With no arguments, or "-" as args[0], the script is read from standard input; either way
        // it is decoded as UTF-8 whatever the platform default is.
        BufferedReader in = new BufferedReader(new InputStreamReader(args.length > 0 && !args[0].equals("-") ? new FileInputStream(args[0]) : System.in, StandardCharsets.UTF_8));
        File dir = new File(args.length > 1 ? args[1] : "run");
        // Only the exact word "server" in args[2] selects the dedicated server; any other third
        // argument starts the normal game.
        Game game = args.length > 2 && args[2].equals("server") ? Game.startServer(dir, "Player") : Game.start(dir);
        for (ModContainer c : Loader.instance().getActiveModList()) say("mod loaded: " + c.getModId() + " (" + c.getName() + " " + c.getVersion() + ")");
        say("side " + FMLCommonHandler.instance().getSide() + ", proxy " + R2SRadio.proxy.getClass().getName());
        // Blocks whose registry namespace is "minecraft" are skipped, so only the mod's blocks are
        // listed; the item and tile entity lists below are not filtered.
        for (Block b : ForgeRegistries.BLOCKS) if (!"minecraft".equals(b.getRegistryName().func_110624_b())) say("block registered: " + b.getRegistryName() + " " + b.getClass().getSimpleName());
        for (Item i : ForgeRegistries.ITEMS) say("item registered: " + i.getRegistryName() + " " + i.getClass().getSimpleName());
        for (ResourceLocation id : TileEntity.registeredKeys()) say("tile entity registered: " + id);
        SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.getChannel("r2s_r");
        // When no channel by that name is found the lookup yields null and the message counts are
        // not printed at all.
        if (channel != null) say("channel r2s_r: " + channel.getMessageTypes(Side.SERVER).size() + " messages handled on the server, " + channel.getMessageTypes(Side.CLIENT).size() + " on the client");
        // Passing null as the earlier screen makes report announce a screen already open at
        // startup and print the messages sent while loading.
        report(game, null);
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and lines starting with # are script comments: they are neither echoed
            // nor followed by a report.
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            // The screen is captured before the action so report can tell whether the action
            // opened, closed or replaced it.
            GuiScreen before = game.screen();
            try {
                // act returns false only for quit, which has already shut the game, so the process
                // ends here without reaching the quit after the loop.
                if (!act(game, line.split("\\s+"))) { System.exit(0); return; }
            } catch (RuntimeException e) {
                say("error: " + e);
            }
            // The report runs even after an error, so messages sent before the failure are still
            // printed.
            report(game, before);
        }
        // Reached when the input ends, so a script without a quit line ends as if it had one.
        game.quit();
        say("quit");
        System.exit(0); // the game process ends on quit, whatever player threads still run
    }

    /** Runs one action; false after quit. */
    private static boolean act(Game game, String[] a) throws InterruptedException {
        // Only the command word is matched case-insensitively; the arguments are passed on as
        // written.
        String cmd = a[0].toLowerCase();
        // A null game.mc marks a dedicated server, so client-only actions are refused with a
        // message instead of failing. The spaces padding both the list and the command make this a
        // whole-word match, e.g. "ton" is not found inside "button".
        if (game.mc == null && " button type key mouse scroll press config ".contains(" " + cmd + " ")) { say(cmd + ": a dedicated server has no client"); return true; }
        if (cmd.equals("place")) {
            BlockPos pos = new BlockPos(i(a[2]), i(a[3]), i(a[4]));
            // Arguments are block name, x, y, z and a facing; the facing must name an EnumFacing
            // constant in any case, e.g. "north".
            say("place: " + game.place(a[1], pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), EnumFacing.valueOf(a[5].toUpperCase())));
            // Prints the state and tile entity of the placed position and of the one given by
            // func_177984_a, skipping a position for which func_175623_d is true.
            for (BlockPos p : new BlockPos[]{pos, pos.func_177984_a()}) {
                IBlockState s = game.serverWorld().func_180495_p(p);
                if (!game.serverWorld().func_175623_d(p)) say("block at " + p + ": " + s + ", tile " + tile(game.serverWorld().func_175625_s(p)));
            }
        } else if (cmd.equals("click")) {
            // Arguments are the block's x, y, z and then three floats for the point clicked.
            boolean hit = game.rightClick(i(a[1]), i(a[2]), i(a[3]), f(a[4]), f(a[5]), f(a[6]));
            // A dedicated server has no client hit result to describe, so only the hit flag is
            // reported.
            if (game.mc == null) { say(hit ? "click reached the block on the server" : "click missed the block"); return true; }
            say(hit ? "click hit " + game.mc.field_71476_x.field_178784_b + " face, subHit " + game.mc.field_71476_x.subHit : "click missed the block");
            BlockPos cp = new BlockPos(i(a[1]), i(a[2]), i(a[3]));
            IBlockState cs = game.clientWorld().func_180495_p(cp);
            // The light value is read from the client world, so it shows the client's copy of the
            // block after the click.
            if (hit) say("light at " + cp + " on the client: " + cs.func_177230_c().getLightValue(cs, game.clientWorld(), cp));
        } else if (cmd.equals("button")) game.clickButton(i(a[1]));
        else if (cmd.equals("type")) game.type(a.length > 1 ? join(a) : "");
        else if (cmd.equals("key")) game.key(key(a[1]));
        else if (cmd.equals("mouse")) game.mouse(i(a[1]), i(a[2]), a.length > 3 ? i(a[3]) : 0);
        else if (cmd.equals("scroll")) game.scroll(i(a[1]));
        else if (cmd.equals("power")) { game.power(i(a[1]), i(a[2]), i(a[3]), a[4].equalsIgnoreCase("on")); say("redstone " + a[4] + " at " + a[1] + " " + a[2] + " " + a[3]); }
        else if (cmd.equals("press")) game.pressKey(key(a[1]));
        else if (cmd.equals("config")) game.openConfig();
        else if (cmd.equals("tick")) game.tick(i(a[1]));
        else if (cmd.equals("wait")) game.run(Long.parseLong(a[1]));
        else if (cmd.equals("save")) { game.save(); say("world saved"); }
        else if (cmd.equals("reload")) { game.reload(); say("world reloaded: " + game.serverWorld().loadedTiles().size() + " tile entities"); }
        else if (cmd.equals("quit")) { game.quit(); say("quit"); return false; }
        else say("unknown action: " + a[0]);
        return true;
    }

    /**
     * A screen change is printed when the open screen differs by identity from the one captured
     * before; then the shared message log is drained and printed.
     */
    private static void report(Game game, GuiScreen before) {
        GuiScreen now = game.screen();
        if (now != before) say(now == null ? "screen closed" : "screen now open: " + now.getClass().getName());
        List<String> traffic;
        // Copy and clear happen together under the list's lock, so a message added by another
        // thread is neither lost between them nor printed twice.
        synchronized (SimpleNetworkWrapper.TRAFFIC) { traffic = new ArrayList<String>(SimpleNetworkWrapper.TRAFFIC); SimpleNetworkWrapper.TRAFFIC.clear(); }
        for (String t : traffic) say("message " + t);
    }
    private static String tile(TileEntity te) { return te == null ? "none" : te.getClass().getSimpleName(); }
    /**
     * A plain integer, negative included, is used as a raw key code; anything else is upper-cased
     * and looked up by name with LWJGL's Keyboard.getKeyIndex.
     */
    private static int key(String s) { return s.matches("-?\\d+") ? Integer.parseInt(s) : Keyboard.getKeyIndex(s.toUpperCase()); }
    private static int i(String s) { return Integer.parseInt(s); }
    private static float f(String s) { return Float.parseFloat(s); }
    /**
     * Joins the words after the command with single spaces, so runs of whitespace collapse, e.g.
     * "type hello   world" types "hello world".
     */
    private static String join(String[] a) { StringBuilder sb = new StringBuilder(); for (int k = 1; k < a.length; k++) sb.append(k > 1 ? " " : "").append(a[k]); return sb.toString(); }
    private static void say(String s) { System.out.println("[example] " + s); }
}
