// Stand-in of the Bukkit API.
package org.bukkit;

public enum Material
{
  /**
   * Only eight materials, unlike Bukkit's many.
   */
  AIR(0), STONE(1), COBBLESTONE(4), LOG(17), VINE(106), TRIPWIRE_HOOK(131), STICK(280), LEATHER_BOOTS(301);
  public final int id;
  Material(int id) { this.id = id; }
  public static Material getMaterial(int id)
  {
    for(Material m : values())
    {
      if(m.id == id) return m;
    }
    return null;
  }
}
