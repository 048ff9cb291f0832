/*
 * Loads title definitions from title_list and answers a position query over their ids.
 */
package com.beldetec.playertitle.service;

import com.beldetec.playertitle.entity.TitleList;
import com.beldetec.playertitle.util.SqlUtil;

import lombok.Getter;

/** 称号 */
public class TitleListService {
    @Getter
    private static final TitleListService instance = new TitleListService();

    /** 根据 id 查询, 没有时为 null */
    public TitleList findById(Integer id) {
        // getInt reads a NULL amount or day as 0, so a title with no day counts as permanent.
        // titleBuffs is not filled here.
        return SqlUtil.findOne("SELECT * FROM title_list WHERE id = ?", rs -> {
            TitleList titleList = new TitleList();
            titleList.setId(rs.getInt("id"));
            titleList.setTitleName(rs.getString("title_name"));
            titleList.setDescription(rs.getString("description"));
            titleList.setAmount(rs.getInt("amount"));
            titleList.setBuyType(rs.getString("buy_type"));
            titleList.setItemStack(rs.getString("item_stack"));
            titleList.setDay(rs.getInt("day"));
            return titleList;
        }, id);
    }

    /** 前一百个称号之后的第一个称号 id, 不超过一百个时为 0 */
    public Integer findOneHundredCount() {
        // Ids are sorted ascending, the first 100 are skipped and the next one is taken. With ids
        // 1 to 101 this gives 101. With 100 or fewer titles no row comes back and 0 is returned.
        Integer id = SqlUtil.findOne("SELECT id FROM title_list ORDER BY id LIMIT 1 OFFSET 100", rs -> rs.getInt(1));
        return id != null ? id : 0;
    }
}
