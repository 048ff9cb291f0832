// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

import lombok.Setter;

public class PluginCommand extends Command {
    @Setter
    private CommandExecutor executor;

    public boolean execute(CommandSender sender, String label, String[] args) {
        // Calls the executor directly, with no permission test or usage message as Bukkit's does.
        return executor.onCommand(sender, this, label, args);
    }
}
