// Stand-in for the Bukkit API of a Minecraft server: only what NameHist calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class FileConfiguration {

    public Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Ignores deep, unlike Bukkit, which with true also lists nested keys.
     */
    public Set<String> getKeys(boolean deep) {
        return values.keySet();
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public String getString(String path, String def) {
        Object value = values.get(path);
        return value == null ? def : value.toString();
    }

    public abstract void save(File file) throws IOException;

}
