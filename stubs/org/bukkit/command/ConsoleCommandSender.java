// Bukkit/Spigot API stand-in. The console.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
    public void sendMessage(String message) { System.out.println(message); }

    /**
     * Always true in this stub; Bukkit's console checks permission defaults.
     */
    public boolean hasPermission(String permission) { return true; }

    public String getName() { return "CONSOLE"; }
}
