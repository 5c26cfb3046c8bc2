package com.draradex.r2s_Radio;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.bib.RadioState;

import net.minecraft.world.DimensionType;
import standin.Game;

/** The player event handler: logging in and out sets RadioState.loggedOut, connecting to a server runs the
 *  radio's client log-in hook, joining a world records its dimension. */
class PlayerEventsTest {
    @TempDir Path dir;

    @Test
    void loginLogoutConnectAndJoinUpdateRadioState() {
        RadioState.loggedIn = true;
        Game g = Game.start(dir.toFile());
        assertFalse(RadioState.loggedIn, "onPlayerLogInClientSide ran on connecting");
        g.quit();
        assertTrue(RadioState.loggedOut);
        RadioState.dimension = null;
        g = Game.start(dir.toFile());
        try {
            assertFalse(RadioState.loggedOut);
            assertSame(DimensionType.OVERWORLD, RadioState.dimension);
        } finally {
            g.quit();
        }
    }
}
