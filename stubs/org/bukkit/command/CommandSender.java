// Stand-in for Bukkit's CommandSender: the members the plug-in calls.
package org.bukkit.command;

public interface CommandSender {
    boolean hasPermission(String permission);

    void sendMessage(String message);
}
