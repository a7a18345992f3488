// Bukkit/Spigot API stand-in. Top-level keys of a YAML file.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class FileConfiguration {
    final YamlConfigurationOptions options = new YamlConfigurationOptions();
    private final Map<String, Object> defaults = new HashMap<>();
    private Map<String, Object> values = new HashMap<>();

    /**
     * Unlike Bukkit, paths here are top-level keys only and reads ignore addDefault values.
     */
    public String getString(String path) { return values.containsKey(path) ? values.get(path).toString() : null; }

    public int getInt(String path) { return values.get(path) instanceof Integer value ? value : 0; }

    public boolean getBoolean(String path, boolean def) { return values.get(path) instanceof Boolean value ? value : def; }

    /**
     * Entries are cast, not converted to strings as in Bukkit.
     */
    public List<String> getStringList(String path) { return (List<String>) values.getOrDefault(path, List.of()); }

    public boolean isSet(String path) { return values.containsKey(path); }

    public void addDefault(String path, Object value) { defaults.put(path, value); }

    public void load(File file) throws IOException, InvalidConfigurationException {
        try (Reader reader = new FileReader(file)) {
            values = Objects.requireNonNullElseGet(new Yaml().load(reader), HashMap::new);
        } catch (YAMLException e) {
            throw new InvalidConfigurationException(e);
        }
    }

    public void save(File file) throws IOException {
        if (options.copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), "# " + options.header.replace("\n", "\n# ") + "\n" + new Yaml().dump(values));
    }
}
