// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = new FileReader(file)) {
            // Malformed YAML throws here, whereas Bukkit logs the error and returns an empty
            // configuration.
            Map<String, Object> map = new Yaml().load(reader);
            if (map != null) config.values.putAll(map);
        } catch (IOException missingFileGivesAnEmptyConfiguration) { }
        return config;
    }

    public YamlConfigurationOptions options() { return options; }
    public boolean isSet(String path) { return values.containsKey(path); }
    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public void addDefaults(Map<String, Object> map) { defaults.putAll(map); }
    /**
     * Keys are flat: a dotted path is not split into nested sections as it is in Bukkit.
     */
    private Object get(String path) { return values.containsKey(path) ? values.get(path) : defaults.get(path); }
    public String getString(String path) { return get(path) == null ? null : String.valueOf(get(path)); }
    public boolean getBoolean(String path, boolean fallback) { return get(path) instanceof Boolean ? (Boolean) get(path) : fallback; }

    public void save(File file) throws IOException {
        if (options.copyDefaults) defaults.forEach(values::putIfAbsent);
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            writer.write(options.header == null ? "" : "# " + options.header.replace("\n", "\n# ") + "\n");
            new Yaml().dump(values, writer);
        }
    }
}
