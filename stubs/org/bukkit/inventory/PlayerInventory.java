// Stand-in for Bukkit's PlayerInventory: 36 storage slots and an off hand, AIR when empty.
package org.bukkit.inventory;

import java.util.Arrays;

import lombok.Getter;
import lombok.Setter;
import org.bukkit.Material;

@Getter
public class PlayerInventory {
    private final ItemStack[] storageContents = new ItemStack[36];
    @Setter
    private ItemStack itemInOffHand = new ItemStack(Material.AIR);

    public void setItem(int slot, ItemStack item) {
        storageContents[slot] = item;
    }

    /**
     * No stack-size cap, and a full inventory drops the item; Bukkit returns leftovers.
     */
    public void addItem(ItemStack item) {
        int slot = 0;
        while (slot < 36 && !item.isSimilar(storageContents[slot])) {
            slot++;
        }
        if (slot < 36) {
            storageContents[slot].setAmount(storageContents[slot].getAmount() + item.getAmount());
        } else if ((slot = Arrays.asList(storageContents).indexOf(null)) >= 0) {
            storageContents[slot] = item;
        }
    }
}
