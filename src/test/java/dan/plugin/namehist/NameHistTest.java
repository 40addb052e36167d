package dan.plugin.namehist;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.sun.net.httpserver.HttpServer;

import dan.api.HistoryFetcher;
import dan.api.Messages;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.MojangApi;
import standin.Server;

class NameHistTest {

    /**
     * Expected reply for the player now named Ashgrove, newest name first; the name lookup and the
     * UUID lookup must both give it.
     */
    static final List<String> ASHGROVE = List.of("§cName History for §eAshgrove§c:", "§c - §eAshgrove", "§c - §eBrambleton", "§c - §eQuillbrook");

    static HttpServer api;

    Thread sentOn;

    /**
     * An instance field, so every test starts with no NameHist/messages.yml.
     */
    @TempDir
    Path plugins;

    @BeforeAll
    static void startApi() throws Exception {
        api = MojangApi.start(0, Path.of("stubs/players.txt"));
        // Port 0 let the system pick a free port, so the real one is read back from the server's
        // address.
        System.setProperty("namehist.api", "http://localhost:" + api.getAddress().getPort());
    }

    @AfterAll
    static void stopApi() {
        api.stop(0);
    }

    List<String> run(boolean permitted, String... args) throws Exception {
        List<String> sent = new ArrayList<>();
        NameHist.instance.getCommand("namehist").execute(new CommandSender() {
            public void sendMessage(String message) {
                sent.add(message);
                sentOn = Thread.currentThread();
            }

            public boolean hasPermission(String permission) {
                return permitted;
            }
        }, "namehist", args);
        // The single worker runs tasks in submit order, so once this empty task finishes, any
        // lookup the command queued has already sent its reply.
        Bukkit.getScheduler().async.submit(() -> {}).get();
        return sent;
    }

    void assertDefaults(Path messages) throws Exception {
        Map<String, Object> written = new Yaml().load(Files.readString(messages));
        // The size check also fails on keys that match no Messages constant.
        assertEquals(Messages.values().length, written.size());
        for (Messages message : Messages.values()) {
            assertEquals(message.getDefaultValue(), written.get(message.toString()));
        }
    }

    @Test
    void enableWritesDefaultMessagesAndCommandSendsUsage() throws Exception {
        Server.load(plugins.toFile());
        assertDefaults(plugins.resolve("NameHist/messages.yml"));
        // With no arguments the usage line comes back, with the file's &c turned into §c.
        assertEquals(List.of("§c/namehist <name|uuid>"), run(true));
    }

    @Test
    void editedMessagesAreUsedAndKeptWhenKeysChange() throws Exception {
        Server.load(plugins.toFile()).onDisable();
        Path messages = plugins.resolve("NameHist/messages.yml");
        // The edited &a code is expected back as §a, which shows the file text is used rather than
        // the default.
        Files.writeString(messages, Files.readString(messages).replace("&c/namehist", "&aUse /namehist"));
        Server.load(plugins.toFile());
        assertEquals(List.of("§aUse /namehist <name|uuid>"), run(true));

        // Dropping the NO_PERM line and renaming NO_PLAYER to an unknown key must keep the usage
        // edit, while the no-player reply is expected in its default text.
        Files.write(messages, Files.readAllLines(messages).stream().filter(line -> !line.startsWith("NO_PERM")).toList());
        Server.load(plugins.toFile()).onDisable();
        Files.writeString(messages, Files.readString(messages).replace("NO_PLAYER", "NO_PLAYR"));
        Server.load(plugins.toFile());
        assertEquals(List.of("§aUse /namehist <name|uuid>"), run(true));
        assertEquals(List.of("§cThere is no player with the name or UUID of §eNobodyHere§c!"), run(true, "NobodyHere"));
    }

    @Test
    void looksUpByNameInAnyCaseNewestFirst() throws Exception {
        Server.load(plugins.toFile());
        // Mixed case still matches, and the header shows the name as the API returns it.
        assertEquals(ASHGROVE, run(true, "aSHGROVE"));
        assertNotEquals(Thread.currentThread(), sentOn);
        assertEquals(List.of("§cName History for §ePebblewick§c:", "§c - §ePebblewick"), run(true, "pebblewick"));
    }

    @Test
    void looksUpByUuidWithDashes() throws Exception {
        Server.load(plugins.toFile());
        assertEquals(ASHGROVE, run(true, "c7d8e9f0-a1b2-4c3d-8e5f-6a7b8c9d0e1f"));
    }

    @Test
    void refusesUnknownPlayerAndMissingPermission() throws Exception {
        Server.load(plugins.toFile());
        assertEquals(List.of("§cThere is no player with the name or UUID of §eNobodyHere§c!"), run(true, "NobodyHere"));
        assertEquals(List.of("§cYou are missing the permission §enamehist.command§c!"), run(false, "Ashgrove"));
        // A fetcher giving a null history is expected to be reported as an unknown player.
        NameHist.instance.historyFetcher = new HistoryFetcher() {
            public List<String> fetchHistory(String playerUUID) {
                return null;
            }
        };
        assertEquals(List.of("§cThere is no player with the name or UUID of §eAshgrove§c!"), run(true, "Ashgrove"));
    }

}
