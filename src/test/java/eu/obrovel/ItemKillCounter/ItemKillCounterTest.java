package eu.obrovel.ItemKillCounter;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

class ItemKillCounterTest {
    static final Path CONFIG = Path.of("plugins/ItemKillCounter/config.yml");

    @Test
    void startWritesDefaultConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
        assertEquals("Steve:PLAYER [\u00A77Owner: \u00A7fSteve, \u00A77Player kills: \u00A7c2, \u00A77Mob kills: \u00A7a0, \u00A77Total kills: \u00A7e2]",
                Example.run("DIAMOND_SWORD", "Steve:PLAYER", "Steve:PLAYER").get(1));
        assertTrue(Files.exists(CONFIG));
    }
}
