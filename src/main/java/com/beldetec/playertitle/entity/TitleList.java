/*
 * One purchasable title as read from title_list, carrying its price, buy type, required item and
 * duration in days.
 */
package com.beldetec.playertitle.entity;

import java.util.List;

import lombok.Data;

/** 称号 */
@Data
public class TitleList {
    private Integer id;
    private String titleName;
    private String description;
    /** 价格 */
    private Integer amount;
    /** 购买类型, 见 BuyTypeEnum */
    private String buyType;
    /** itemStack 类型所需物品 (材料名) */
    private String itemStack;
    /** 天数, 0 为永久 */
    private Integer day;
    /** 称号 buff, 不保存 */
    private List<TitleBuff> titleBuffs;
}
