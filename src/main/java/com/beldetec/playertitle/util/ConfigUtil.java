/*
 * Holds the language and material YAML configurations loaded at plugin start. Message lookups read
 * LANG_CONFIG, so init must run before any message is looked up.
 */
package com.beldetec.playertitle.util;

import com.beldetec.playertitle.PlayerTitle;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/** 配置 */
public class ConfigUtil {
    public static FileConfiguration LANG_CONFIG, MATERIAL_CONFIG;

    /** 加载配置, 第一次启动时保存到数据文件夹 */
    public static void init() {
        LANG_CONFIG = load("lang.yml");
        MATERIAL_CONFIG = load("material.yml");
    }

    private static FileConfiguration load(String name) {
        // With replace set to false, Bukkit copies the bundled file only when it is absent, so an
        // edited copy already in the data folder is kept and is the one loaded.
        PlayerTitle.getInstance().saveResource(name, false);
        return YamlConfiguration.loadConfiguration(new File(PlayerTitle.getInstance().getDataFolder(), name));
    }
}
