/*
 * Handles the freeze and ss commands as a toggle. A permitted player names an online target. The
 * target is then either added to the plugin's frozen list and boxed into a shell of glass blocks,
 * or removed from that list and the shell is taken down. Whether the target's name is already in
 * the frozen collection on the Main instance decides which way the toggle goes. All text sent to
 * players comes from messages.yml through ConfigManager, with & turned into the § colour prefix.
 * Building and removal use the same 34 block offsets around the target, so removal only finds the
 * shell while the target stays in the block they were centred on.
 */
package me.mibeRix.aFreeze;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Command executor whose one method does every check, message and block edit inline, with no
 * helper methods between them.
 */
public class FreezeCmd implements CommandExecutor {

	/**
	 * Plugin instance whose frozen collection holds the names of frozen players; onCommand both
	 * reads and changes that collection.
	 */
	public Main pl;
	
	/**
	 * Takes the plugin instance so onCommand can reach its frozen collection; nothing else is set
	 * up here.
	 */
	public FreezeCmd(Main pl) {
		this.pl=pl;
	}
	
	
	public int amount = 1;
	
	/**
	 * Walks a chain of checks: command name, sender type and permission, argument count, target
	 * lookup, then target bypass. Each failed check ends in its own message, except the sender
	 * check, which ends silently. The method always returns true, so Bukkit never falls back to
	 * printing the command's usage text; the Usage message from messages.yml covers that case
	 * instead.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Any command name other than freeze or ss, with case ignored, gets the hard-coded message
		// below rather than one from messages.yml; both accepted names then share one code path.
		if(!cmd.getName().equalsIgnoreCase("freeze")&&!cmd.getName().equalsIgnoreCase("ss")) {
			sender.sendMessage("§cYou have to be a player to run this command!");
		}else {
				// Console senders and players without afreeze.freeze fall through to the final
				// return with no reply at all.
				if(sender instanceof Player && sender.hasPermission("afreeze.freeze")) {
					// Exactly one argument, the target name, is accepted; zero arguments, or two
					// or more, get the Usage message.
					if(args.length==1) {
						// The lookup is repeated for each check; a null result means no online
						// player matched the argument and yields NotOnline.
						if(Bukkit.getPlayer(args[0]) != null) {
							if(Bukkit.getPlayer(args[0]).isOnline()) {
								// The name stored below is p.getName(), the name the server
								// resolved, not the raw argument, so frozen entries use the
								// player's actual name.
								Player p = Bukkit.getPlayer(args[0]);
								// Ops and holders of afreeze.bypass are out of reach both ways:
								// neither freeze nor unfreeze runs for them, and the sender gets
								// the Bypass message.
								if(!(p.hasPermission("afreeze.bypass")||p.isOp())) {
									// If the name is present in frozen this branch unfreezes; if
									// it is absent the else branch freezes.
									if(pl.frozen.contains(p.getName())) {
										pl.frozen.remove(p.getName());
										// %target% in YouHaveUnFrozen is replaced with the
										// target's name. replaceAll takes a regex, but neither &
										// nor %target% has special meaning there, so both act as
										// plain text.
										sender.sendMessage(ConfigManager.get("messages.yml").getString("YouHaveUnFrozen").replaceAll("&", "§").replaceAll("%target%", p.getName()));
										// When ClearTextBeforeMessage is true, 30 blank lines push
										// the target's earlier chat out of view before the
										// UnFreezed lines arrive.
										if(ConfigManager.get("messages.yml").getBoolean("ClearTextBeforeMessage")) {
											for(int i1=0;i1<30;i1++) {
												p.sendMessage("");
											}
										}
										// Each entry of the UnFreezed list reaches the target as
										// its own chat line; an empty list sends nothing.
										for(String message : ConfigManager.get("messages.yml").getStringList("UnFreezed")) {
											p.sendMessage(message.replaceAll("&", "§"));
										}
										
										
										
										
										pl.frozen.remove(p.getName());
										
										// remove the red glass cage around the player
										Location loc1 = p.getLocation().add(1, -1, 0);
										  // Removal requires both the type and data value 14.
										  // Glass with any other data value near the player stays,
										  // while matching glass is removed whether or not this
										  // command placed it. This first group covers the floor
										  // layer one block below the feet, all nine columns with
										  // the centre included.
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  // Each offset is applied to a fresh p.getLocation()
										  // because Location.add changes the object it is called
										  // on; adding to the previous loc1 instead would stack
										  // the offsets.
										  loc1 = p.getLocation().add(-1, -1, 0);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  // Block coordinates floor the fractional position. A
										  // player at x = -5.7 with offset -1 lands at -6.7, which
										  // is block -7, the block beside the player's own block
										  // -6.
										  loc1 = p.getLocation().add(0, -1, 0);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(0, -1, 1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  
										  
										  
										  loc1 = p.getLocation().add(0, -1, -1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  
										  loc1 = p.getLocation().add(1, -1, 1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  
										  loc1 = p.getLocation().add(1, -1, -1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  
										  
										  
										  loc1 = p.getLocation().add(-1, -1, 1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  
										  loc1 = p.getLocation().add(-1, -1, -1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  
										  
										  // The body layers at y+0 and y+1 use only the eight
										  // surrounding columns; the centre column, where the
										  // player stands, is never touched.
										  loc1 = p.getLocation().add(1, 0, 0);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(-1, 0, 0);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(0, 0, 1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(0, 0, -1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(1, 0, 1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(1, 0, -1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(-1, 0, 1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(-1, 0, -1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  
										  
										  
										  // Second body layer, with the same eight columns as the
										  // layer at the feet.
										  loc1 = p.getLocation().add(1, 1, 0);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(-1, 1, 0);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(0, 1, 1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(0, 1, -1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(1, 1, 1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(1, 1, -1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(-1, 1, 1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(-1, 1, -1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  
										  
										  // Ceiling layer two blocks above the feet, all nine
										  // columns including the one over the head. Together the
										  // four layers give 9 + 8 + 8 + 9 = 34 positions, the
										  // same set the freeze branch fills.
										  loc1 = p.getLocation().add(1, 2, 0);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(-1, 2, 0);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(0, 2, 0);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(0, 2, 1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(0, 2, -1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(1, 2, 1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(1, 2, -1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(-1, 2, 1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  loc1 = p.getLocation().add(-1, 2, -1);
										  if(loc1.getBlock().getType() == Material.STAINED_GLASS)
										  {
											  if(loc1.getBlock().getData() == 14)
											  {
										     loc1.getBlock().setType(Material.AIR);
	
										  }
										  }
										  
									}else {
										// The name goes into frozen before any block is placed, so
										// the state flips even when every spot is already occupied
										// and no glass appears.
										pl.frozen.add(p.getName());
										// The same 30-line clear as in the unfreeze branch, run
										// here before the sender's confirmation and the Frozen
										// lines.
										if(ConfigManager.get("messages.yml").getBoolean("ClearTextBeforeMessage")) {
											for(int i1=0;i1<30;i1++) {
												p.sendMessage("");
											}
										}
										// YouHaveFrozen goes to the sender with the target's name
										// filled in; the target instead receives every line of the
										// Frozen list.
										sender.sendMessage(ConfigManager.get("messages.yml").getString("YouHaveFrozen").replaceAll("&", "§").replaceAll("%target%", p.getName()));
										for(String message : ConfigManager.get("messages.yml").getStringList("Frozen")) {
											p.sendMessage(message.replaceAll("&", "§"));
										}
										
										
										
										// build a red glass cage around the player in empty spots
										Location loc = p.getLocation().add(1, 0, 0);
										// Only a block whose type is exactly AIR is replaced; any
										// other block, liquids and plants included, stays and
										// leaves that spot of the shell as it was.
										if(loc.getBlock().getType() == Material.AIR) {
											// Placement takes two calls, the type and then data
											// value 14. Removal looks for both, so a block given
											// only the type would not be cleared on unfreeze.
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
							
										
										loc = p.getLocation().add(1, 1, 0);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										
										loc = p.getLocation().add(-1, 0, 0);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
									
										
										loc = p.getLocation().add(-1, 1, 0);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										
										
										
										// Walls at y+0 and y+1 are filled in pairs, one column per
										// pair, across the eight columns around the player; the
										// player's own column stays open for the body.
										loc = p.getLocation().add(0, 0, 1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(0, 1, 1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										
										loc = p.getLocation().add(0, 0, -1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(0, 1, -1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										
										
										loc = p.getLocation().add(1, 0, 1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(1, 1, 1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										
										loc = p.getLocation().add(-1, 0, -1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(-1, 1, -1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										
										
										loc = p.getLocation().add(-1, 0, 1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(-1, 1, 1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										
										
										loc = p.getLocation().add(1, 0, -1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(1, 1, -1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										
										
										
										
										
										// Floor layer, nine columns under the feet. A player
										// standing at y = 64.0 gets their floor at block y 63, and
										// if that block is air it becomes glass.
										loc = p.getLocation().add(0, -1, 0);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(1, -1, 0);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										
										loc = p.getLocation().add(-1, -1, 0);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
									
										
										loc = p.getLocation().add(0, -1, 1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										
										
										loc = p.getLocation().add(0, -1, -1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(1, -1, 1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(-1, -1, -1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(1, -1, -1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(-1, -1, 1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										
										
										
										
										
										// Ceiling layer at y+2, nine columns; with the walls at
										// y+0 and y+1 it encloses the two blocks a standing player
										// occupies.
										loc = p.getLocation().add(0, 2, 1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										
										
										loc = p.getLocation().add(0, 2, -1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(0, 2, 0);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(1, 2, 1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(-1, 2, 0);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(-1, 2, -1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(-1, 2, 1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(1, 2, -1);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
										loc = p.getLocation().add(-1, 2, 0);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
									
										
										loc = p.getLocation().add(1, 2, 0);
										if(loc.getBlock().getType() == Material.AIR) {
											p.getLocation().getWorld().getBlockAt(loc).setType(Material.STAINED_GLASS);
											p.getLocation().getWorld().getBlockAt(loc).setData((byte)14);
										}
										
									
									// center the player on the block inside the cage
									Location tp = p.getLocation().add(0, -1, 0).getBlock().getLocation().add(0.5,1,0.5);
									// Moves the target to the centre of their block. The block one
									// below the feet gives whole-number coordinates, and then +0.5
									// is added on x and z and +1 on y. Player at (10.3, 64.0,
									// -5.7) gives the block below at (10, 63, -6) and a teleport
									// to (10.5, 64.0, -5.5); a player at y 64.4 also lands at
									// 64.0. The block x, y and z stay the same, so the shell built
									// around the old position still surrounds the new one. This
									// runs only when freezing.
									p.teleport(tp);
					
								}
								}else {
									// The Bypass message goes to the sender only; the target is
									// neither told nor changed.
									sender.sendMessage(ConfigManager.get("messages.yml").getString("Bypass").replaceAll("&", "§"));
								}
							}else {
								// The player was found but isOnline() is false; this gets the same
								// NotOnline text as a failed lookup.
								sender.sendMessage(ConfigManager.get("messages.yml").getString("NotOnline").replaceAll("&", "§"));
							}
						}else {
							// No player matched args[0].
							sender.sendMessage(ConfigManager.get("messages.yml").getString("NotOnline").replaceAll("&", "§"));
						}
					}else {
						// Usage text for any argument count other than one.
						sender.sendMessage(ConfigManager.get("messages.yml").getString("Usage").replaceAll("&", "§"));
					}
				}
			}
		return true;
	}

}
