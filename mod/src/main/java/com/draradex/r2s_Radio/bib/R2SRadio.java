/*
 * Forge mod entry point that drives the radio mod through the loader's lifecycle events. Pre-init
 * creates the logger, hooks up and loads the configuration, then runs every registry's init pass
 * before any register pass, and finishes with proxy model registration. Init wires recipes,
 * proxy-side tile entities, network, GUI, rendering and key bindings, then the setup classes.
 * Server start clears the shared RadioState.initialized flag, and once the server is up the client
 * side reloads both config files.
 */
package com.draradex.r2s_Radio.bib;

import com.draradex.r2s_Radio.Network.proxies.CommonProxy;
import com.draradex.r2s_Radio.tab.RadioFallbackTab;
import com.draradex.r2s_Radio.bib.configuratieMenu.ConfigManager;
import com.draradex.r2s_Radio.bib.reference.ModConstants;
import com.draradex.r2s_Radio.bib.reference.WebLinks;
import com.draradex.r2s_Radio.bib.registry.BlockRegistry;
import com.draradex.r2s_Radio.bib.registry.ItemRegistry;
import com.draradex.r2s_Radio.bib.registry.ItemInit;
import com.draradex.r2s_Radio.bib.registry.ItemSetup;
import com.draradex.r2s_Radio.bib.registry.TileRegistry;
import com.draradex.r2s_Radio.bib.setup.CommandSetup;
import com.draradex.r2s_Radio.bib.setup.EventSetup;
import com.draradex.r2s_Radio.bib.setup.GuiSetup;
import com.draradex.r2s_Radio.bib.setup.NetworkSetup;
import com.draradex.r2s_Radio.bib.setup.RecipeSetup;
import com.draradex.r2s_Radio.bib.setup.SoundSetup;
import com.draradex.r2s_core.base.annotation.ModInfo;
import com.draradex.r2s_core.core.util.DateHelper;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;

/**
 * The dependency string makes this mod load only after r2s_c. The guiFactory string must name the
 * real config GUI factory class, with the same text as GuiTexts.guiFactoryClass.
 */
@Mod(modid = ModConstants.modId, name = ModConstants.modName, version = ModConstants.modVersion, useMetadata = true, acceptedMinecraftVersions = "[1.12]", guiFactory = "com.draradex.r2s_Radio.bib.configuratieMenu.R2S_ConfigGuiFactory", dependencies = "required-after:r2s_c")
@ModInfo(
        name = ModConstants.modName,
        website = WebLinks.websiteUrl,
        versionFile = WebLinks.versionFileUrl,
        version = ModConstants.modVersion
)
public class R2SRadio {
    @Mod.Instance(ModConstants.modId)
    public static R2SRadio instance;
    /**
     * Assigned at the start of preInit. postInit and serverStopping log through it, so it is null
     * until preInit has run.
     */
    public static RadioFallbackTab logger;
    /**
     * Forge fills this with ClientProxy on the client and ServerProxy on a dedicated server, so
     * both class names must stay exact.
     */
    @SidedProxy(clientSide = "com.draradex.r2s_Radio.Network.proxies.ClientProxy", serverSide = "com.draradex.r2s_Radio.Network.proxies.ServerProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = new RadioFallbackTab();
    	MinecraftForge.EVENT_BUS.register(new ConfigManager());


        // Configuration is loaded here, ahead of the log lines and every registry step below.
        ConfigManager.onPreInit(event);
        logger.info("\t\t\t\t" + ModConstants.modName + " is initializing" + "\tV: " + ModConstants.modVersion);
        logger.info("\t\t\t\tcopyRights 2016-" + DateHelper.getCurrentYear() + " (C) Example Team");
        proxy.registerEvents();

        // Every init() call runs before any register() call, so each registry has created its
        // objects before any of them is registered.
        BlockRegistry.init();
        ItemRegistry.init();
        ItemInit.init();
        ItemSetup.init();
        TileRegistry.init();

        BlockRegistry.register();
        ItemRegistry.register();
        ItemInit.register();
        ItemSetup.register();
        TileRegistry.register();

        // Runs last in pre-init, after both registry passes have finished.
        proxy.registerModels();
    }
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        BlockRegistry.registerRecipes();
        proxy.registerTileEntities();
        proxy.registerNetwork();
        proxy.registerGuiHandler();
        proxy.registerRenderers();
        proxy.registerKeyBindings();
        RecipeSetup.init();
        GuiSetup.init();
        EventSetup.init();
        NetworkSetup.init();
        SoundSetup.init();
        CommandSetup.init();
    }
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        logger.info("\t\t" + ModConstants.modName + " is initialized (loaded)" + "\t\t\t\thave fun !!\t\t:D");
    }
    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // Cleared at each server start, so code that checks RadioState.initialized treats the new
        // world as not yet set up.
        RadioState.initialized = false;
    }
    @Mod.EventHandler
    public void serverStarted(FMLServerStartedEvent event) {
        // Only when the event reports the client side. Both the general and custom URL configs are
        // re-read from their own Configuration objects.
        if (event.getSide().isClient()) {
            ConfigManager.generalConfig.load(ConfigManager.generalConfig.getConfiguration());
            ConfigManager.customUrlConfig.load(ConfigManager.customUrlConfig.getConfiguration());
        }
    }
    @Mod.EventHandler
    public void serverStopping(FMLServerStoppingEvent event) {
   		logger.debug("testing server stopping");
    }
}
