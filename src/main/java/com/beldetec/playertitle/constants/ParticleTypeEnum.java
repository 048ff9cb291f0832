/*
 * Names the particle plugins a title particle can target, looked up by the stored particle_type
 * text.
 */
package com.beldetec.playertitle.constants;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 粒子类型 */
@Getter
@AllArgsConstructor
public enum ParticleTypeEnum {
    SUPER_TRAILS("superTrails"),
    SUPER_TRAILS_PRO("superTrailsPro"),
    PLAYER_PARTICLES("playerParticles");

    private final String particleType;

    /** 根据粒子类型获取, 未知时为 null */
    public static ParticleTypeEnum getEnum(String particleType) {
        // The match is exact and case-sensitive, so "superTrail" or "supertrails" gives null.
        return Arrays.stream(values()).filter(e -> e.particleType.equals(particleType)).findFirst().orElse(null);
    }
}
