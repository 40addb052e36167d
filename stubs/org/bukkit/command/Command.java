// Stand-in for the Bukkit API of a Minecraft server: only what NameHist calls.
package org.bukkit.command;

public abstract class Command {
}
