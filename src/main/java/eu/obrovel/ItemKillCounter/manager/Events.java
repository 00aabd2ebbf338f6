/*
 * Handles entity deaths caused by a player: it works out whether the death counts as a mob kill or
 * a player kill, then passes the killer's main-hand item to the manager and puts the returned item
 * back in that hand.
 */
package eu.obrovel.ItemKillCounter.manager;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class Events implements Listener {

    private final Manager manager;
    public Events(Manager manager) {
        this.manager = manager;
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void onKill(EntityDeathEvent e) {
        // getKiller is null when no player did the kill, and instanceof on null is false, so those
        // deaths stop here.
        if (!(e.getEntity().getKiller() instanceof Player))
            return;

        boolean mob = false;
        // A non-player death counts as a mob kill when checkCountType(true) holds; an empty
        // allowed list admits every type, otherwise the type name must be listed.
        if (e.getEntityType() != EntityType.PLAYER && manager.checkCountType(true)) {
            if (!manager.getAllowedMobs().isEmpty() && !manager.getAllowedMobs().contains(e.getEntity().getType().name()))
                return;
            mob = true;
        }

        // Anything not counted as a mob kill goes on only if a player died and player kills are counted.
        if (!mob && (e.getEntityType() != EntityType.PLAYER || !manager.checkCountType(false)))
            return;

        Player killer = e.getEntity().getKiller();
        ItemStack killerItem = killer.getInventory().getItemInMainHand();

        if (killerItem != null) {
            // The mob flag tells updateItemLore which kind of kill this was; a null result leaves
            // the held item as it is.
            ItemStack newItem = manager.updateItemLore(killerItem, killer.getName(), mob);
            if (newItem != null)
                killer.getInventory().setItemInMainHand(newItem);
        }
    }
}
