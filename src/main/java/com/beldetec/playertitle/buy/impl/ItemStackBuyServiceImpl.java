/*
 * Pays for a title with items. The title's stored item string is deserialized into a template
 * stack, and the title's amount of matching items is removed from the player's inventory. Only
 * after that is the title granted through the shared addPlayerTitle. Each refusal sends a language
 * message to the player and returns false without granting anything.
 */
package com.beldetec.playertitle.buy.impl;

import cn.handyplus.playertitle.lib.constants.VersionCheckEnum;
import cn.handyplus.playertitle.lib.util.BaseUtil;
import cn.handyplus.playertitle.lib.util.ItemStackUtil;

import com.beldetec.playertitle.buy.IBuyService;
import com.beldetec.playertitle.entity.TitleList;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * @description 购买 ItemStack
 */
public class ItemStackBuyServiceImpl implements IBuyService {

    @Override
    public boolean buy(Player player, TitleList titleList) {
        ItemStack itemStack = ItemStackUtil.itemStackDeserialize(titleList.getItemStack());
        PlayerInventory playerInventory = player.getInventory();
        // 副手判断
        if (VersionCheckEnum.getEnum().getVersionId() > VersionCheckEnum.V_1_8.getVersionId()
                && playerInventory.getItemInOffHand().isSimilar(itemStack)) {
            // On server versions above 1.8, which have an off-hand slot, holding a matching item
            // in the off hand blocks the purchase before any item is removed.
            player.sendMessage(BaseUtil.getLangMsg("shop.noItemInOffHand"));
            return false;
        }
        // 删除物品
        Boolean removeItemRst = ItemStackUtil.removeItem(playerInventory, itemStack, titleList.getAmount());
        // A false result from removeItem is treated as not having enough matching items.
        if (!removeItemRst) {
            player.sendMessage(BaseUtil.getLangMsg("shop.notSufficientFunds"));
            return false;
        }
        // 添加称号
        return this.addPlayerTitle(player, titleList);
    }

}
