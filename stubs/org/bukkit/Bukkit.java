// Stand-in for the Bukkit/Spigot server: enables the plugin of plugin.yml, then reads
// join NAME [PERMISSION...], chat NAME TEXT, quit NAME, a console command, or stop.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike the real class, it has a main method that runs a server session from System.in lines and
 * fires every event on that thread, AsyncPlayerChatEvent included.
 */
public final class Bukkit {
    private static final ConsoleCommandSender console = new ConsoleCommandSender();
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final Set<String> joined = new HashSet<>();
    private static PluginManager pluginManager;
    private static JavaPlugin plugin;

    public static PluginManager getPluginManager() { return pluginManager; }

    public static ConsoleCommandSender getConsoleSender() { return console; }

    public static Collection<Player> getOnlinePlayers() { return players.values(); }

    public static void broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
    }

    public static void main(String[] args) throws Exception {
        players.clear();
        joined.clear();
        pluginManager = new PluginManager();
        String main = (String) new PluginDescriptionFile(Bukkit.class.getResourceAsStream("/plugin.yml")).yml.get("main");
        plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        plugin.setEnabled(true);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            String[] words = line.split(" ", 3);
            String text = words.length > 2 ? words[2] : "";
            Player player = players.get(words.length > 1 ? words[1] : "");
            PlayerEvent event;
            switch (words[0]) {
                case "join" -> {
                    player = new Player(words[1], !joined.add(words[1]), List.of(text.split(" ")));
                    players.put(words[1], player);
                    event = new PlayerJoinEvent();
                    event.message = words[1] + " joined the game";
                }
                case "quit" -> {
                    players.remove(words[1]);
                    event = new PlayerQuitEvent();
                    event.message = words[1] + " left the game";
                }
                case "chat" -> {
                    event = text.startsWith("/") ? new PlayerCommandPreprocessEvent() : new AsyncPlayerChatEvent();
                    event.message = text;
                }
                default -> {
                    dispatch(console, line);
                    continue;
                }
            }
            event.player = player;
            pluginManager.callEvent(event);
            if (event instanceof PlayerCommandPreprocessEvent && !event.cancelled) {
                dispatch(player, event.message.substring(1));
            } else if (!event.cancelled && event.message != null) {
                broadcastMessage(event instanceof AsyncPlayerChatEvent ? "<" + words[1] + "> " + event.message : event.message);
            }
        }
        plugin.setEnabled(false);
    }

    /**
     * Only plugin.yml commands resolve here; others, such as bukkit:plugins, get the
     * unknown-command reply, where a real server also runs its built-in commands.
     */
    private static void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else {
            command.execute(sender, Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
