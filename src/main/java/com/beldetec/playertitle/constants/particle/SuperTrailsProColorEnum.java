/*
 * Colour names accepted for SuperTrailsPro wing colours, matched against the constant names.
 */
package com.beldetec.playertitle.constants.particle;

import com.google.common.base.Enums;

/** SuperTrailsPro 粒子颜色 */
public enum SuperTrailsProColorEnum {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY,
    LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    /** 根据颜色名获取, 未知时为 null */
    public static SuperTrailsProColorEnum getEnum(String name) {
        // Guava matches the exact constant name, so "BLUE" is found but "blue" or "PINKISH" gives
        // null.
        return Enums.getIfPresent(SuperTrailsProColorEnum.class, name).orNull();
    }
}
