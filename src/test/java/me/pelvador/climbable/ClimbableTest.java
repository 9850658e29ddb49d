/*
 * Feeds a token script to the stub Server.main on standard input and checks the allowFlight and
 * flying flags printed after each move. Both tests share one config file under target; the first
 * deletes it before running, and the second writes its own.
 */
package me.pelvador.climbable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class ClimbableTest
{
  Path config = Path.of("target/Climbable/config.yml");

  String run(String steps) throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream moves = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(steps.getBytes()));
    System.setOut(new PrintStream(moves));
    Server.main(new String[] {"target"});
    System.setOut(out);
    // Each printed line shrinks to two initials and a space, so allowFlight=true flying=false
    // becomes "tf ".
    return moves.toString().replaceAll("allowFlight=(.)\\w+ flying=(.)\\w+\\R", "$1$2 ");
  }

  @Test
  public void climbsWithTheDefaultConfig() throws Exception
  {
    Files.deleteIfExists(config);
    assertEquals("ff tt ff tt tt ff tt tt ", run("hold 131 0 block 1 0 0 17 move 0 0 0 permit climbable.canclimb"
        + " move 0 0 0 move 0 5 0 block 0 11 1 17 move 0 10 0 block 0 22 0 106"
        + " move 0 20 0 hold 131 1 move 0 20 0 hold 131 0 block 0 30 0 106 move 0 30 0 mode CREATIVE move 0 5 0"));
    // The plug-in must have written a config where none existed before the run.
    assertTrue(Files.exists(config));
  }

  @Test
  public void keepsReadsAndSavesItsOwnConfig() throws Exception
  {
    Files.createDirectories(config.getParent());
    Files.writeString(config, "# mine\nClimbOn: [4, 9]\nClimbIn: [9]\nHookId: 280\nHookDMG: 3\nBoots: 301\n");
    assertEquals("ff ff tt ", run("permit climbable.canclimb hold 280 3 block 1 0 0 4 move 0 0 0 boots 1 move 0 0 0"
        + " boots 301 move 0 0 0"));
    String saved = Files.readString(config);
    Files.delete(config);
    // The rewritten file must have lost the # comment but kept Boots: 301.
    assertTrue(!saved.contains("#") && saved.contains("Boots: 301"));
  }
}
