// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Data;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

@Data
public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private final Map<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);
    private final Set<ItemFlag> itemFlags = EnumSet.noneOf(ItemFlag.class);
    private Integer customModelData;

    /**
     * Ignores the level-cap flag; Bukkit rejects over-max levels when it is false.
     */
    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        enchants.put(enchantment, level);
    }

    public void addItemFlags(ItemFlag... flags) {
        Collections.addAll(itemFlags, flags);
    }
}
