// Stand-in for whoever runs a command.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    default boolean hasPermission(String permission) { return true; }
}
