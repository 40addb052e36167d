// Stand-in for the Bukkit API of a Minecraft server: only what NameHist calls.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);

}
