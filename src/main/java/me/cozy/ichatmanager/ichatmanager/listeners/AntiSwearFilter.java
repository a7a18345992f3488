/*
 * Cancels a chat message that contains any entry of the FilterWords list, ignoring case, unless
 * the player holds icm.antiswear.bypass, and tells the sender the Anti_Swear text; the list is
 * fetched from the plugin on every message, so replacing it there takes effect without
 * re-registering.
 */
package me.cozy.ichatmanager.ichatmanager.listeners;

import me.cozy.ichatmanager.ichatmanager.IChatManager;
import me.cozy.ichatmanager.ichatmanager.utils.HexUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/** Blocks chat that holds a word of filterwords.yml. */
public class AntiSwearFilter implements Listener {

    private final IChatManager plugin;

    public AntiSwearFilter(IChatManager plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        if (p.hasPermission("icm.antiswear.bypass")) {
            return;
        }
        String message = e.getMessage().toLowerCase();
        for (String word : plugin.getFilterWordsyml().getStringList("FilterWords")) {
            // This is substring matching, so an entry also blocks longer words that contain it,
            // and DARN is caught by darn because both sides are lowercased.
            if (message.contains(word.toLowerCase())) {
                e.setCancelled(true);
                p.sendMessage(HexUtil.chat(plugin.getConfig().getString("Anti_Swear")));
                // Stopping at the first hit sends the warning once per message.
                return;
            }
        }
    }
}
