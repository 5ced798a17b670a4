// Stand-in for a player's right-click on a block, the only click the console makes.
package org.bukkit.event.player;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {
    private final Player player;
    private final Sign clickedBlock;

    public PlayerInteractEvent(Player player, Sign clickedBlock) { this.player = player; this.clickedBlock = clickedBlock; }

    public Player getPlayer() { return player; }
    public Action getAction() { return Action.RIGHT_CLICK_BLOCK; }
    public Sign getClickedBlock() { return clickedBlock; }
}
