// Bukkit/Spigot API stand-in. A player's event, with the message the server shows after it unless null or cancelled.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public abstract class PlayerEvent {
    public String message;
    public boolean cancelled;
    private final Player player;

    PlayerEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public Player getPlayer() { return player; }

    public String getMessage() { return message; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
