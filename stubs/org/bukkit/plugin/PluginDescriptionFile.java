// Bukkit/Spigot API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    public final Map<String, ?> yml;

    /**
     * No validation of required keys, unlike Bukkit.
     */
    public PluginDescriptionFile(InputStream stream) { yml = new Yaml().load(stream); }

    public String getVersion() { return yml.get("version").toString(); }
}
