/*
 * Executes /heal for players only; other senders get console-not-player. With no arguments it
 * needs healandfeed.heal. Any argument needs healandfeed.heal.others, even when it names the
 * sender. The first argument is resolved to an online player, and an unknown name yields the
 * null-player message. Heal and success messages come from the shared config.
 */
package me.talvalor.healandfeed.commands;

import me.talvalor.healandfeed.HealAndFeed;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /heal [player] fills health and sets food and saturation to 20. With no argument it targets the sender.
 * The first argument names another online player, and any extra arguments are ignored.
 */
public class HealCommand implements CommandExecutor {

    HealAndFeed plugin;

    public HealCommand(HealAndFeed plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("console-not-player")));
            return true;
        }

        Player p = (Player) sender;

        //Heals the sender
        if (args.length == 0){
            // This permission covers only self-healing; healing others is checked separately
            // below.
            if (!p.hasPermission("healandfeed.heal")) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-perm")));
                return true;
            }

            p.setFoodLevel(20);
            // Health goes to the player's current maximum, so raised maximums are filled too.
            p.setHealth(p.getMaxHealth());
            p.setSaturation(20);
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("heal-successful")));
            return true;
        }

        //Heals another player
        if (args.length > 0){

            // Checked before the name lookup, so without this permission even "/heal <own name>"
            // is refused.
            if (!p.hasPermission("healandfeed.heal.others")) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-perm")));
                return true;

            }

            // Only online players can be found; when nothing matches, getPlayer returns null.
            Player target = Bukkit.getServer().getPlayer(args[0]);

            if (target == null){
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("null-player")));
                return true;
            }

            // When the name resolves to the sender, only heal-successful is sent, not the
            // healed-by and healed-someone pair.
            if (target == p){
                p.setFoodLevel(20);
                p.setSaturation(20);
                p.setHealth(p.getMaxHealth());
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("heal-successful")));
                return true;
            }

            target.setFoodLevel(20);
            target.setSaturation(20);
            target.setHealth(target.getMaxHealth());

            // In healed-by, %player% becomes the healer's name; in healed-someone below, it
            // becomes the target's name.
            target.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("healed-by").replaceAll("%player%", p.getName())));

            p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("healed-someone").replaceAll("%player%", target.getName())));
            return true;
        }

        return false;
    }
}
