// Bukkit/Spigot API stand-in. An online player, who prints what he receives.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public record Player(String name, boolean playedBefore, List<String> permissions) implements CommandSender {
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        sendMessage("title: " + title + " | " + subtitle + " (" + fadeIn + ", " + stay + ", " + fadeOut + ")");
    }

    /**
     * Only listed names pass; no ops or permission defaults, unlike Bukkit.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public String getName() { return name; }

    public String getDisplayName() { return name; }

    public boolean hasPlayedBefore() { return playedBefore; }
}
