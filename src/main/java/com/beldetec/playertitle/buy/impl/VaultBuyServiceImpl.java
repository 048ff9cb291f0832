/*
 * Pays for a title with the Vault economy through VaultUtil.buy using the title's amount. A false
 * result sends the insufficient-funds message and returns false; otherwise the title is granted
 * via addPlayerTitle.
 */
package com.beldetec.playertitle.buy.impl;

import cn.handyplus.playertitle.lib.util.BaseUtil;

import com.beldetec.playertitle.buy.IBuyService;
import com.beldetec.playertitle.entity.TitleList;
import com.beldetec.playertitle.util.VaultUtil;

import org.bukkit.entity.Player;

/**
 * @description 购买 vault
 */
public class VaultBuyServiceImpl implements IBuyService {

    @Override
    public boolean buy(Player player, TitleList titleList) {
        boolean buy = VaultUtil.buy(player, titleList.getAmount());
        if (!buy) {
            player.sendMessage(BaseUtil.getLangMsg("shop.notSufficientFunds"));
            return false;
        }
        return this.addPlayerTitle(player, titleList);
    }

}
