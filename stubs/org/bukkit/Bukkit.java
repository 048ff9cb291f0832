// Stand-in for Bukkit's server API: the server state, kept by the example server.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public final class Bukkit {
    public static final Map<String, Player> PLAYERS = new HashMap<>();
    public static final Map<String, PluginCommand> COMMANDS = new HashMap<>();
    @Getter
    private static final PluginManager pluginManager = new PluginManager();
    @Getter
    private static final ServicesManager servicesManager = new ServicesManager();

    /**
     * Exact, case-sensitive name lookup here; Bukkit also matches name prefixes, ignoring case.
     */
    public static Player getPlayer(String name) {
        return PLAYERS.get(name);
    }

    public static PluginCommand getPluginCommand(String name) {
        return COMMANDS.get(name);
    }

    public static String getBukkitVersion() {
        return "1.20.4-R0.1-SNAPSHOT";
    }
}
