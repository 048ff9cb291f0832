/*
 * One title a player owns, with the moment it expires.
 */
package com.beldetec.playertitle.entity;

import java.util.Date;

import lombok.Data;

/** 玩家称号 */
@Data
public class TitlePlayer {
    private String playerName;
    private Integer titleId;
    /** 过期时间, 永久为 null */
    private Date expirationTime;
}
