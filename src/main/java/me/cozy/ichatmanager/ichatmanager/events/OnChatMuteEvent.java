/*
 * Cancels chat messages while MuteChat's flag is set, unless the sender has icm.mutechat.bypass,
 * and tells the blocked player why using the On_Chat_Mute message.
 */
package me.cozy.ichatmanager.ichatmanager.events;

import me.cozy.ichatmanager.ichatmanager.IChatManager;
import me.cozy.ichatmanager.ichatmanager.commands.MuteChat;
import me.cozy.ichatmanager.ichatmanager.utils.HexUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class OnChatMuteEvent implements Listener {
    /**
     * Static so the static handler can reach the config; each new instance overwrites it.
     */
    private static IChatManager plugin;

    public OnChatMuteEvent(IChatManager plugin) {
        OnChatMuteEvent.plugin = plugin;

        Bukkit.getPluginManager().registerEvents(this,plugin);
    }

    /**
     * HIGHEST priority lets this cancellation come after lower-priority chat listeners; the
     * handler runs on an async chat thread.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public static void OnChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        if (!MuteChat.isChatMuted){
            return;
        }
        if (p.hasPermission("icm.mutechat.bypass")) {
            return;
        } else {
            e.setCancelled(true);
            // Only the blocked player is told; nobody else sees the cancelled message.
            p.sendMessage(HexUtil.chat(plugin.getConfig().getString("On_Chat_Mute")));

        }
    }
}
