package dan.api;

import dan.plugin.namehist.NameHist;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Object for an individual config
 */
public abstract class DanFile {

    public File dir;
    public FileConfiguration config;

    /**
     * Requires NameHist.instance to be set already, so subclasses must be built after the plugin's
     * onEnable assigns it.
     */
    public DanFile() {
        dir = NameHist.instance.getDataFolder();
        config = new YamlConfiguration();
    }

    /**
     * @return The File object for the actual config file
     */
    public abstract File getFile();

    /**
     * Called when plugin is disabled, saves necessary stuff
     */
    public abstract void onSave();

    /**
     * Called when plugin is enabled, sets values and stuff
     */
    public abstract FileConfiguration onLoad();

    /**
     * Creates a new file
     */
    public void create() {
        // The empty file is made before onSave so the subclass has a file to load and write its
        // values into.
        NameHist.instance.fileManager.createFile(getFile(), false);
        onSave();
    }

    /**
     * Saves the config to the file
     */
    public void save() {
        try {
            config.save(getFile());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
