// Stand-in of the Bukkit API.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public record FileConfiguration(Map<String, Object> values)
{
  public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
  @SuppressWarnings("unchecked")
  public List<Integer> getIntegerList(String key) { return values.get(key) instanceof List l ? l : List.of(); }
}
