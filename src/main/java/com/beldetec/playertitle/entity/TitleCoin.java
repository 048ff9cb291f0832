/*
 * A player's balance of title coins, stored as one row per player name in title_coin.
 */
package com.beldetec.playertitle.entity;

import lombok.Data;

/** 玩家称号币 */
@Data
public class TitleCoin {
    private String playerName;
    private Integer amount;
}
