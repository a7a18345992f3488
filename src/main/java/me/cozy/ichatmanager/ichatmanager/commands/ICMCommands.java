/*
 * Handles /icm for senders with the icm.admin permission. With no arguments or with "help" it
 * prints a help menu, "reload" re-reads filterwords.yml and config.yml, and any other first
 * argument gets an error line. The Perm_error and Reload_message texts come from config.yml and
 * are passed through HexUtil.chat.
 */
package me.cozy.ichatmanager.ichatmanager.commands;

import me.cozy.ichatmanager.ichatmanager.IChatManager;
import me.cozy.ichatmanager.ichatmanager.utils.HexUtil;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ICMCommands implements CommandExecutor {

    private final IChatManager plugin;

    public ICMCommands(IChatManager plugin) {
        this.plugin = plugin;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Other command names routed here fall through and still return true.
        if (cmd.getName().equalsIgnoreCase("icm")){
            if (!sender.hasPermission("icm.admin")) {
                sender.sendMessage(HexUtil.chat(plugin.getConfig().getString("Perm_error")));
                return true;
            }
            // Guards the args[0] reads below; an empty array would otherwise throw
            // ArrayIndexOutOfBoundsException.
            if (args.length == 0) {
                sender.sendMessage("§3§lIChatManager help menu.");
                sender.sendMessage("§3Version§8: " + ChatColor.WHITE + plugin.getDescription().getVersion());
                sender.sendMessage("§e/icm reload §fTo reload all configurations in the plugin!");
                sender.sendMessage("§e/icm help §fDisplays help menu!");
                return true;
            }
            if (args[0].equalsIgnoreCase("reload")) {
                // The message is read and sent before the reload, so it uses the Reload_message
                // value from the config as it was before reloading.
                sender.sendMessage(HexUtil.chat(plugin.getConfig().getString("Reload_message")));
                plugin.reloadConfigs();
                // reloadConfigs refreshes filterwords.yml and reloadConfig refreshes config.yml;
                // both are needed for a full reload.
                plugin.reloadConfig();

            } else if (args[0].equalsIgnoreCase("help")) {
                sender.sendMessage("§3§lIChatManager help menu.");
                sender.sendMessage("§3Version§8: " + ChatColor.RED + plugin.getDescription().getVersion());
                sender.sendMessage("§e/icm reload §fTo reload all configurations in the plugin!");
                sender.sendMessage("§e/icm help §fDisplays help menu!");
            } else {
                sender.sendMessage("§3§lIChatManager §8» §cThat is not a valid command!");
            }
        }
        // Returning true in every path stops Bukkit from echoing the usage text from plugin.yml.
        return true;
    }
}
