// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    static Server server;
    private static final BukkitScheduler scheduler = new BukkitScheduler() { };

    public static Server getServer() { return server; }
    public static BukkitScheduler getScheduler() { return scheduler; }
    public static void broadcastMessage(String message) { server.broadcastMessage(message); }
    /**
     * These values are fixed here, whereas Bukkit reads them from the running server.
     */
    public static boolean getOnlineMode() { return false; }
    public static String getVersion() { return "1.0"; }
    public static String getName() { return "Stand-in"; }
}
