/*
 * Plugin entry point that wires up the fetchers, the file manager and the /namehist command, and
 * saves the config files on shutdown.
 */
package dan.plugin.namehist;

import dan.api.FileManager;
import dan.api.HistoryFetcher;
import dan.api.NameFetcher;
import dan.api.UUIDFetcher;
import dan.plugin.namehist.command.NameHistCommand;
import dan.plugin.namehist.file.MessagesFile;

import org.bukkit.plugin.java.JavaPlugin;

public class NameHist extends JavaPlugin {

    public static NameHist instance;

    public FileManager fileManager;

    public UUIDFetcher uuidFetcher;
    public NameFetcher nameFetcher;
    public HistoryFetcher historyFetcher;

    public void onEnable() {
        // instance must be set before addFiles, because each DanFile constructor reads the data
        // folder through NameHist.instance.
        instance = this;
        uuidFetcher = new UUIDFetcher();
        nameFetcher = new NameFetcher();
        historyFetcher = new HistoryFetcher();
        fileManager = new FileManager();

        // Files have to be registered before fileManager.onEnable, which only creates and loads
        // the files in its list.
        addFiles();

        fileManager.onEnable(getDataFolder());

        getCommand("namehist").setExecutor(new NameHistCommand());
    }

    public void onDisable() {
        fileManager.onDisable(getDataFolder());
    }

    private void addFiles() {
        fileManager.files.add(new MessagesFile());
    }

}
