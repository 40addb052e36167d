/*
 * Looks up the name list for a dashless UUID and returns a single name from it, or null on any
 * failure. The command uses this to check that a UUID exists.
 */
package dan.api;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.apache.commons.lang.StringUtils;

public class NameFetcher {

    public String fetchName(String playerUUID) {
        try {
            URL url = new URL(Utils.apiAddress() + "/user/profiles/" + playerUUID + "/names");
            BufferedReader bReader = new BufferedReader(new InputStreamReader(url.openStream()));
            String line = bReader.readLine();
            String[] split = line.split("\"");
            int nameIndex = 3;
            int count = StringUtils.countMatches(line, "\"");
            // With more than four quotes, the name is counted from the end of the quote split
            // rather than taken at index 3.
            if (count > 4) {
                nameIndex = split.length - 4;
            }
            bReader.close();
            return split[nameIndex];
        } catch (Exception ignored) {
        }
        return null;
    }

}
