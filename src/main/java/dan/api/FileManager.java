/*
 * Keeps the list of DanFile configs and runs their lifecycle. On enable it makes the data folder,
 * creates each missing file (create writes it through onSave) and then loads it. On disable it
 * saves each file. Files must be in the list before onEnable runs.
 */
package dan.api;

import com.google.common.collect.Lists;

import java.io.File;
import java.util.List;

public class FileManager {

    public List<DanFile> files = Lists.newArrayList();

    public void onEnable(File dataFolder) {
        createFile(dataFolder, true);
        for (DanFile file : files) {
            if (!file.getFile().exists()) {
                file.create();
            }
            file.onLoad();
        }
    }

    public void onDisable(File dataFolder) {
        createFile(dataFolder, true);
        for (DanFile file : files) {
            if (!file.getFile().exists()) {
                createFile(file.getFile(), false);
            }
            file.onSave();
        }
    }

    /**
     * Does nothing if the path already exists. A failed file creation is printed, not thrown.
     */
    public void createFile(File f, boolean isDir) {
        if (!f.exists()) {
            if (isDir) {
                f.mkdir();
            } else {
                try {
                    f.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
