// Stand-in for Bukkit's BukkitRunnable: runTaskAsynchronously and runTask run the task at once, on the caller's thread.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    /**
     * Returns no BukkitTask, unlike Bukkit.
     */
    public void runTaskAsynchronously(Plugin plugin) {
        run();
    }

    public void runTask(Plugin plugin) {
        run();
    }
}
