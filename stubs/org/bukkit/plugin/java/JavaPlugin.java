// Stand-in for the Bukkit API of a Minecraft server: only what NameHist calls, and what the stand-in server sets.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public class JavaPlugin {

    public File dataFolder;
    public Map<String, PluginCommand> commands = new HashMap<>();

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

}
