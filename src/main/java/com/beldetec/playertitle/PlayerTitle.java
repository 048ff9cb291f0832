/*
 * Bukkit plugin entry point. On enable it loads the language and material YAML files and opens the
 * SQLite database. It then looks up the optional Vault economy and PlayerPoints plugin and routes
 * /plt to the sub-command dispatcher. Its static getters hand these shared objects to the rest of
 * the plugin.
 */
package com.beldetec.playertitle;

import com.beldetec.playertitle.command.PlayerTitleCommand;
import com.beldetec.playertitle.util.ConfigUtil;
import com.beldetec.playertitle.util.SqlUtil;

import lombok.Getter;
import net.milkbowl.vault.economy.Economy;
import org.black_ixx.playerpoints.PlayerPoints;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/** 主类 */
public class PlayerTitle extends JavaPlugin {
    /**
     * Set in onEnable, and null until the plugin has been enabled.
     */
    @Getter
    private static PlayerTitle instance;
    /** Vault 经济, 没有时为 null */
    @Getter
    private static Economy economy;
    /** PlayerPoints, 没有时为 null */
    @Getter
    private static PlayerPoints playerPoints;

    @Override
    public void onEnable() {
        // This must come first, because ConfigUtil.init and SqlUtil.init both reach the plugin
        // through getInstance().
        instance = this;
        ConfigUtil.init();
        SqlUtil.init();
        // This is null when no plugin has registered an Economy provider with Bukkit.
        economy = Bukkit.getServicesManager().load(Economy.class);
        playerPoints = (PlayerPoints) Bukkit.getPluginManager().getPlugin("PlayerPoints");
        getCommand("plt").setExecutor(new PlayerTitleCommand());
    }
}
