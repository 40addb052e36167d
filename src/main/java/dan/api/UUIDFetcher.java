/*
 * Resolves a player name to its UUID by taking the fourth quote-delimited piece of the profile
 * response. Any error gives null, including an empty response, where readLine returns null and
 * split throws.
 */
package dan.api;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class UUIDFetcher {

    public String fetchUUID(String playerName) {
        try {
            URL url = new URL(Utils.apiAddress() + "/users/profiles/minecraft/" + playerName);
            BufferedReader bReader = new BufferedReader(new InputStreamReader(url.openStream()));
            String uuid = bReader.readLine().split("\"")[3];
            bReader.close();
            return uuid;
        } catch (Exception ignored) {
        }
        return null;
    }

}
