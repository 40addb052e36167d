// Stand-in for a Minecraft server: loads the plug-in from plugin.yml as a server does and passes console commands to it.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public static JavaPlugin load(File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        pluginsFolder.mkdirs();
        plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
        for (String command : ((Map<String, Object>) description.get("commands")).keySet()) {
            plugin.commands.put(command, new PluginCommand());
        }
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load(new File("plugins"));
        CommandSender console = new CommandSender() {
            public void sendMessage(String message) {
                System.out.println(ChatColor.stripColor(message));
            }

            public boolean hasPermission(String permission) {
                return true;
            }
        };
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] words = line.trim().replaceFirst("^/", "").split(" +");
            // Found only by the exact word typed; Bukkit lower-cases the label and also matches
            // aliases from plugin.yml.
            PluginCommand command = plugin.getCommand(words[0]);
            if (command == null) {
                System.out.println("Unknown command. Type \"/help\" for help.");
            } else {
                // Unlike Bukkit, no permission that plugin.yml sets for the command is tested
                // before the executor runs.
                command.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        Bukkit.getScheduler().async.shutdown();
        Bukkit.getScheduler().async.awaitTermination(1, TimeUnit.MINUTES);
        plugin.onDisable();
    }

}
