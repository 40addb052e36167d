/*
 * Handles /namehist. After the permission and argument checks, it resolves the argument to a UUID
 * off the main thread. It then fetches the name history and sends it in reverse order, with the
 * title showing the first name of the reversed list.
 */
package dan.plugin.namehist.command;

import com.google.common.collect.Lists;

import dan.api.Messages;
import dan.api.Utils;
import dan.plugin.namehist.NameHist;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class NameHistCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("namehist.command")) {
            Messages.NO_PERM.send(sender, new Object[]{new String[]{"permission", "namehist.command"}});
            return true;
        }

        if (args.length < 1) {
            Messages.COMMAND_USAGE.send(sender);
            return true;
        }

        // The HTTP lookups block, so they run in an async task. The method returns true at once
        // and the sender gets the reply later.
        Bukkit.getScheduler().runTaskAsynchronously(NameHist.instance, () -> {
            String playerUUID = NameHist.instance.uuidFetcher.fetchUUID(args[0]);
            // If the argument is not a known name, it is tried as a UUID. Dashes are stripped, and
            // the result is used only if the names endpoint returns something for it.
            if (playerUUID == null && NameHist.instance.nameFetcher.fetchName(Utils.formatUUID(args[0])) != null) {
                playerUUID = Utils.formatUUID(args[0]);
            }

            if (playerUUID == null) {
                Messages.NO_PLAYER.send(sender, new Object[]{new String[]{"searched_arg", args[0]}});
                return;
            }

            List<String> history = NameHist.instance.historyFetcher.fetchHistory(playerUUID);
            if (history == null) {
                Messages.NO_PLAYER.send(sender, new Object[]{new String[]{"searched_arg", args[0]}});
                return;
            }
            // The fetched list is reversed, so index 0, used in the title, is the last name in the
            // response.
            List<String> nameHist = Lists.reverse(history);

            Messages.HISTORY_TITLE.send(sender, new Object[]{new String[]{"player", nameHist.get(0)}});

            for (String name : nameHist) {
                Messages.HISTORY_ENTRY.send(sender, new Object[]{new String[]{"name", name}});
            }
        });

        return true;
    }

}
