/*
 * Handles the clear-chat command: a player without icm.clearchat only gets the Perm_error text,
 * while any other sender, the console included since only players are checked, sends 100 empty
 * lines to every online player and then broadcasts the Clear_chat text with %player_name% replaced
 * by the sender's name.
 */
package me.cozy.ichatmanager.ichatmanager.commands;

import java.util.Objects;

import me.cozy.ichatmanager.ichatmanager.IChatManager;
import me.cozy.ichatmanager.ichatmanager.utils.HexUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Clears everyone's chat. */
public class ClearChat implements CommandExecutor {
    private final IChatManager plugin;

    public ClearChat(IChatManager plugin) {
        this.plugin = plugin;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player && !sender.hasPermission("icm.clearchat")) {
            sender.sendMessage(HexUtil.chat(plugin.getConfig().getString("Perm_error")));
            return true;
        }
        for (Player p : Bukkit.getOnlinePlayers()) {
            for (int i = 0; i < 100; i++) {
                p.sendMessage("");
            }
        }
        // requireNonNull throws if Clear_chat is unset, but only after every screen has already
        // been cleared.
        Bukkit.broadcastMessage(HexUtil.chat(Objects.requireNonNull(plugin.getConfig().getString("Clear_chat")).replace("%player_name%", sender.getName())));
        return true;
    }
}
