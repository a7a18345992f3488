/*
 * Cancels a command before it runs when its first word contains a colon, as in /bukkit:plugins,
 * unless the player holds icm.syntaxblocker.bypass, and sends the Syntax_Blocker text instead; the
 * constructor registers the listener itself, so constructing it once is enough.
 */
package me.cozy.ichatmanager.ichatmanager.events;

import me.cozy.ichatmanager.ichatmanager.IChatManager;
import me.cozy.ichatmanager.ichatmanager.utils.HexUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/** Blocks plugin-prefixed commands such as /bukkit:plugins. */
public class SyntaxBlockerEvent implements Listener {

    private final IChatManager plugin;

    public SyntaxBlockerEvent(IChatManager plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        Player p = e.getPlayer();
        // Only the first word is tested, so a colon in an argument, as in /msg Al a:b, does not
        // block the command.
        if (e.getMessage().split(" ")[0].contains(":") && !p.hasPermission("icm.syntaxblocker.bypass")) {
            e.setCancelled(true);
            p.sendMessage(HexUtil.chat(plugin.getConfig().getString("Syntax_Blocker")));
        }
    }
}
