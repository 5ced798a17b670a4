/*
 * Handles /healandfeed for players only; any other sender gets the configured console-not-player
 * text. With exactly one argument, "reload" (needs healandfeed.reload) re-reads the config, and
 * "about" prints an info block framed by the divider. Any other single argument does nothing and
 * sends no message. With zero arguments, or with two or more, it shows the help menu, which needs
 * no permission. Every path returns true, so Bukkit never prints the usage line from plugin.yml.
 */
package me.talvalor.healandfeed.commands;

import me.talvalor.healandfeed.HealAndFeed;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealAndFeedCommand implements CommandExecutor {

    /**
     * This is the same plugin instance the other executors and the listener hold, so a reload here
     * changes what they all read next.
     */
    HealAndFeed plugin;

    public HealAndFeedCommand(HealAndFeed plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {


        if (!(sender instanceof Player)) {
            // Config messages use & colour codes, which translateAlternateColorCodes turns into
            // the section-sign codes the client renders.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("console-not-player")));
            return true;
        }

        Player p = (Player) sender;

        // The divider is a bar of alternating aqua and white '=' characters. It is built once per
        // call, before branching, and shared by the about block and the help menu.
        String divider = ChatColor.translateAlternateColorCodes('&', "&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=");

        if (args.length == 1) {
            if (args[0].equalsIgnoreCase("reload")) {

                if (!p.hasPermission("healandfeed.reload")) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-perm")));
                    return true;
                }

                // After a reload, signs are matched against the new sign-title values. Signs whose
                // stored title no longer matches stop responding.
                plugin.reloadConfig();
                p.sendMessage(ChatColor.GREEN + "Reload completed!");

            }

            else if (args[0].equalsIgnoreCase("about")) {
                p.sendMessage(divider);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &b[&9HealandFeed&b] &fmade by &bExampleDev"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &9https://www.spigotmc.org/resources/heal-and-feed.64453/"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &fThe current version of the plugin is &91.5"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &b[&9HealandFeed&b] &fis sponsored by &bPloxHost | 1$/GB | The Chepeast Hosting!"));
                p.sendMessage(divider);
                return true;
            }
            // A successful or denied reload also ends here. An unknown word such as "/healandfeed
            // foo" ends silently.
            return true;
        }

        // This is reached with no arguments or with extra ones, so "/healandfeed reload now" shows
        // help instead of reloading.
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &b[&9HealandFeed&b] &fmade by &bExampleDev"));
        p.sendMessage(divider);
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &f/heal <player> - heal yourself/another player"));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &f/feed <player> - feed yourself/another player"));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &f/healandfeed reload - reloads the config"));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &f/healandfeed about - shows info about the plugin"));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &f/healandfeed - opens that menu"));
        p.sendMessage(divider);
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &b[&9HealandFeed&b] &fis sponsored by &bPloxHost | 1$/GB | The Chepeast Hosting!"));

        return true;
        }
}
