// Stand-in for the shaded library's ItemStackUtil, from its callers.
package cn.handyplus.playertitle.lib.util;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStackUtil {
    public static ItemStack itemStackDeserialize(String materialName) {
        return new ItemStack(Material.valueOf(materialName));
    }

    public static Boolean removeItem(PlayerInventory inventory, ItemStack item, int amount) {
        ItemStack[] contents = inventory.getStorageContents();
        int held = 0;
        for (ItemStack stack : contents) {
            held += item.isSimilar(stack) ? stack.getAmount() : 0;
        }
        for (int slot = 0; slot < contents.length && held >= amount && amount > 0; slot++) {
            if (item.isSimilar(contents[slot])) {
                int taken = Math.min(amount, contents[slot].getAmount());
                amount -= taken;
                contents[slot].setAmount(contents[slot].getAmount() - taken);
                inventory.setItem(slot, contents[slot].getAmount() > 0 ? contents[slot] : null);
            }
        }
        return amount <= 0;
    }

    public static ItemMeta getItemMeta(ItemStack itemStack) {
        return itemStack.getItemMeta();
    }

    public static List<String> loreReplaceMap(List<String> loreList, Map<String, String> replaceMap) {
        return loreBatchReplaceMap(loreList, Maps.transformValues(replaceMap, Collections::singletonList), null);
    }

    public static List<String> loreBatchReplaceMap(List<String> loreList, Map<String, List<String>> replaceMap, String emptyText) {
        for (Map.Entry<String, List<String>> entry : replaceMap.entrySet()) {
            String key = "${" + entry.getKey() + "}";
            List<String> values = entry.getValue().isEmpty() ? Collections.singletonList(emptyText) : entry.getValue();
            List<String> out = new ArrayList<>();
            for (String lore : loreList) {
                for (String value : lore.contains(key) ? values : Collections.singletonList(key)) {
                    out.add(lore.replace(key, value));
                }
            }
            loreList = out;
        }
        return loreList;
    }

    public static void hideEnchant(ItemMeta itemMeta) {
        itemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    }

    public static void setCustomModelData(ItemMeta itemMeta, int customModelData) {
        if (customModelData > 0) {
            itemMeta.setCustomModelData(customModelData);
        }
    }
}
