// Bukkit/Spigot API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {
    public AsyncPlayerChatEvent(Player player, String message) { super(player, message); }

    public void setMessage(String message) { this.message = message; }
}
