/*
 * Kill categories a server configuration can choose to count on items.
 */
package eu.obrovel.ItemKillCounter.manager;

public enum CountType {
    PLAYER_KILLS,
    MOB_KILLS,
    BOTH
}
