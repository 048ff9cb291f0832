// Stand-in for the shaded library's BaseUtil, from its callers.
package cn.handyplus.playertitle.lib.util;

import com.beldetec.playertitle.util.ConfigUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseUtil {
    public static String getLangMsg(String key) {
        return replaceChatColor(ConfigUtil.LANG_CONFIG.getString(key));
    }

    public static String replaceChatColor(String str) {
        return str == null ? null : str.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
    }

    public static List<String> replaceChatColor(List<String> list, boolean removeEmpty) {
        List<String> out = new ArrayList<>();
        for (String line : list) {
            if (!removeEmpty || !line.trim().isEmpty()) {
                out.add(replaceChatColor(line));
            }
        }
        return out;
    }

    public static Integer isNumericToInt(String str) {
        try {
            return Integer.valueOf(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // The licence check of an unlimited server: no licence is had here, so it always answers false.
    public static boolean getPermission() {
        return false;
    }
}
