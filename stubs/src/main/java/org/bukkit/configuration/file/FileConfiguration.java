// Stand-in of the Bukkit API.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public record FileConfiguration(Map<String, Object> values)
{
  /**
   * A non-integer value throws here, whereas Bukkit returns 0.
   */
  public int getInt(String key) { return (int) values.getOrDefault(key, 0); }
  public List<Integer> getIntegerList(String key) { return (List<Integer>) values.getOrDefault(key, List.of()); }
}
