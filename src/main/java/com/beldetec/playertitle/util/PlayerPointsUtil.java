/*
 * Charges a price in PlayerPoints points. It answers false when the plugin is absent or the take
 * is refused.
 */
package com.beldetec.playertitle.util;

import cn.handyplus.playertitle.lib.util.BaseUtil;

import com.beldetec.playertitle.PlayerTitle;

import org.bukkit.entity.Player;

/** PlayerPoints 工具类 */
public class PlayerPointsUtil {

    /** 扣除点券, 返回是否成功 */
    public static boolean buy(Player player, int price) {
        // PlayerTitle leaves this null when PlayerPoints is not installed, so the player gets a
        // message here instead of a NullPointerException on the next line.
        if (PlayerTitle.getPlayerPoints() == null) {
            player.sendMessage(BaseUtil.getLangMsg("playerPointsFailureMsg"));
            return false;
        }
        return PlayerTitle.getPlayerPoints().getAPI().take(player.getUniqueId(), price);
    }
}
