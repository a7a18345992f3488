// Bukkit/Spigot API stand-in. The server sets the fields, and shows the message unless null or cancelled.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public abstract class PlayerEvent {
    public Player player;
    public String message;
    public boolean cancelled;

    public Player getPlayer() { return player; }

    public String getMessage() { return message; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
