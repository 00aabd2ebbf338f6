/*
 * Runs the plugin end to end through Example.run after writing the config file with a BOW-only
 * item list and a lore line of four placeholders, plus each case's extra keys. A result of "null"
 * means the item got no lore.
 */
package eu.obrovel.ItemKillCounter;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

class ItemKillCounterTest {
    static final Path CONFIG = Path.of("plugins/ItemKillCounter/config.yml");

    static String run(String config, String... args) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "apply-counter-items: [BOW]\nlore-style: ['%owner% %player_kills% %mob_kills% %total_kills%']\n" + config);
        // args.length - 2 indexes the last kill's line, since args[0] is the item; splitting once
        // on a space drops the argument, so "Steve:PLAYER [Steve 1 0 1]" yields "[Steve 1 0 1]".
        return Example.run(args).get(args.length - 2).split(" ", 2)[1];
    }

    @Test
    void startWritesDefaultConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
        assertEquals("Steve:PLAYER [\u00A77Owner: \u00A7fSteve, \u00A77Player kills: \u00A7c2, \u00A77Mob kills: \u00A7a0, \u00A77Total kills: \u00A7e2]",
                Example.run("DIAMOND_SWORD", "Steve:PLAYER", "Steve:PLAYER").get(1));
        assertTrue(Files.exists(CONFIG));
    }

    @Test
    void countTypesAndMobList() throws Exception {
        // With only ZOMBIE listed, the COW kill is skipped: two zombies and one player give 1
        // player kill, 2 mob kills and 3 in total.
        assertEquals("[Steve 1 2 3]", run("count-type: BOTH\napply-counter-mobs: [ZOMBIE]", "BOW", "Steve:ZOMBIE", "Steve:COW", "Steve:ZOMBIE", "Steve:PLAYER"));
        assertEquals("null", run("count-type: MOB_KILLS", "BOW", "Steve:PLAYER"));
        assertEquals("null", run("", "BOW", "Steve:ZOMBIE"));
        assertThrows(IllegalArgumentException.class, () -> run("count-type: ALL", "BOW"));
    }

    @Test
    void owner() throws Exception {
        assertEquals("[Steve 2 0 2]", run("", "BOW", "Steve:PLAYER", "Alex:PLAYER"));
        assertEquals("[Alex 2 0 2]", run("change-owner-on-kill: true", "BOW", "Steve:PLAYER", "Alex:PLAYER"));
    }

    @Test
    void eligibleItems() throws Exception {
        assertEquals("null", run("", "IRON_SWORD", "Steve:PLAYER"));
        assertEquals("[Steve 1 0 1]", run("item-names: ['&6Longbow']", "BOW:&6Longbow", "Steve:PLAYER"));
        assertEquals("null", run("item-names: ['&6Longbow']", "BOW:Longbow", "Steve:PLAYER"));
    }
}
