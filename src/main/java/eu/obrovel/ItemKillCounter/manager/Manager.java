/*
 * Reads the counting rules from the plugin configuration and tracks each eligible item's owner,
 * player kills and mob kills in its persistent data container. Events uses checkCountType and
 * getAllowedMobs to decide whether a death counts, then calls updateItemLore. That method
 * increments one counter and rebuilds the whole lore from the lore-style template. The constructor
 * calls load before creating the three keys, which load does not use. Because load is public, it
 * can also be called again to reread the configuration.
 */
package eu.obrovel.ItemKillCounter.manager;

import eu.obrovel.ItemKillCounter.ItemKillCounter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class Manager {
    private List<String> ALLOWED_ITEMS;
    private List<String> ALLOWED_NAMES;
    private List<String> LORE_STYLE;

    private boolean CHANGE_OWNER;

    private CountType countType;
    private List<String> allowedMobs;

    private final NamespacedKey KC_OWNER;
    private final NamespacedKey KC_PKILLS;
    private final NamespacedKey KC_MKILLS;

    public Manager(ItemKillCounter main) {
        load(main);

        KC_OWNER = new NamespacedKey(main, "KC_OWNER");
        KC_PKILLS = new NamespacedKey(main, "KC_PKILLS");
        KC_MKILLS = new NamespacedKey(main, "KC_MKILLS");
    }

    public ItemStack updateItemLore(ItemStack item, String owner, boolean mob) {
        ItemMeta im = item.getItemMeta();

        // The material name must match an entry of apply-counter-items exactly, so an empty list
        // makes no item eligible.
        if (!(ALLOWED_ITEMS.contains(item.getType().name())))
            return null;

        // An empty item-names list accepts any display name.
        if (!(ALLOWED_NAMES.isEmpty()) && !(containsSpecificName(im.getDisplayName())))
            return null;

        int pkills = 0, mkills = 0;
        PersistentDataContainer itemData = im.getPersistentDataContainer();

        // Stored counts are read only when an owner is already recorded, so an item seen for the
        // first time starts both counters at zero. With change-owner-on-kill, the killer becomes
        // the recorded owner; otherwise the stored owner is the one shown in the lore.
        if (itemData.has(KC_OWNER, PersistentDataType.STRING)) {
            if (CHANGE_OWNER)
                itemData.set(KC_OWNER, PersistentDataType.STRING, owner);
            else
                owner = itemData.get(KC_OWNER, PersistentDataType.STRING);

            if (itemData.has(KC_MKILLS, PersistentDataType.INTEGER))
                mkills = itemData.get(KC_MKILLS, PersistentDataType.INTEGER);

            if (itemData.has(KC_PKILLS, PersistentDataType.INTEGER))
                pkills = itemData.get(KC_PKILLS, PersistentDataType.INTEGER);

        } else {
            itemData.set(KC_OWNER, PersistentDataType.STRING, owner);
        }

        // Only the counter for this kill is incremented and written back, while the other keeps
        // its stored value for the lore. For example, with 3 player kills and 5 mob kills, a mob
        // kill gives 6 mob kills and a total of 9.
        if (mob) {
            mkills++;
            itemData.set(KC_MKILLS, PersistentDataType.INTEGER, mkills);
        }
        else {
            pkills++;
            itemData.set(KC_PKILLS, PersistentDataType.INTEGER, pkills);
        }

        // The lore is replaced, not appended, so any earlier lore lines on the item are lost.
        im.setLore(parseLore(owner, pkills, mkills));

        // Edits to im, including its data container, reach the item only through setItemMeta.
        item.setItemMeta(im);

        return item;
    }


    private boolean containsSpecificName(String name) {
        return ALLOWED_NAMES.contains(name);
    }

    /**
     * Works on a fresh list so that LORE_STYLE keeps its placeholders for later kills. For
     * example, the line "&7Kills: %total_kills%" with 2 player kills and 3 mob kills becomes
     * "§7Kills: 5".
     */
    private List<String> parseLore(String owner, int pkills, int mkills) {
        List<String> lore = new ArrayList<>();
        lore.addAll(LORE_STYLE);

        for (int i = 0; i < lore.size(); i++) {
            String line = lore.get(i);
            line = line.replace("%owner%", owner);
            line = line.replace("%player_kills%", String.valueOf(pkills));
            line = line.replace("%mob_kills%", String.valueOf(mkills));
            line = line.replace("%total_kills%", String.valueOf(mkills+pkills)); //PK + MK
            lore.set(i, ChatColor.translateAlternateColorCodes('&', line));
        }

        return lore;
    }

    /**
     * Translates & codes in place so that the names compare equal to display names that carry §
     * color codes. It should run only once per freshly read list.
     */
    private void loadNameList() {
        for (int i = 0; i < ALLOWED_NAMES.size(); i++) {
            String line = ChatColor.translateAlternateColorCodes('&', ALLOWED_NAMES.get(i));
            ALLOWED_NAMES.set(i, line);
        }
    }

    public void load(ItemKillCounter main) {
        ALLOWED_ITEMS = main.getConfig().getStringList("apply-counter-items");
        ALLOWED_NAMES = main.getConfig().getStringList("item-names");
        LORE_STYLE = main.getConfig().getStringList("lore-style");

        loadNameList();

        CHANGE_OWNER = main.getConfig().getBoolean("change-owner-on-kill");

        // Falls back to PLAYER_KILLS when the key is absent; a present value must exactly equal a
        // CountType constant name.
        countType = Objects.requireNonNull(CountType.valueOf(main.getConfig().getString("count-type", "PLAYER_KILLS")), "Wrong type! Check \"count-type\"");

        allowedMobs = main.getConfig().getStringList("apply-counter-mobs");
    }

    /**
     * With BOTH, either kind counts. With PLAYER_KILLS, only non-mob kills count (mob=false gives
     * true). With MOB_KILLS, only mob kills count (mob=true gives true).
     */
    public boolean checkCountType(boolean mob) {
        if (countType == CountType.BOTH)
            return true;
        if (!mob && countType == CountType.PLAYER_KILLS)
            return true;
        return mob && countType == CountType.MOB_KILLS;
    }

    public List<String> getAllowedMobs() {
        return allowedMobs;
    }
}
