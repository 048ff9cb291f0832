// Stand-in for Bukkit's Material: a few of the server's materials.
package org.bukkit;

public enum Material {
    AIR, PAPER, DIAMOND
}
