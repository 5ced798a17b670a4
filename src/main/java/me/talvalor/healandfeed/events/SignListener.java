/*
 * Turns signs into feed and heal stations. When a player with healandfeed.sign writes [Feed] or
 * [Heal] on the first line, the first three lines are replaced with configured titles. A later
 * main-hand right-click identifies the sign by comparing its first line with the current
 * configured title. Signs therefore respond only while that title stays unchanged.
 */
package me.talvalor.healandfeed.events;

import me.talvalor.healandfeed.HealAndFeed;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class SignListener implements Listener {

    HealAndFeed plugin;

    public SignListener(HealAndFeed plugin){
        this.plugin = plugin;
    }

    @EventHandler
    public void onSignChange(SignChangeEvent e){

        //Feeding Sign
        if (e.getPlayer().hasPermission("healandfeed.sign")) {
            // The match ignores case, so "[feed]" works as well. Without the permission the typed
            // text is kept and the sign stays inert. The fourth line always keeps what the player
            // wrote.
            if (e.getLine(0).equalsIgnoreCase("[Feed]")) {
                e.setLine(0, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("sign-title-feed")));
                e.setLine(1, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("sign-title-feed-2")));
                e.setLine(2, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("sign-title-feed-3")));
            }
        }

        //Healing Sign
        if (e.getPlayer().hasPermission("healandfeed.sign")) {
            // The first line cannot equal both markers, so at most one of the two rewrites runs.
            if (e.getLine(0).equalsIgnoreCase("[Heal]")) {
                e.setLine(0, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("sign-title-heal")));
                e.setLine(1, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("sign-title-heal-2")));
                e.setLine(2, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("sign-title-heal-3")));
            }
        }


    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e){

        // Only main-hand right-clicks on a block count. Using a sign needs no permission.
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK || e.getHand() != EquipmentSlot.HAND) { return; }

        // Using a sign needs no permission, and the event is not cancelled, so the click continues
        // as normal.
        if (e.getClickedBlock().getState() instanceof Sign){
            Sign s = (Sign) e.getClickedBlock().getState();

            //Feeding Sign
            if (s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("sign-title-feed")))){
                // Feeding sets food and saturation to 20 and leaves health as it is.
                e.getPlayer().setFoodLevel(20);
                e.getPlayer().setSaturation(20);
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("fed")));
            }

            //Healing Sign
            if (s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("sign-title-heal")))){
                // Healing sets health to its maximum and also does everything the feed sign does.
                e.getPlayer().setHealth(e.getPlayer().getMaxHealth());
                e.getPlayer().setFoodLevel(20);
                e.getPlayer().setSaturation(20);
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("healed")));
            }
        }

    }

}
