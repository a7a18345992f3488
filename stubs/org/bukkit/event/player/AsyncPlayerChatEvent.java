// Bukkit/Spigot API stand-in.
package org.bukkit.event.player;

public class AsyncPlayerChatEvent extends PlayerEvent {
    public void setMessage(String message) { this.message = message; }
}
