/*
 * Reads the buffs of a title from title_buff, in ascending id order, as TitleBuff objects used to
 * build lore.
 */
package com.beldetec.playertitle.service;

import com.beldetec.playertitle.entity.TitleBuff;
import com.beldetec.playertitle.util.SqlUtil;

import java.util.List;

import lombok.Getter;

/** 称号 buff */
public class TitleBuffService {
    @Getter
    private static final TitleBuffService instance = new TitleBuffService();

    /** 根据称号 id 查询 */
    public List<TitleBuff> findByTitleId(Integer titleId) {
        // A title with no buffs, or a failed query, gives an empty list rather than null.
        return SqlUtil.query("SELECT * FROM title_buff WHERE title_id = ? ORDER BY id", rs -> {
            TitleBuff titleBuff = new TitleBuff();
            titleBuff.setTitleId(rs.getInt("title_id"));
            titleBuff.setPotionEffect(rs.getString("potion_effect"));
            // getInt reads a NULL level as 0.
            titleBuff.setLevel(rs.getInt("level"));
            return titleBuff;
        }, titleId);
    }
}
