package me.mibeRix.aFreeze;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Listener that keeps a frozen player where FreezeCmd built the cage, which is where the
 * unfreeze looks for it.
 */
public class FreezeEvent implements Listener {

	public Main pl;
	
	public FreezeEvent(Main pl) {
		this.pl=pl;
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		// Only names on the frozen list are held. Everyone else moves freely.
		if(pl.frozen.contains(e.getPlayer().getName())) {
			// Cancelling leaves the player where the cage was built; the move never happens.
			e.setCancelled(true);
		}
	}
}
