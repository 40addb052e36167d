/*
 * Static helpers for sending coloured messages, choosing the API base address and filling message
 * placeholders.
 */
package dan.api;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class Utils {

    public static void sendMessage(CommandSender sender, String message) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

    public static String apiAddress() {
        // The namehist.api system property overrides the default address that all three fetchers
        // build their URLs on.
        return System.getProperty("namehist.api", "https://api.mojang.com");
    }

    public static String formatUUID(String uuid) {
        return uuid.replace("-", "");
    }

    public static String addReplacements(String string, Object[] replacements) {
        // Example: "&e{name}" with {{"name","Steve"}} becomes "&eSteve"; every occurrence of the
        // placeholder is replaced.
        for (int i = 0; i < replacements.length; i++) {
            String[] replacement = (String[]) replacements[i];
            string = string.replace("{" + replacement[0] + "}", replacement[1]);
        }
        return string;
    }

}
