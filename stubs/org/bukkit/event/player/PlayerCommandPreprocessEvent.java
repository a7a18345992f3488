// Bukkit/Spigot API stand-in.
package org.bukkit.event.player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {
}
