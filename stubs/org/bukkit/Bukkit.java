package org.bukkit;

import org.bukkit.entity.Player;

/**
 * Stand-in for the Bukkit server API: the server that is running, and its players looked up by name.
 */
public final class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	/**
	 * The online player with this exact name, case ignored, else the first whose name starts
	 * with it, else null.
	 */
	public static Player getPlayer(String name) {
		for(Player p : server.players) {
			if(p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		// Takes the first prefix match in join order, while Bukkit takes the name closest in
		// length.
		for(Player p : server.players) {
			if(p.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return p;
			}
		}
		return null;
	}
}
