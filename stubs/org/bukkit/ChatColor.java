// Bukkit/Spigot API stand-in.
package org.bukkit;

/**
 * Only WHITE and RED exist here, unlike Bukkit's full colour set.
 */
public enum ChatColor {
    WHITE, RED;

    @Override
    public String toString() { return this == WHITE ? "§f" : "§c"; }
}
