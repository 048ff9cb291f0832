/*
 * Contract for one way of paying for a title. Each implementation charges the player in buy() and
 * then calls addPlayerTitle, which stores the ownership row and sends the success message.
 */
package com.beldetec.playertitle.buy;

import cn.handyplus.playertitle.lib.util.BaseUtil;

import com.beldetec.playertitle.entity.TitleList;
import com.beldetec.playertitle.entity.TitlePlayer;
import com.beldetec.playertitle.service.TitlePlayerService;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.bukkit.entity.Player;

/** 购买称号 */
public interface IBuyService {

    /** 购买, 返回是否成功 */
    boolean buy(Player player, TitleList titleList);

    /** 给玩家添加称号, 天数为 0 时永久 */
    default boolean addPlayerTitle(Player player, TitleList titleList) {
        TitlePlayer titlePlayer = new TitlePlayer();
        titlePlayer.setPlayerName(player.getName());
        titlePlayer.setTitleId(titleList.getId());
        // Expiry is now plus day × 86,400,000 ms, so day 30 ends 2,592,000,000 ms from now. Day 0,
        // or a negative day, leaves expirationTime null, which means permanent.
        if (titleList.getDay() > 0) {
            titlePlayer.setExpirationTime(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(titleList.getDay())));
        }
        TitlePlayerService.getInstance().add(titlePlayer);
        player.sendMessage(BaseUtil.getLangMsg("succeedMsg"));
        return true;
    }
}
