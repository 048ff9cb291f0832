/*
 * Inserts the titles players receive into title_player.
 */
package com.beldetec.playertitle.service;

import com.beldetec.playertitle.entity.TitlePlayer;
import com.beldetec.playertitle.util.SqlUtil;

import lombok.Getter;

/** 玩家称号 */
public class TitlePlayerService {
    @Getter
    private static final TitlePlayerService instance = new TitlePlayerService();

    /** 新增 */
    public boolean add(TitlePlayer titlePlayer) {
        // The expiry is stored as epoch milliseconds, or as NULL for a permanent title.
        Long expirationTime = titlePlayer.getExpirationTime() != null ? titlePlayer.getExpirationTime().getTime() : null;
        // Every call inserts a new row without looking for an existing one, so buying the same
        // title twice leaves two rows.
        return SqlUtil.update("INSERT INTO title_player (player_name, title_id, expiration_time) VALUES (?, ?, ?)",
                titlePlayer.getPlayerName(), titlePlayer.getTitleId(), expirationTime) > 0;
    }
}
