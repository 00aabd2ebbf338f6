// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    DIAMOND_SWORD, NETHERITE_SWORD, IRON_SWORD, BOW
}
