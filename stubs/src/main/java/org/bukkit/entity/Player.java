// Stand-in of the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player
{
  public PlayerInventory inventory = new PlayerInventory(null);
  public Set<String> permissions = new HashSet<>();
  public ItemStack hand = new ItemStack(Material.AIR, (short) 0);
  public GameMode mode = GameMode.SURVIVAL;
  public boolean allowFlight, flying;
  public PlayerInventory getInventory() { return inventory; }
  public boolean hasPermission(String node) { return permissions.contains(node); }
  public ItemStack getItemInHand() { return hand; }
  public GameMode getGameMode() { return mode; }
  public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
  /**
   * Sets flying even without allowFlight, whereas Bukkit throws IllegalArgumentException then.
   */
  public void setFlying(boolean flying) { this.flying = flying; }
}
