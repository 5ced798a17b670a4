// Stand-in for a scheduled task: a thread started at once.
package org.bukkit.scheduler;

public class BukkitTask extends Thread {
    public BukkitTask(Runnable task) { super(task); start(); }
}
