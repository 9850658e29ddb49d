// Stand-in of the Bukkit API.
package org.bukkit.inventory;

public record PlayerInventory(ItemStack getBoots) {}
