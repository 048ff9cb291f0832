// Stand-in for Bukkit's PluginManager: plug-ins by name, permissions every player holds.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import lombok.Getter;

public class PluginManager {
    private final Map<String, Plugin> plugins = new HashMap<>();
    @Getter
    private final Set<String> defaultPermissions = new HashSet<>();

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    /**
     * Calls onEnable on every call; Bukkit skips a plug-in already enabled.
     */
    public void enablePlugin(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
        plugin.onEnable();
    }
}
