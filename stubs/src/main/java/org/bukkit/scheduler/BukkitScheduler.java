// Stand-in for Bukkit's scheduler.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    /**
     * Starts a new thread at once, instead of running on the main thread on the next tick.
     */
    default BukkitTask runTask(Plugin plugin, Runnable task) { return new BukkitTask(task); }
    default BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) { return new BukkitTask(task); }
}
