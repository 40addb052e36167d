// Stand-in for the Bukkit API of a Minecraft server: only what NameHist calls.
package org.bukkit.command;

public class PluginCommand extends Command {

    public CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // Unlike Bukkit, no permission check or usage message here.
        return executor.onCommand(sender, this, label, args);
    }

}
