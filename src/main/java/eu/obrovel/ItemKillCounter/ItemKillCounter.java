/*
 * Enables the plugin: it writes the bundled default config if none exists, creates a Manager from
 * this plugin, then registers an Events listener built on that Manager.
 */
package eu.obrovel.ItemKillCounter;

import eu.obrovel.ItemKillCounter.manager.Events;
import eu.obrovel.ItemKillCounter.manager.Manager;

import org.bukkit.plugin.java.JavaPlugin;

public class ItemKillCounter extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        Manager manager = new Manager(this);
        getServer().getPluginManager().registerEvents(new Events(manager), this);
    }
}
