/*
 * Fetches a player's past names from the API's names endpoint for a dashless UUID, in the order
 * they appear in the response, or returns null if the request or parsing fails in any way.
 */
package dan.api;

import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class HistoryFetcher {

    public List<String> fetchHistory(String playerUUID) {
        try {
            URL url = new URL(Utils.apiAddress() + "/user/profiles/" + playerUUID + "/names");
            BufferedReader bReader = new BufferedReader(new InputStreamReader(url.openStream()));
            String line = bReader.readLine();
            List<String> names = Lists.newArrayList();
            // Splitting on quotes puts the first name at index 3. When there are more than four
            // quotes, the code takes each further name six pieces later (7, 13, ...) while the
            // index stays below the quote count.
            String[] split = line.split("\"");
            names.add(split[3]);
            int count = StringUtils.countMatches(line, "\"");
            if (count > 4) {
                for (int i = 7; i < count; i += 6) {
                    names.add(split[i]);
                }
            }
            return names;
        } catch (Exception ignored) {
        }
        return null;
    }

}
