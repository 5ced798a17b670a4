// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private PluginDescriptionFile description;
    private File dataFolder;
    private YamlConfiguration config;
    private boolean enabled;

    public final void init(PluginDescriptionFile description, File dataFolder) { this.description = description; this.dataFolder = dataFolder; }
    /**
     * Runs the hook on every call, even when the state does not change, which Bukkit skips.
     */
    public final void setEnabled(boolean enabled) { if (this.enabled = enabled) onEnable(); else onDisable(); }
    public void onEnable() { }
    public void onDisable() { }
    public boolean isEnabled() { return enabled; }
    public PluginDescriptionFile getDescription() { return description; }
    /**
     * A plain JDK logger named after the plugin, without the "[Name]" prefix that Bukkit's plugin
     * logger adds.
     */
    public Logger getLogger() { return Logger.getLogger(description.getName()); }
    public File getDataFolder() { return dataFolder; }
    public Server getServer() { return Bukkit.getServer(); }
    public Command getCommand(String name) { return getServer().getPluginCommand(name); }

    public YamlConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        config.addDefaults(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        try { if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath()); }
        catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
    }
}
