/*
 * Colour names accepted for SuperTrails wing colours, matched against the constant names.
 */
package com.beldetec.playertitle.constants.particle;

import com.google.common.base.Enums;

/** SuperTrails 粒子颜色 */
public enum SuperTrailsColorEnum {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY,
    LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    /** 根据颜色名获取, 未知时为 null */
    public static SuperTrailsColorEnum getEnum(String name) {
        // Guava matches the exact constant name, so "RED" is found but "red" or "PINKISH" gives
        // null.
        return Enums.getIfPresent(SuperTrailsColorEnum.class, name).orNull();
    }
}
