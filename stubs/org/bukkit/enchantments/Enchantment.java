// Stand-in for Bukkit's Enchantment: the two the title cards carry.
package org.bukkit.enchantments;

public enum Enchantment {
    DURABILITY, LURE
}
