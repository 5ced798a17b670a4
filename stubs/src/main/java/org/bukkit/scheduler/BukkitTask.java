// Stand-in for a scheduled task.
package org.bukkit.scheduler;

public class BukkitTask extends Thread {
    public BukkitTask(Runnable task) { super(task); start(); }
}
