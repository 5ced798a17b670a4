// Stand-in for a player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final List<String> permissions;
    private final double maxHealth;
    private double health;
    private int foodLevel = 6;
    private float saturation = 2;

    public Player(String name, double maxHealth, List<String> permissions) { this.name = name; health = (this.maxHealth = maxHealth) / 2; this.permissions = permissions; }

    public String getName() { return name; }
    /**
     * Only listed permissions count; Bukkit also honours operator status and permission defaults.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public double getMaxHealth() { return maxHealth; }
    /**
     * Only the upper bound is checked; Bukkit also rejects negative health.
     */
    public void setHealth(double health) { if (health > maxHealth) throw new IllegalArgumentException("Health above " + maxHealth); System.out.println(name + " health " + this.health + " -> " + (this.health = health)); }
    public void setFoodLevel(int foodLevel) { System.out.println(name + " food " + this.foodLevel + " -> " + (this.foodLevel = foodLevel)); }
    public void setSaturation(float saturation) { System.out.println(name + " saturation " + this.saturation + " -> " + (this.saturation = saturation)); }
}
