// Stand-in for the Bukkit API of a Minecraft server: only what NameHist calls, run off the caller's thread by one worker.
package org.bukkit.scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    public ExecutorService async = Executors.newSingleThreadExecutor();

    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        async.execute(task);
    }

}
