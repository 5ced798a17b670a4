// Stand-in for a player: a name, the permissions it joined with, and its health, food and saturation.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final List<String> permissions;
    private double health = 10;
    private int foodLevel = 6;
    private float saturation = 2;

    public Player(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }

    public String getName() { return name; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public void setHealth(double health) { System.out.println(name + " health " + this.health + " -> " + (this.health = health)); }
    public void setFoodLevel(int foodLevel) { System.out.println(name + " food " + this.foodLevel + " -> " + (this.foodLevel = foodLevel)); }
    public void setSaturation(float saturation) { System.out.println(name + " saturation " + this.saturation + " -> " + (this.saturation = saturation)); }
}
