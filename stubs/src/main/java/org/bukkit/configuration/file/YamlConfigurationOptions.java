// Stand-in for the options of a YAML configuration.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
    boolean copyDefaults;
    String header;

    public boolean copyDefaults() { return copyDefaults; }
    public YamlConfigurationOptions copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; return this; }
    public YamlConfigurationOptions header(String header) { this.header = header; return this; }
}
