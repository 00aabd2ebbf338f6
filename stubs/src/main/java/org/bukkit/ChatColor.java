// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public final class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Unlike Bukkit, this stub does not lowercase the code letter.
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=(?i)[0-9a-fk-orx])", "\u00A7");
    }
}
