// Stand-in for Bukkit's Player: an op holds every permission; messages are printed and kept.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

@Getter
@RequiredArgsConstructor
public class Player implements CommandSender, OfflinePlayer {
    private final String name;
    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> messages = new ArrayList<>();

    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    @Override
    public boolean hasPermission(String permission) {
        // Ops pass even permissions whose default is false, which Bukkit withholds from ops.
        return op || Bukkit.getPluginManager().getDefaultPermissions().contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }
}
