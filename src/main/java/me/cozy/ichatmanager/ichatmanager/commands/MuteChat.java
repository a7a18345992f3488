/*
 * Toggles a server-wide chat mute. Each run flips the static isChatMuted flag and broadcasts the
 * Mute_chat or UnMute_chat message with %player_name% replaced by the sender's name.
 * OnChatMuteEvent reads the same flag to cancel chat.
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

public class MuteChat implements CommandExecutor {
    private final IChatManager plugin;
    /**
     * Read by OnChatMuteEvent's handler on async chat threads; volatile makes the command thread's
     * writes visible there.
     */
    public static volatile boolean isChatMuted = false;

    public MuteChat(IChatManager plugin) {
        this.plugin = plugin;
        Objects.requireNonNull(plugin.getCommand("mutechat")).setExecutor(this);
    }


    @SuppressWarnings("NullableProblems")
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only players are permission-checked; the console and other non-player senders can always
        // toggle the mute.
        if (sender instanceof Player){
            if (!sender.hasPermission("icm.mutechat")){
                sender.sendMessage(HexUtil.chat(plugin.getConfig().getString("Perm_error")));
                return true;
            }
        }
        if (!isChatMuted) {
            isChatMuted = true;
            // The flag is already true before this line, so if Mute_chat is missing from
            // config.yml, requireNonNull throws but chat stays muted.
            Bukkit.broadcastMessage(HexUtil.chat(Objects.requireNonNull(plugin.getConfig().getString("Mute_chat")).replace("%player_name%", sender.getName())));
            return true;
        } else{
            isChatMuted = false;
            Bukkit.broadcastMessage(HexUtil.chat(Objects.requireNonNull(plugin.getConfig().getString("UnMute_chat")).replace("%player_name%", sender.getName())));


        }
        return true;
    }


}
