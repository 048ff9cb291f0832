// Stand-in for the shaded library's server versions, from its callers.
package cn.handyplus.playertitle.lib.constants;

import org.bukkit.Bukkit;

public enum VersionCheckEnum {
    V_1_8, V_1_9, V_1_10, V_1_11, V_1_12, V_1_13, V_1_14, V_1_15, V_1_16, V_1_17, V_1_18, V_1_19, V_1_20, V_1_21;

    public int getVersionId() {
        return ordinal();
    }

    public static VersionCheckEnum getEnum() {
        return valueOf("V_1_" + Bukkit.getBukkitVersion().split("[.-]")[1]);
    }
}
