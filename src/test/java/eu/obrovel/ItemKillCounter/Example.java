/*
 * Drives the plugin without a server. It reads plugin.yml to create the main class and enables it,
 * then builds one item from args[0]. For each KILLER:VICTIM_TYPE argument it fires one death
 * event, with that item in a fresh killer's main hand. The stack read back from the hand after
 * each event feeds the next kill, so the counts build up, and each output line pairs the argument
 * with the item's lore.
 */
package eu.obrovel.ItemKillCounter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Starts the plug-in as a server does. Arguments: MATERIAL[:NAME] KILLER:VICTIM_TYPE...
public class Example {

    public static void main(String[] args) throws Exception {
        run(args).forEach(System.out::println);
    }

    public static List<String> run(String... args) throws Exception {
        Map<String, String> description = new Yaml().load(Example.class.getResourceAsStream("/plugin.yml"));
        // The main class needs a public no-argument constructor.
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.onEnable();

        // A limit of 2 keeps any later colons in the display name.
        String[] item = args[0].split(":", 2);
        ItemStack stack = new ItemStack(Material.valueOf(item[0]));
        if (item.length > 1) {
            ItemMeta meta = stack.getItemMeta();
            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', item[1]));
            stack.setItemMeta(meta);
        }

        List<String> lines = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            String[] kill = args[i].split(":");
            Player killer = new Player(kill[0]);
            killer.getInventory().setItemInMainHand(stack);
            plugin.getServer().getPluginManager().callEvent(new EntityDeathEvent(new LivingEntity(EntityType.valueOf(kill[1]), killer)));
            stack = killer.getInventory().getItemInMainHand();
            lines.add(args[i] + " " + stack.getItemMeta().getLore());
        }
        return lines;
    }
}
