/*
 * Executor for /plt. It finds the sub-command named by the first argument, checks that the sender
 * holds that sub-command's permission, and then runs it. A sub-command ends early by messaging the
 * sender and throwing HandyException, and that exception is swallowed here.
 */
package com.beldetec.playertitle.command;

import cn.handyplus.playertitle.lib.command.IHandyCommandEvent;
import cn.handyplus.playertitle.lib.util.AssertUtil.HandyException;
import cn.handyplus.playertitle.lib.util.BaseUtil;

import com.google.common.collect.Maps;
import com.beldetec.playertitle.command.admin.CardCommand;
import com.beldetec.playertitle.command.admin.ParticleCommand;
import com.beldetec.playertitle.command.player.BuyCommand;

import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/** plt 命令, 交给子命令 */
public class PlayerTitleCommand implements CommandExecutor {
    /**
     * The map is keyed by each sub-command's command() text. uniqueIndex throws if two
     * sub-commands return the same name and builds an immutable map, so lookups are exact and
     * case-sensitive ("Buy" finds nothing).
     */
    private final Map<String, IHandyCommandEvent> events = Maps.uniqueIndex(Arrays.asList(new CardCommand(),
            new ParticleCommand(), new BuyCommand()), IHandyCommandEvent::command);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // No arguments at all and an unknown sub-command name both end in the paramFailureMsg
        // reply.
        IHandyCommandEvent event = args.length > 0 ? events.get(args[0]) : null;
        if (event == null) {
            sender.sendMessage(BaseUtil.getLangMsg("paramFailureMsg"));
        } else if (!sender.hasPermission(event.permission())) {
            sender.sendMessage(BaseUtil.getLangMsg("noPermission"));
        } else {
            try {
                event.onCommand(sender, command, label, args);
            } catch (HandyException ignored) {
                // AssertUtil has told the sender already
            }
        }
        // This always returns true, so Bukkit never prints the plugin.yml usage text, even when
        // the command failed.
        return true;
    }
}
