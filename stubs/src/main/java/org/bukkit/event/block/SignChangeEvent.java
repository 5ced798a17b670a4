// Stand-in for a player writing a sign.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's event, this stub carries no block and cannot be cancelled.
 */
public class SignChangeEvent {
    private final Player player;
    private final String[] lines;

    public SignChangeEvent(Player player, String[] lines) { this.player = player; this.lines = lines; }

    public Player getPlayer() { return player; }
    public String getLine(int index) { return lines[index]; }
    public void setLine(int index, String line) { lines[index] = line; }
}
