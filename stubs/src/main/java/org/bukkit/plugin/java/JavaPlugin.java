// Stand-in of the Bukkit API.
package org.bukkit.plugin.java;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
  public Server server;
  public Path dataFolder;
  FileConfiguration config;
  public void onEnable() {}
  public void onDisable() {}
  public Server getServer() { return server; }
  public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
  Path file() { return dataFolder.resolve("config.yml"); }
  interface Io { void run() throws Exception; }
  void io(Io io)
  {
    try
    {
      io.run();
    }
    catch(Exception e) { throw new RuntimeException(e); }
  }
  public void saveDefaultConfig()
  {
    io(() -> Files.createDirectories(dataFolder));
    if(!Files.exists(file())) io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), file()));
  }
  public FileConfiguration getConfig()
  {
    // No jar defaults are applied, unlike Bukkit's getConfig.
    if(config == null) io(() -> config = new FileConfiguration(new Yaml().load(Files.readString(file()))));
    return config;
  }
  /**
   * Bukkit logs a failed save rather than throwing.
   */
  public void saveConfig() { io(() -> Files.writeString(file(), new Yaml().dump(getConfig().values()))); }
}
