package me.pelvador.climbable;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin that lets permitted players holding the hook fly while next to or inside configured
 * blocks.
 */
public class Climbable extends JavaPlugin implements Listener
{ 
  //Array of climbable block types
  ArrayList<Material> climbOn = new ArrayList<Material>();
  ArrayList<Material> climbIn = new ArrayList<Material>();
  //Type of item used for climbing in hand
  Material hook;
  //Durability of hook that it has to be on
  int dmg;
  
  @Override
  public void onEnable()
  {
    //Write the default config file if it does not exist
    saveDefaultConfig();
    
    //Add Climbable blocks to an array to check against
    for(int i : getConfig().getIntegerList("ClimbOn"))
    {
      climbOn.add(Material.getMaterial(i));
      getLogger().log(Level.INFO, "Ninjas can climb on " + Material.getMaterial(i));      
    }  
    
    for(int i : getConfig().getIntegerList("ClimbIn"))
    {
      climbIn.add(Material.getMaterial(i));      
    }
    
    //Set hook type to an int pulled from config
    hook = Material.getMaterial(getConfig().getInt("HookId"));
    
    //Set hook damage to an int pulled from config
    dmg = getConfig().getInt("HookDMG");
    
    
    for(Material m : climbOn)
    {
      getLogger().log(Level.INFO, "Ninjas can climb on " + m);
    }
    for(Material m : climbIn)
    {
      getLogger().log(Level.INFO, "Ninjas can climb in " + m);
    }
    //Register listeners
    getServer().getPluginManager().registerEvents(this, this);  
  }
  @Override
  public void onDisable()
  {
    //Save config file
    saveConfig();
    getLogger().log(Level.INFO, "Climbable disabled");
  }
  /**
   * Runs on every move, so the Boots setting is read from config each time.
   */
  @EventHandler
  public void onPlayerMoveEvent(final PlayerMoveEvent event) //When a player moves this event is triggered
  {
    boolean checkBoots = true;
    Player p = event.getPlayer();
    
    //Get the required boot type from config, -1 disables the boot check
    int bootID = getConfig().getInt("Boots");
    
    if(bootID == -1)
    {
      checkBoots = false;
    }
    
    
    ItemStack boots = p.getInventory().getBoots();
    // Passes when the boot check is off. With it on, a player wearing no boots fails.
    boolean bootCheck = !checkBoots || (boots != null && boots.getTypeId() == bootID);
    
    //Short hand check for conditions that must apply to each case. Checking player has permission and the target block differs from the origin block
    if(p.hasPermission("climbable.canclimb") && event.getTo().getBlock() != event.getFrom().getBlock())
    {
      //Grab all blocks we need for our conditions
      Block b = event.getTo().getBlock();
      // Block at head height. Its sides and the block above it are checked along with the sides of
      // the feet block.
      Block b1 = event.getTo().getBlock().getRelative(BlockFace.UP);
      boolean fall = true;
      for(Material m : climbOn)
      {
        // The held item must match both the hook type and the exact configured durability.
        if(p.getItemInHand().getType().equals(hook) && p.getItemInHand().getDurability() == dmg && bootCheck)
        {
          //Check to see if the player is next to a climbable block
          if(b.getRelative(BlockFace.EAST).getType().equals(m) 
              || b.getRelative(BlockFace.WEST).getType().equals(m) 
              || b.getRelative(BlockFace.NORTH).getType().equals(m) 
              || b.getRelative(BlockFace.EAST).getType().equals(m) 
              || b.getRelative(BlockFace.SOUTH).getType().equals(m)
              
              || b1.getRelative(BlockFace.EAST).getType().equals(m) 
              || b1.getRelative(BlockFace.WEST).getType().equals(m) 
              || b1.getRelative(BlockFace.NORTH).getType().equals(m) 
              || b1.getRelative(BlockFace.SOUTH).getType().equals(m)
              || b1.getRelative(BlockFace.UP).getType().equals(m))
          {
            // Flight must be allowed before setFlying(true), since Bukkit refuses to set flying on
            // a player who may not fly.
            p.setAllowFlight(true);
            p.setFlying(true);
            fall = false;           
          }
        } 
      }
      // ClimbIn blocks are only checked when no ClimbOn block next to the player matched.
      if(p.getItemInHand().getType().equals(hook) && p.getItemInHand().getDurability() == dmg && bootCheck
          && fall)
      {
        for(Material m : climbIn)
        {
          if(event.getTo().getBlock().getType().equals(m))
          {
            p.setAllowFlight(true);
            p.setFlying(true);
            fall = false;
          }
        }
      }
      // Only survival players lose flight here, so creative players keep theirs. fall stays true
      // only when neither the ClimbOn nor the ClimbIn check matched.
      if(fall && p.getGameMode().equals(GameMode.SURVIVAL))
      {
        p.setFlying(false);
        p.setAllowFlight(false);
      }
    }
  }
}
