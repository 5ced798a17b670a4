// Stand-in for a plugin's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> map;

    /**
     * Nothing checks that name, version and main are present, which Bukkit requires.
     */
    public PluginDescriptionFile(InputStream stream) { map = new Yaml().load(stream); }

    public String getName() { return (String) map.get("name"); }
    public String getVersion() { return (String) map.get("version"); }
    public String getMain() { return (String) map.get("main"); }
    public Map<String, Map<String, String>> getCommands() { return (Map) map.get("commands"); }
}
