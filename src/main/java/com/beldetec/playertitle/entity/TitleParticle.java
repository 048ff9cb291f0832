/*
 * A particle effect bound to a title. The wing fields stay null when the command gives no colours,
 * and are then stored as NULL.
 */
package com.beldetec.playertitle.entity;

import lombok.Data;

/** 称号粒子 */
@Data
public class TitleParticle {
    private Integer id;
    private Integer titleId;
    private String particleType;
    private Integer superTrailsId;
    private String wingColor;
    private String wingContour;
    private String wingThirdColor;
}
