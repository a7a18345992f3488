// Bukkit/Spigot API stand-in.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name) { super(name); }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /**
     * Skips Bukkit's permission and usage checks; onCommand's result is ignored.
     */
    public void execute(CommandSender sender, String[] args) { executor.onCommand(sender, this, getName(), args); }
}
