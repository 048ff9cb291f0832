// Stand-in for the shaded library's sub-command, from its callers.
package cn.handyplus.playertitle.lib.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface IHandyCommandEvent {
    String command();

    String permission();

    void onCommand(CommandSender sender, Command command, String label, String[] args);
}
