/*
 * Replaces join and quit messages with config.yml templates chosen by permission, filling in
 * %player_name% and %display_name%, and shows a title to each joining player. First-time players
 * instead get a server-wide broadcast and a first-join title with config-driven timings.
 */
package me.cozy.ichatmanager.ichatmanager.events;

import java.util.Objects;

import me.cozy.ichatmanager.ichatmanager.IChatManager;
import me.cozy.ichatmanager.ichatmanager.utils.HexUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinLeaveEvent implements Listener {

    private final IChatManager plugin;

    public JoinLeaveEvent(IChatManager plugin) {
        this.plugin = plugin;
        // Registering in the constructor means creating the object is all the plugin has to do.
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @SuppressWarnings({"RedundantUnboxing", "unused"})
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // hasPlayedBefore is false only on a player's first ever join; in that branch the default
        // join message is left as is and the FirstJoin text is broadcast in addition.
        if(!p.hasPlayedBefore()) {
            Bukkit.broadcastMessage(HexUtil.chat(Objects.requireNonNull(plugin.getConfig().getString("FirstJoin")).replace("%player_name%", p.getName()).replace("%display_name%", p.getDisplayName())));
            // fade_in, stay and fade_out are read as tick counts; getInt yields 0 for a missing
            // key.
            p.sendTitle(HexUtil.chat(plugin.getConfig().getString("First_Join_Title")),HexUtil.chat(plugin.getConfig().getString("First_Join_SubTitle")), plugin.getConfig().getInt("fade_in"),plugin.getConfig().getInt("stay"),plugin.getConfig().getInt("fade_out"));
        }else{
            if(e.getPlayer().hasPermission("icm.customjoin")) {
                e.setJoinMessage(HexUtil.chat(Objects.requireNonNull(plugin.getConfig().getString("Custom_Join_Permission")).replace("%player_name%", p.getName()).replace("%display_name%", p.getDisplayName())));
                // Returning players get fixed timings of 20, 20 and 40 ticks: one second fading
                // in, one second shown, two seconds fading out.
                p.sendTitle(HexUtil.chat(plugin.getConfig().getString("Join_Title")),HexUtil.chat(plugin.getConfig().getString("Join_SubTitle")), 20,20,40);
            }else{
                // Without icm.customjoin the No_permission_join template is used; both branches
                // show the same title.
                e.setJoinMessage(HexUtil.chat(Objects.requireNonNull(plugin.getConfig().getString("No_permission_join")).replace("%player_name%", p.getName()).replace("%display_name%", p.getDisplayName())));
                p.sendTitle(HexUtil.chat(plugin.getConfig().getString("Join_Title")),HexUtil.chat(plugin.getConfig().getString("Join_SubTitle")), 20,20,40);
            }

        }
    }
    @SuppressWarnings("unused")
    @EventHandler
    public void onLeave(PlayerQuitEvent e) {

        Player p = e.getPlayer();
        // The quit message follows the same permission split using icm.customleave; there is no
        // first-time case on leave.
        if (p.hasPermission("icm.customleave")){
            e.setQuitMessage(HexUtil.chat(Objects.requireNonNull(plugin.getConfig().getString("Custom_Leave_Permission")).replace("%player_name%", p.getName()).replace("%display_name%", p.getDisplayName())));

        }else{
            // A missing No_permission_leave key makes requireNonNull throw inside the event
            // handler.
            e.setQuitMessage(HexUtil.chat(Objects.requireNonNull(plugin.getConfig().getString("No_permission_leave")).replace("%player_name%", p.getName()).replace("%display_name%", p.getDisplayName())));

        }
    }
}
