/*
 * Free purchase: grants the title through addPlayerTitle without checking or charging anything,
 * and returns that call's result.
 */
package com.beldetec.playertitle.buy.impl;

import com.beldetec.playertitle.buy.IBuyService;
import com.beldetec.playertitle.entity.TitleList;

import org.bukkit.entity.Player;

/**
 * @description 免费购买
 */
public class NotBuyServiceImpl implements IBuyService {
    @Override
    public boolean buy(Player player, TitleList titleList) {
        return this.addPlayerTitle(player, titleList);
    }
}
