/*
 * Holds each chat message with its default text and a current value. The value starts as the
 * default and can be replaced from the messages file. send fills {key} placeholders and translates
 * & color codes before sending.
 */
package dan.api;

import org.bukkit.command.CommandSender;

public enum Messages {

    NO_PERM("&cYou are missing the permission &e{permission}&c!"),
    NO_PLAYER("&cThere is no player with the name or UUID of &e{searched_arg}&c!"),
    COMMAND_USAGE("&c/namehist <name|uuid>"),
    HISTORY_TITLE("&cName History for &e{player}&c:"),
    HISTORY_ENTRY("&c - &e{name}");

    String defaultValue;
    String value;

    Messages(String defaultValue) {
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Each replacement must be a String[] of key then value, because Utils.addReplacements casts
     * it that way.
     */
    public void send(CommandSender sender, Object[] replacements) {
        Utils.sendMessage(sender, Utils.addReplacements(value, replacements));
    }

    public void send(CommandSender sender) {
        send(sender, new Object[]{});
    }

}
