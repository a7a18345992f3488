/*
 * Bukkit plugin entry point. On enable it loads the filter-word YAML file, constructs the event
 * and filter classes with the plugin, and binds the three command executors. It then writes the
 * default config and prints a startup banner to the console. The parsed filter-word configuration
 * is held in a field that getFilterWordsyml exposes and that reloadConfigs rebuilds by re-reading
 * the file. On disable it prints a shutdown banner and writes the default config again.
 */
package me.cozy.ichatmanager.ichatmanager;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import me.cozy.ichatmanager.ichatmanager.commands.ClearChat;
import me.cozy.ichatmanager.ichatmanager.commands.ICMCommands;
import me.cozy.ichatmanager.ichatmanager.commands.MuteChat;
import me.cozy.ichatmanager.ichatmanager.events.JoinLeaveEvent;
import me.cozy.ichatmanager.ichatmanager.events.OnChatMuteEvent;
import me.cozy.ichatmanager.ichatmanager.events.SyntaxBlockerEvent;
import me.cozy.ichatmanager.ichatmanager.listeners.AntiCapsFilter;
import me.cozy.ichatmanager.ichatmanager.listeners.AntiSwearFilter;
import me.cozy.ichatmanager.ichatmanager.metrics.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class IChatManager extends JavaPlugin {

    /**
     * Handle to filterwords.yml inside the plugin's data folder; set by createFilterWordsYml and
     * null until that first runs.
     */
    public File filterwordsYmlFile;
    /**
     * Parsed filterwords.yml; each load replaces it with a new YamlConfiguration, so anyone still
     * holding an old reference does not see reloaded values.
     */
    private FileConfiguration filterwordsYml;

    @Override
    public void onEnable() {
        super.onEnable();
        // Plugin startup logic

        // Calls File Method
        createFilterWordsYml();

        // Calls Events
        new SyntaxBlockerEvent(this);
        // Each constructor receives the plugin; JoinLeaveEvent and OnChatMuteEvent register
        // themselves with the plugin manager inside their constructors, so no separate
        // registration call is made here.
        new JoinLeaveEvent(this);
        new OnChatMuteEvent(this);
        new AntiSwearFilter(this);
        new AntiCapsFilter(this);

        //Calls Commands
        Objects.requireNonNull(this.getCommand("clearchat")).setExecutor(new ClearChat(this));
        // requireNonNull turns a command missing from plugin.yml into a NullPointerException
        // during enable rather than a silently unbound command.
        Objects.requireNonNull(this.getCommand("icm")).setExecutor(new ICMCommands(this));
        Objects.requireNonNull(this.getCommand("mutechat")).setExecutor(new MuteChat(this));

        // saveDefaultConfig writes the bundled config.yml only when no file exists yet, so an
        // edited config is left untouched.
        this.saveDefaultConfig();

        //Console Message
        Bukkit.getConsoleSender().sendMessage("§8§m-------------------------");
        Bukkit.getConsoleSender().sendMessage("§3ChatManager by §ePluginAuthorOne §3and §ePluginAuthorTwo");
        Bukkit.getConsoleSender().sendMessage("§3Version§8: " + getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage("§aAll configurations have been loaded!");
        Bukkit.getConsoleSender().sendMessage("§aAll FilterWords have been registered!");
        Bukkit.getConsoleSender().sendMessage("§aIChatManager has been enabled successfully!");
        Bukkit.getConsoleSender().sendMessage("------------------------");

        int pluginId = 9299;
        Metrics metrics = new Metrics(this, pluginId);

        metrics.addCustomChart(new Metrics.SimplePie("chart_id", () -> "My value"));


    }

    public FileConfiguration getFilterWordsyml() {
        return this.filterwordsYml;
    }

    /**
     * Makes sure filterwords.yml exists, copying the bundled resource on a first run, then parses
     * it into a fresh YamlConfiguration.
     */
    public void createFilterWordsYml() {

        filterwordsYmlFile = new File(getDataFolder(), "filterwords.yml");

        if(!filterwordsYmlFile.exists()) {
            // mkdirs creates the data folder on a first run so saveResource has somewhere to
            // write; passing false to saveResource never overwrites an existing file.
            filterwordsYmlFile.getParentFile().mkdirs();
            saveResource("filterwords.yml", false);

        }

        filterwordsYml = new YamlConfiguration();
        try {
            // On an I/O or YAML syntax error the stack trace is printed and the field keeps the
            // empty configuration created just above, so lookups find no keys instead of hitting a
            // null field.
            filterwordsYml.load(filterwordsYmlFile);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();

        }
    }

    /**
     * Reloads only filterwords.yml; config.yml is reloaded separately through reloadConfig, as
     * ICMCommands does.
     */
    public void reloadConfigs() {
        createFilterWordsYml();
    }


    @Override
    public void onDisable() {
        super.onDisable();
        // Plugin shutdown logic

        //Console Message
        Bukkit.getConsoleSender().sendMessage("§8§m-------------------------");
        Bukkit.getConsoleSender().sendMessage("§3IChatManager by §ePluginAuthorOne §3and §ePluginAuthorTwo");
        Bukkit.getConsoleSender().sendMessage("§3Version§8: " + getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage("§cAll configurations have been saved!");
        Bukkit.getConsoleSender().sendMessage("§cAll FilterWords have been saved!");
        Bukkit.getConsoleSender().sendMessage("§cIChatManager has been disabled successfully!");
        Bukkit.getConsoleSender().sendMessage("§8§m------------------------");
        // As on enable, this writes config.yml only if the file is absent.
        this.saveDefaultConfig();
    }



}
