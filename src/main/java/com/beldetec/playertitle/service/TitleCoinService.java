/*
 * Reads and spends the title coins held per player name in title_coin.
 */
package com.beldetec.playertitle.service;

import com.beldetec.playertitle.entity.TitleCoin;
import com.beldetec.playertitle.util.SqlUtil;

import lombok.Getter;

/** 称号币 */
public class TitleCoinService {
    @Getter
    private static final TitleCoinService instance = new TitleCoinService();

    /** 根据玩家名查询, 没有时为 null */
    public TitleCoin findByPlayerName(String playerName) {
        return SqlUtil.findOne("SELECT * FROM title_coin WHERE player_name = ?", rs -> {
            TitleCoin titleCoin = new TitleCoin();
            titleCoin.setPlayerName(rs.getString("player_name"));
            titleCoin.setAmount(rs.getInt("amount"));
            return titleCoin;
        }, playerName);
    }

    /** 扣除称号币, 余额不足时不扣 */
    public boolean take(String playerName, Integer amount) {
        // The balance check and the subtraction happen in one UPDATE, so a short balance is left
        // untouched. The UPDATE matches no row, and take returns false, when the balance is too
        // low or the player has no row. For example, 12 minus 10 leaves 2, and a second take of 10
        // then fails.
        return SqlUtil.update("UPDATE title_coin SET amount = amount - ? WHERE player_name = ? AND amount >= ?",
                amount, playerName, amount) > 0;
    }
}
