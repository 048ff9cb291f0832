/*
 * Charges players and reads their balances as whole numbers through the plugin's economy provider.
 */
package com.beldetec.playertitle.util;

import cn.handyplus.playertitle.lib.util.BaseUtil;

import com.beldetec.playertitle.PlayerTitle;

import org.bukkit.entity.Player;

/**
 * Vault 工具类
 */
public class VaultUtil {

    /**
     * 购买物品
     *
     * @param player 玩家
     * @param price  价格
     * @return 是否购买成功
     */
    public static boolean buy(Player player, int price) {
        // Without an economy provider, the player is told and the purchase fails.
        if (PlayerTitle.getEconomy() == null) {
            player.sendMessage(BaseUtil.getLangMsg("vaultFailureMsg"));
            return false;
        }
        // Too little money fails silently, with nothing withdrawn.
        if (!PlayerTitle.getEconomy().has(player, price)) {
            return false;
        }
        PlayerTitle.getEconomy().withdrawPlayer(player, price);
        return true;
    }

    /**
     * 获取玩家金币
     *
     * @param player 玩家
     * @return 金币(只是整数金币)
     */
    public static int getPlayerVault(Player player) {
        // A missing provider or null player reads as zero.
        if (PlayerTitle.getEconomy() == null || player == null) {
            return 0;
        }
        // The cast drops the fraction, so 12.9 becomes 12.
        return (int) PlayerTitle.getEconomy().getBalance(player);
    }

}
