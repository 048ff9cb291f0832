// Stand-in for the shaded library's MessageApi, from its callers.
package cn.handyplus.playertitle.lib.api;

import cn.handyplus.playertitle.lib.util.BaseUtil;

import org.bukkit.entity.Player;

public class MessageApi {
    public static void sendMessage(Player player, String msg) {
        player.sendMessage(BaseUtil.replaceChatColor(msg));
    }
}
