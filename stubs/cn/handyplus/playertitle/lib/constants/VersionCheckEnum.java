// Stand-in for the shaded library's server versions, from its callers.
package cn.handyplus.playertitle.lib.constants;

import org.bukkit.Bukkit;

public enum VersionCheckEnum {
    V_1_8, V_1_9, V_1_20;

    public int getVersionId() {
        return ordinal();
    }

    public static VersionCheckEnum getEnum() {
        return valueOf("V_1_" + Bukkit.getBukkitVersion().split("[.-]")[1]);
    }
}
