// Stand-in of the Bukkit API.
package org.bukkit.block;

import java.util.List;
import java.util.Map;

import org.bukkit.Material;

/**
 * Block types come from a coordinate map; unmapped coordinates read as air.
 */
public record Block(Map<List<Integer>, Material> world, int x, int y, int z)
{
  public Block getRelative(BlockFace face) { return new Block(world, x + face.x, y + face.y, z + face.z); }
  public Material getType() { return world.getOrDefault(List.of(x, y, z), Material.AIR); }
}
