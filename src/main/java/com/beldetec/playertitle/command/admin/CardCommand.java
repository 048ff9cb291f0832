/*
 * Admin subcommand that builds paper title-card items and hands them out. The create branch looks
 * up a title by id and fills the configured lore with its id, name, description, expiry and buff
 * lines. It encodes the title id and day count as hidden DURABILITY and LURE enchantment levels on
 * the card. The random branch instead encodes a buy type id and the day count. Argument checks and
 * item building run in an async task, and each finished item is added to an inventory by a
 * follow-up task scheduled on the main thread.
 */
package com.beldetec.playertitle.command.admin;

import cn.handyplus.playertitle.lib.api.MessageApi;
import cn.handyplus.playertitle.lib.command.IHandyCommandEvent;
import cn.handyplus.playertitle.lib.util.AssertUtil;
import cn.handyplus.playertitle.lib.util.BaseUtil;
import cn.handyplus.playertitle.lib.util.ItemStackUtil;

import com.google.common.collect.Maps;
import com.beldetec.playertitle.PlayerTitle;
import com.beldetec.playertitle.constants.BuyTypeEnum;
import com.beldetec.playertitle.entity.TitleList;
import com.beldetec.playertitle.service.TitleBuffService;
import com.beldetec.playertitle.service.TitleListService;
import com.beldetec.playertitle.util.ConfigUtil;
import com.beldetec.playertitle.util.TitleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * 称号卡命令
 */
public class CardCommand implements IHandyCommandEvent {

    /**
     * 获取主命令
     *
     * @return 主命令
     */
    @Override
    public String command() {
        return "card";
    }

    /**
     * 获取权限
     *
     * @return 权限
     */
    @Override
    public String permission() {
        return "playerTitle.card";
    }

    /**
     * 子类执行方法
     *
     * @param sender  命令执行者
     * @param command 命令
     * @param label   标签
     * @param args    参数
     */
    @Override
    public void onCommand(CommandSender sender, Command command, String label, String[] args) {
        // args[1] selects the branch in the switch below, so fewer than two arguments are
        // rejected.
        AssertUtil.notTrue(args.length < 2, sender, BaseUtil.getLangMsg("paramFailureMsg"));
        // The cast on the next line and the default recipient of both branches rely on the sender
        // being a player.
        AssertUtil.notPlayer(sender, BaseUtil.getLangMsg("noPlayerFailureMsg"));
        Player player = (Player) sender;
        // The rest runs in an asynchronous task, off the server's main thread; cards are given on the main thread.
        new BukkitRunnable() {
            @Override
            public void run() {
                switch (args[1]) {
                    case "create":
                        // create expects the title id, the day count and the stack size in args[2]
                        // to args[4], plus an optional recipient name in args[5]. A day count of 0
                        // is shown as perpetual in the lore.
                        if (args.length < 5) {
                            sender.sendMessage(BaseUtil.getLangMsg("paramFailureMsg"));
                            return;
                        }
                        Integer titleId = AssertUtil.isNumericToInt(args[2], sender,
                                BaseUtil.getLangMsg("amountFailureMsg"));
                        Integer day = AssertUtil.isNumericToInt(args[3], sender,
                                BaseUtil.getLangMsg("amountFailureMsg"));
                        Integer num = AssertUtil.isNumericToInt(args[4], sender,
                                BaseUtil.getLangMsg("amountFailureMsg"));
                        //无限制服控
                        if (!BaseUtil.getPermission()){
                            // Without BaseUtil.getPermission, title ids at or above the count from
                            // findOneHundredCount are refused, and a count of 0 or less disables
                            // this cap. For example, a count of 100 rejects ids 100 and 150 but
                            // lets 99 through.
                            Integer id = TitleListService.getInstance().findOneHundredCount();
                            if (id > 0 && titleId >= id) {
                                sender.sendMessage(BaseUtil.getLangMsg("currlimig"));
                                return;
                            }
                        }
                        // 查询当前称号
                        TitleList titleList = TitleListService.getInstance().findById(titleId);
                        // An unknown title id ends the command with the no-title message before
                        // any item is built.
                        if (titleList == null) {
                            sender.sendMessage(BaseUtil.getLangMsg("changeItem.noTitleFailuerMsg"));
                            return;
                        }
                        // 设置称号 buff
                        titleList.setTitleBuffs(TitleBuffService.getInstance().findByTitleId(titleList.getId()));
                        ItemStack itemStack = new ItemStack(Material.PAPER);
                        ItemMeta itemMeta = ItemStackUtil.getItemMeta(itemStack);
                        // The display name is the titleCard language prefix followed by the title
                        // name with its color codes applied.
                        itemMeta.setDisplayName(BaseUtil.getLangMsg("changeItem.titleCard")
                                + BaseUtil.replaceChatColor(titleList.getTitleName()));
                        List<String> loreList = ConfigUtil.LANG_CONFIG.getStringList("changeItem."
                                + "titleCardLore");
                        // Lore placeholders are filled in two passes. First the single values from
                        // getReplaceLoreMap are applied. Then the buff key is expanded into the
                        // lines built from the buffs loaded onto the title just above, with the
                        // not language text passed to loreBatchReplaceMap.
                        Map<String, String> replaceLoreMap = getReplaceLoreMap(titleList, day);
                        Map<String, List<String>> replaceBatchMap = new HashMap<>();
                        replaceBatchMap.put("buff", TitleUtil.getBuff(titleList.getTitleBuffs()));
                        loreList = ItemStackUtil.loreReplaceMap(loreList, replaceLoreMap);
                        loreList = ItemStackUtil.loreBatchReplaceMap(loreList, replaceBatchMap,
                                BaseUtil.getLangMsg("not"));
                        itemMeta.setLore(BaseUtil.replaceChatColor(loreList, true));
                        // The card carries its data in enchantment levels, with the true flag
                        // allowing levels beyond the normal limit, and the enchantments are then
                        // hidden. For example, create 7 30 1 gives DURABILITY 7 and LURE 30.
                        itemMeta.addEnchant(Enchantment.DURABILITY, titleId, true);
                        itemMeta.addEnchant(Enchantment.LURE, day, true);
                        ItemStackUtil.hideEnchant(itemMeta);
                        // Custom model data is read per title from the material config under the
                        // key made of the title id followed by _custom-model-data.
                        int customModelDataId = ConfigUtil.MATERIAL_CONFIG.getInt(titleList.getId() + "_custom-model-data");
                        ItemStackUtil.setCustomModelData(itemMeta, customModelDataId);
                        itemStack.setItemMeta(itemMeta);
                        // The stack size is the parsed count, and this same stack object is handed
                        // to the main-thread task.
                        itemStack.setAmount(num);
                        // 生成卡片
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                // A sixth argument names the recipient. If that player is not
                                // online, getPlayer returns null and no card is given and no
                                // message is sent.
                                if (args.length > 5) {
                                    Player targetPlayer = Bukkit.getPlayer(args[5]);
                                    if (targetPlayer != null) {
                                        targetPlayer.getInventory().addItem(itemStack);
                                        targetPlayer.sendMessage(BaseUtil.getLangMsg("succeedMsg"));
                                    }
                                } else {
                                    // Without a named recipient, the card goes to the command
                                    // sender.
                                    player.getInventory().addItem(itemStack);
                                    player.sendMessage(BaseUtil.getLangMsg("succeedMsg"));
                                }
                            }
                        }.runTask(PlayerTitle.getInstance());
                        break;
                    case "random":
                        // random expects a buy type name in args[2] and a day count in args[3]. It
                        // encodes the buy type rather than a specific title.
                        if (args.length < 4) {
                            sender.sendMessage(BaseUtil.getLangMsg("paramFailureMsg"));
                            return;
                        }
                        // 卡片过期时间
                        Integer day2 = AssertUtil.isNumericToInt(args[3], sender, BaseUtil.getLangMsg("amountFailureMsg"));
                        // An unknown buy type name comes back as null and is reported to the
                        // player with the rejected text appended.
                        BuyTypeEnum buyType = BuyTypeEnum.getEnum(args[2]);
                        if (buyType == null) {
                            MessageApi.sendMessage(player, BaseUtil.getLangMsg("buyTypeFailureMsg") + " "
                                    + args[2]);
                            return;
                        }
                        // title
                        String buyTypeName = ": " + BaseUtil.getLangMsg("buyType." + buyType.getBuyType());
                        // The buy type's numeric id is what this card stores, and its localized
                        // name follows ': ' in the display name.
                        Integer buyTypeId = buyType.getBuyTypeId();
                        ItemStack itemStack2 = new ItemStack(Material.PAPER);
                        // This branch reads the meta directly instead of through
                        // ItemStackUtil.getItemMeta, so a null meta ends the task without a
                        // message.
                        ItemMeta itemMeta2 = itemStack2.getItemMeta();
                        // meta 为空
                        if (itemMeta2 == null) {
                            return;
                        }
                        itemMeta2.setDisplayName(BaseUtil.getLangMsg("randomCard.titleCard") + buyTypeName);
                        // lore
                        List<String> loreList2 = new ArrayList<>();
                        List<String> titleCardLore = ConfigUtil.LANG_CONFIG.getStringList("randomCard.titleCardLore");
                        for (String lore : titleCardLore) {
                            // Each lore line has ${expirationTime} replaced by the day count
                            // followed by the shop.day text, or by the perpetual text when the
                            // count is 0. For example, 15 becomes 15 plus the day text.
                            String newDay = day2 != 0 ? (day2 + BaseUtil.getLangMsg("shop.day"))
                                    : BaseUtil.getLangMsg("perpetual");
                            lore = lore.replace("${expirationTime}", newDay);
                            loreList2.add(lore);
                        }
                        // 插入
                        itemMeta2.setLore(BaseUtil.replaceChatColor(loreList2, false));
                        // As in create, DURABILITY holds the number the card carries, here the buy
                        // type id, and LURE holds the day count.
                        itemMeta2.addEnchant(Enchantment.DURABILITY, buyTypeId, true);
                        itemMeta2.addEnchant(Enchantment.LURE, day2, true);
                        ItemStackUtil.hideEnchant(itemMeta2);
                        // Every random card uses one custom model data key, whatever its buy type.
                        int customModelDataId2 = ConfigUtil.MATERIAL_CONFIG.getInt("randomCard.custom-model-data");
                        ItemStackUtil.setCustomModelData(itemMeta2, customModelDataId2);
                        itemStack2.setItemMeta(itemMeta2);
                        // 生成
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                // Random cards have no recipient argument and are only ever given
                                // to the sender.
                                player.getInventory().addItem(itemStack2);
                                player.sendMessage(BaseUtil.getLangMsg("succeedMsg"));
                            }
                        }.runTask(PlayerTitle.getInstance());
                        break;
                    default:
                        // Any other value in args[1] gets the type-failure message.
                        sender.sendMessage(BaseUtil.getLangMsg("typeFailureMsg"));
                        break;
                }
            }
        }.runTaskAsynchronously(PlayerTitle.getInstance());
    }

    /**
     * 获取替换 lore 数据
     *
     * @param titleList titleList
     * @param day       day
     * @return Map
     */
    private Map<String, String> getReplaceLoreMap(TitleList titleList, Integer day) {
        // Builds the single-value placeholders for the create lore. The description becomes an
        // empty string when it is null. The expiration time is the day count plus the shop.day
        // text, or the perpetual text when the day count is 0, so 30 days yields 30 followed by
        // the day text.
        Map<String, String> map = Maps.newHashMapWithExpectedSize(3);
        // id、titleName、description、expirationTime
        map.put("id", titleList.getId().toString());
        map.put("titleName", titleList.getTitleName());
        map.put("description", titleList.getDescription() != null ? titleList.getDescription() : "");
        map.put("expirationTime", (day != 0 ? (day + BaseUtil.getLangMsg("shop.day")) : BaseUtil.getLangMsg("perpetual")));
        return map;
    }

}
