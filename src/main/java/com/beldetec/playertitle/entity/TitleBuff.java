/*
 * One potion effect and its level attached to a title, as read from title_buff.
 */
package com.beldetec.playertitle.entity;

import lombok.Data;

/** 称号 buff: 药水效果和等级 */
@Data
public class TitleBuff {
    private Integer titleId;
    private String potionEffect;
    private Integer level;
}
