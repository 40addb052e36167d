// Stand-in for the Bukkit API of a Minecraft server: only what NameHist calls.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {

    public static BukkitScheduler scheduler = new BukkitScheduler();

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

}
