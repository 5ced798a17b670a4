// Stand-in for a hand.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND
}
