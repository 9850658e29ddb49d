// Stand-in of the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material getType, short getDurability)
{
  public int getTypeId() { return getType.id; }
}
