/*
 * Starts the game once and checks what the mod registered under the r2s_r namespace. The checks
 * cover the radio and cover blocks, three items with their creative tabs, both tile entity
 * classes, one message type per side on the network channel, the GUI handler, and the config
 * files. Each lookup goes through Forge's or the game's registries. Where the mod also keeps a
 * field, such as its blocks or its instance, the registry entry must be that very object.
 */
package com.draradex.r2s_Radio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import com.draradex.r2s_Radio.Network.messages.music.VolumeMessage;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedButtonMessage;
import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.bib.registry.BlockRegistry;
import com.draradex.r2s_Radio.gui2.RadioGuiHandler;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_Radio.tile.TileEntityRadio;
import com.draradex.r2s_core.lib.common.ModCreativeTabs;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraft.tileentity.TileEntity;
import standin.Game;

/** The start: Forge finds the mod, runs its lifecycle, and everything the mod registers is there. */
class StartTest {
    @TempDir Path dir;

    @Test
    void startRegistersBlocksItemsTilesChannelGuiAndConfigFiles() {
        Game game = Game.start(dir.toFile());
        try {
            assertNotNull(R2SRadio.instance);
            assertNotNull(R2SRadio.proxy);
            assertSame(BlockRegistry.radioBlock, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("r2s_r", "radio")));
            assertSame(BlockRegistry.coverBlock, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("r2s_r", "cover")));
            // The walkman item belongs to the item tab and the two block items to the block tab;
            // the item's name is the failure message.
            for (String item : new String[] {"radio", "cover", "walkman"})
                assertSame(item.equals("walkman") ? ModCreativeTabs.itemTab : ModCreativeTabs.blockTab, ForgeRegistries.ITEMS.getValue(new ResourceLocation("r2s_r", item)).func_77640_w(), item);
            // There must be at least two keys, one for each of the mod's tile classes.
            assertTrue(TileEntity.registeredKeys().size() >= 2);
            assertTrue(TileEntity.func_190559_a(TileEntityRadio.class) != null && TileEntity.func_190559_a(TileEntityLocalRadio.class) != null);
            SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.getChannel("r2s_r");
            // One message type is sampled per direction: SharedButtonMessage is handled on the
            // server and VolumeMessage on the client.
            assertTrue(channel.getMessageTypes(Side.SERVER).contains(SharedButtonMessage.class));
            assertTrue(channel.getMessageTypes(Side.CLIENT).contains(VolumeMessage.class));
            assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(R2SRadio.instance) instanceof RadioGuiHandler);
            File config = new File(dir.toFile(), "config");
            // Exactly three entries must exist in the config folder under the test directory;
            // their names, joined by commas, form the failure message.
            assertEquals(3, config.list().length, String.join(",", config.list()));
        } finally {
            game.quit();
        }
    }
}
