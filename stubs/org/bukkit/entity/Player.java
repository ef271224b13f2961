package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for the Bukkit server API: a player who stands somewhere and prints every message it gets as "[NAME] text".
 */
public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final Collection<String> permissions;
	private Location location;

	public Player(String name, Location location, boolean op, Collection<String> permissions) {
		this.name = name;
		this.location = location;
		this.op = op;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean isOnline() {
		return Bukkit.getServer().players.contains(this);
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		// Any op passes, while Bukkit applies plugin.yml permission defaults, which can deny ops.
		return op || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/** A new copy each time, so a caller may add to it. */
	public Location getLocation() {
		return location.clone();
	}

	public void teleport(Location to) {
		location = to.clone();
	}
}
