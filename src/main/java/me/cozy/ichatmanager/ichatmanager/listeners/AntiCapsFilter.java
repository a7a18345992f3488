/*
 * Lowercases a chat message in which more than half of the characters are capitals and warns the
 * sender with the Anti_Caps text; the lowered message is still sent, and the constructor registers
 * the listener.
 */
package me.cozy.ichatmanager.ichatmanager.listeners;

import me.cozy.ichatmanager.ichatmanager.IChatManager;
import me.cozy.ichatmanager.ichatmanager.utils.HexUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/** Lowers chat that is mostly capitals. */
public class AntiCapsFilter implements Listener {

    private final IChatManager plugin;

    public AntiCapsFilter(IChatManager plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        String message = e.getMessage();
        // Short messages such as OK, under 6 characters, are never checked.
        if (message.length() < 6 || p.hasPermission("icm.anticaps.bypass")) {
            return;
        }
        // Spaces and digits count toward the length: HELLO ALL has 8 capitals in 9 characters, 16
        // > 9, so it is lowered, while Hello all gives 2 > 9 and passes unchanged.
        if (message.chars().filter(Character::isUpperCase).count() * 2 > message.length()) {
            e.setMessage(message.toLowerCase());
            p.sendMessage(HexUtil.chat(plugin.getConfig().getString("Anti_Caps")));
        }
    }
}
