/*
 * Pays for a title from the player's coin record, looked up by name: a missing record or a balance
 * below the title's amount sends the insufficient-funds message and returns false.
 */
package com.beldetec.playertitle.buy.impl;

import cn.handyplus.playertitle.lib.util.BaseUtil;

import com.beldetec.playertitle.buy.IBuyService;
import com.beldetec.playertitle.entity.TitleCoin;
import com.beldetec.playertitle.entity.TitleList;
import com.beldetec.playertitle.service.TitleCoinService;

import org.bukkit.entity.Player;

/**
 * @description 购买 coin
 */
public class CoinBuyServiceImpl implements IBuyService {

    @Override
    public boolean buy(Player player, TitleList titleList) {
        TitleCoin titleCoin = TitleCoinService.getInstance().findByPlayerName(player.getName());
        if (titleCoin == null || titleCoin.getAmount() < titleList.getAmount()) {
            player.sendMessage(BaseUtil.getLangMsg("shop.notSufficientFunds"));
            return false;
        }
        // The price is taken before the title is granted, and the method's result is whatever
        // addPlayerTitle returns.
        TitleCoinService.getInstance().take(player.getName(), titleList.getAmount());
        return this.addPlayerTitle(player, titleList);
    }

}
