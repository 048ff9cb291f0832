// Stand-in for the shaded library's AssertUtil: a failure tells the sender and stops the command.
package cn.handyplus.playertitle.lib.util;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AssertUtil {
    public static class HandyException extends RuntimeException {
    }

    public static void notTrue(boolean condition, CommandSender sender, String msg) {
        if (condition) {
            sender.sendMessage(msg);
            throw new HandyException();
        }
    }

    public static void notPlayer(CommandSender sender, String msg) {
        notTrue(!(sender instanceof Player), sender, msg);
    }

    public static Integer isNumericToInt(String str, CommandSender sender, String msg) {
        Integer number = BaseUtil.isNumericToInt(str);
        notTrue(number == null, sender, msg);
        return number;
    }
}
