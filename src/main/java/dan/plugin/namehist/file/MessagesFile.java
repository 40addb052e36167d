/*
 * Maps messages.yml to the Messages enum, using each constant's name as its key.
 */
package dan.plugin.namehist.file;

import dan.api.DanFile;
import dan.api.Messages;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessagesFile extends DanFile {

    @Override
    public File getFile() {
        return new File(dir + File.separator + "messages.yml");
    }

    @Override
    public void onSave() {
        // This may seem useless, but if new messages were added it will update the file
        config = onLoad();
        save();
    }

    @Override
    public FileConfiguration onLoad() {
        config = YamlConfiguration.loadConfiguration(getFile());

        // A key count that differs from the enum size rebuilds the config with one key per
        // constant, keeping existing text or the default. It returns without applying the values.
        // On first start, create writes this rebuilt file; the next onLoad then finds matching
        // counts and applies them.
        if (config.getKeys(false).size() != Messages.values().length) {
            FileConfiguration edited = config;
            config = new YamlConfiguration();
            for (Messages message : Messages.values()) {
                config.set(message.toString(), edited.getString(message.toString(), message.getDefaultValue()));
            }
            return config;
        }

        for (Messages message : Messages.values()) {
            message.setValue(config.getString(message.toString(), message.getDefaultValue()));
        }

        return config;
    }

}
