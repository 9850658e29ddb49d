// Stand-in of a Bukkit server, its own plug-in manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
  final Map<Method, Listener> handlers = new HashMap<>();
  /**
   * Returns the server itself as its own plug-in manager, unlike Bukkit, where getPluginManager
   * gives a separate PluginManager.
   */
  public Server getPluginManager() { return this; }
  public void registerEvents(Listener listener, JavaPlugin plugin)
  {
    for(Method m : listener.getClass().getMethods())
    {
      if(m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
    }
  }
  void callEvent(Object event) throws Exception
  {
    for(Method m : handlers.keySet())
    {
      if(m.getParameterTypes()[0].isInstance(event)) m.invoke(handlers.get(m), event);
    }
  }
  /**
   * Bukkit's Server has no main; this one enables the plug-in named in plugin.yml, then replays
   * standard-input commands as player state and moves.
   */
  public static void main(String[] args) throws Exception
  {
    Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
    Server server = plugin.server = new Server();
    plugin.dataFolder = Path.of(args[0], description.get("name"));
    plugin.onEnable();
    Map<List<Integer>, Material> world = new HashMap<>();
    Player p = new Player();
    Block at = new Block(world, 0, 0, 0);
    Scanner in = new Scanner(System.in);
    while(in.hasNext())
    {
      switch(in.next())
      {
        case "block" -> world.put(List.of(in.nextInt(), in.nextInt(), in.nextInt()), Material.getMaterial(in.nextInt()));
        case "hold" -> p.hand = new ItemStack(Material.getMaterial(in.nextInt()), in.nextShort());
        case "boots" -> p.inventory = new PlayerInventory(new ItemStack(Material.getMaterial(in.nextInt()), (short) 0));
        case "permit" -> p.permissions.add(in.next());
        case "mode" -> p.mode = GameMode.valueOf(in.next());
        case "move" ->
        {
          Block to = new Block(world, in.nextInt(), in.nextInt(), in.nextInt());
          server.callEvent(new PlayerMoveEvent(p, new Location(at), new Location(at = to)));
          System.out.println("allowFlight=" + p.allowFlight + " flying=" + p.flying);
        }
      }
    }
    plugin.onDisable();
  }
}
