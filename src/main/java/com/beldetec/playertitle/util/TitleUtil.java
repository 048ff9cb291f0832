/*
 * Builds item lore lines from a title's buffs.
 */
package com.beldetec.playertitle.util;

import com.beldetec.playertitle.entity.TitleBuff;

import java.util.ArrayList;
import java.util.List;

/** 称号工具 */
public class TitleUtil {

    /** buff 的 lore, 每个 buff 一行 */
    public static List<String> getBuff(List<TitleBuff> titleBuffs) {
        List<String> loreList = new ArrayList<>();
        for (TitleBuff titleBuff : titleBuffs) {
            // "&a" is a colour code that replaceChatColor later turns into §a, so SPEED at level 2
            // gives "&aSPEED 2". An empty list gives no lines, and a null list throws.
            loreList.add("&a" + titleBuff.getPotionEffect() + " " + titleBuff.getLevel());
        }
        return loreList;
    }
}
