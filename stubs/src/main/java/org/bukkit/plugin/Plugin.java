// Stand-in for a Bukkit plugin.
package org.bukkit.plugin;

import java.util.logging.Logger;

public interface Plugin {
    PluginDescriptionFile getDescription();
    Logger getLogger();
}
