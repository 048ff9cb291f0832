// Stand-in for Bukkit's ItemStack: a type, an amount and a meta (none for AIR).
package org.bukkit.inventory;

import java.util.Objects;

import lombok.Data;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

@Data
public class ItemStack {
    private final Material type;
    private int amount;
    /**
     * getItemMeta gives this object, not Bukkit's copy, so edits need no setItemMeta.
     */
    private ItemMeta itemMeta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
        this.itemMeta = type == Material.AIR ? null : new ItemMeta();
    }

    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type && Objects.equals(itemMeta, other.itemMeta);
    }
}
