package me.talvalor.healandfeed.commands;

import me.talvalor.healandfeed.HealAndFeed;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /feed [player] sets food and saturation to 20 and leaves health as it is. With no argument it
 * targets the sender; the first argument names another online player.
 */
public class FeedCommand implements CommandExecutor {

    HealAndFeed plugin;

    public FeedCommand(HealAndFeed plugin) {
        this.plugin = plugin;
    }

    private String message(String key) {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(key));
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(message("console-not-player"));
            return true;
        }

        Player p = (Player) sender;

        if (!p.hasPermission(args.length == 0 ? "healandfeed.feed" : "healandfeed.feed.others")) {
            p.sendMessage(message("no-perm"));
            return true;
        }

        Player target = args.length == 0 ? p : Bukkit.getServer().getPlayer(args[0]);

        if (target == null){
            p.sendMessage(message("null-player"));
            return true;
        }

        target.setFoodLevel(20);
        target.setSaturation(20);

        // Naming yourself sends the plain feed-successful message too.
        if (target == p){
            p.sendMessage(message("feed-successful"));
            return true;
        }

        target.sendMessage(message("fed-by").replaceAll("%player%", p.getName()));
        p.sendMessage(message("fed-someone").replaceAll("%player%", target.getName()));
        return true;
    }
}
