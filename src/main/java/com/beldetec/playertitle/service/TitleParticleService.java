/*
 * Stores and removes title_particle rows for the particle sub-command. Both methods report success
 * as "at least one row changed".
 */
package com.beldetec.playertitle.service;

import com.beldetec.playertitle.entity.TitleParticle;
import com.beldetec.playertitle.util.SqlUtil;

import lombok.Getter;

/** 称号粒子 */
public class TitleParticleService {
    @Getter
    private static final TitleParticleService instance = new TitleParticleService();

    /** 新增, 返回是否成功 */
    public boolean add(TitleParticle titleParticle) {
        // Unset wing fields are inserted as NULL. A database error also returns false, because
        // SqlUtil.update answers 0 on failure.
        return SqlUtil.update("INSERT INTO title_particle (title_id, particle_type, super_trails_id, wing_color, "
                        + "wing_contour, wing_third_color) VALUES (?, ?, ?, ?, ?, ?)", titleParticle.getTitleId(),
                titleParticle.getParticleType(), titleParticle.getSuperTrailsId(), titleParticle.getWingColor(),
                titleParticle.getWingContour(), titleParticle.getWingThirdColor()) > 0;
    }

    /** 删除称号的全部粒子, 返回是否删除了粒子 */
    public boolean removeByTitleId(Integer titleId) {
        // This returns false when the title had no particles, so deleting the same title twice
        // fails the second time.
        return SqlUtil.update("DELETE FROM title_particle WHERE title_id = ?", titleId) > 0;
    }
}
