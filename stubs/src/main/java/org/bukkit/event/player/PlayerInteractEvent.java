// Stand-in for a player's click on a block.
package org.bukkit.event.player;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEvent {
    private final Player player;
    private final Sign clickedBlock;
    private final EquipmentSlot hand;

    public PlayerInteractEvent(Player player, Sign clickedBlock, EquipmentSlot hand) { this.player = player; this.clickedBlock = clickedBlock; this.hand = hand; }

    public Player getPlayer() { return player; }
    /**
     * Always a right-click on a block, whereas Bukkit reports the actual action.
     */
    public Action getAction() { return Action.RIGHT_CLICK_BLOCK; }
    public Sign getClickedBlock() { return clickedBlock; }
    public EquipmentSlot getHand() { return hand; }
}
