/*
 * Serves as the plugin's entry point and wires everything to one shared config. On enable it gives
 * UpdateChecker a callback that compares the version it reports with the plugin description's
 * version. It then writes the default config, prints console notices, registers the sign listener
 * and the three command executors, and starts bStats metrics. Each executor and the listener gets
 * this instance and reads messages through its getConfig on each use. On disable it only prints
 * console notices.
 */
package me.talvalor.healandfeed;

import me.talvalor.healandfeed.commands.FeedCommand;
import me.talvalor.healandfeed.commands.HealAndFeedCommand;
import me.talvalor.healandfeed.commands.HealCommand;
import me.talvalor.healandfeed.events.SignListener;
import org.bstats.bukkit.Metrics;
import me.talvalor.healandfeed.utils.UpdateChecker;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class HealAndFeed extends JavaPlugin{

    @Override
    public void onEnable() {

        new UpdateChecker(this, 64453).getVersion(version -> {

            // Any reported text that differs from the description version, ignoring case, triggers
            // the notice. The notice goes to the console and is also broadcast to every online
            // player.
            if (!this.getDescription().getVersion().equalsIgnoreCase(version)) {
                getServer().getConsoleSender().sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "[HealAndFeed] There is a new update available.");
                Bukkit.broadcastMessage(ChatColor.RED + "[HealAndFeed] There is a new update available:");
                Bukkit.broadcastMessage(ChatColor.RED + "[HealAndFeed] https://www.spigotmc.org/resources/heal-and-feed.64453/");
            }
        });

        //Config
        getConfig().options().copyDefaults();
        // saveDefaultConfig writes the bundled config.yml only when no file exists yet, so edits
        // made by server owners survive restarts.
        saveDefaultConfig();

        //Enable Message
        getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "[HealAndFeed] If you need support contact me at https://chat.example/healandfeed");
        getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "[HealAndFeed] HealAndFeed has been enabled on version 1.5");
        getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "[HealAndFeed] HealAndFeed is sponsored by PloxHost | 1$/GB | The Cheapest Hosting");

        //Event Listener
        Bukkit.getServer().getPluginManager().registerEvents(new SignListener(this), this);

        //Commands
        getCommand("feed").setExecutor(new FeedCommand(this));
        // Each command name must be declared in plugin.yml; otherwise getCommand returns null and
        // setExecutor throws during enable.
        getCommand("heal").setExecutor(new HealCommand(this));
        getCommand("healandfeed").setExecutor(new HealAndFeedCommand(this));

        int pluginId = 7242;
        // pluginId identifies this plugin to bStats, and the Metrics object is not stored.
        new Metrics(this, pluginId);

    }

    @Override
    public void onDisable() {

        //Disable Message
        getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "[HealAndFeed] If you need support contact me at https://chat.example/healandfeed");
        // The version text is hard-coded here and in the enable message, separately from the
        // description version that the update check uses.
        getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "[HealAndFeed] HealAndFeed has been disabled on version 1.5");
        getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "[HealAndFeed] HealAndFeed is sponsored by PloxHost | 1$/GB | The Cheapest Hosting");

    }
}
