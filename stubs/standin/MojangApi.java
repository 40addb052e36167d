// Stand-in for the Mojang web API: answers the two requests of NameHist's fetchers on localhost, from a players file.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.StringJoiner;

public class MojangApi {

    // players file: a line a player, the uuid (no dashes), then the names oldest first, each later one as name@changedToAt
    public static HttpServer start(int port, Path playersFile) throws IOException {
        List<String[]> players = Files.readAllLines(playersFile).stream().map(line -> line.trim().split("\\s+")).toList();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = null;
            for (String[] player : players) {
                String current = player[player.length - 1].split("@")[0];
                if (path.equalsIgnoreCase("/users/profiles/minecraft/" + current)) {
                    body = "{\"id\":\"" + player[0] + "\",\"name\":\"" + current + "\"}";
                } else if (path.equalsIgnoreCase("/user/profiles/" + player[0] + "/names")) {
                    StringJoiner names = new StringJoiner(",", "[", "]");
                    for (int i = 1; i < player.length; i++) {
                        String[] name = player[i].split("@");
                        names.add("{\"name\":\"" + name[0] + "\"" + (name.length > 1 ? ",\"changedToAt\":" + name[1] : "") + "}");
                    }
                    body = names.toString();
                }
            }
            if (body == null) {
                exchange.sendResponseHeaders(204, -1);
            } else {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Mojang API stand-in on http://localhost:" + args[0]);
    }

}
