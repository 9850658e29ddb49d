// Stand-in of the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
  public Server server;
  public File dataFolder;
  FileConfiguration config;
  public void onEnable() {}
  public void onDisable() {}
  public Server getServer() { return server; }
  public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
  File file() { return new File(dataFolder, "config.yml"); }
  public void saveDefaultConfig()
  {
    dataFolder.mkdirs();
    try
    {
      if(!file().exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file().toPath());
    }
    catch(Exception e) { throw new RuntimeException(e); }
  }
  public FileConfiguration getConfig()
  {
    if(config == null) try(FileReader in = new FileReader(file()))
    {
      config = new FileConfiguration(new Yaml().load(in));
    }
    catch(Exception e) { throw new RuntimeException(e); }
    return config;
  }
  public void saveConfig()
  {
    try(FileWriter out = new FileWriter(file()))
    {
      new Yaml().dump(getConfig().values(), out);
    }
    catch(Exception e) { throw new RuntimeException(e); }
  }
}
