package org.bukkit.command;

/**
 * Stand-in for the Bukkit server API: a player or the console, who runs commands and gets messages.
 */
public interface CommandSender {

	String getName();

	void sendMessage(String message);

	boolean hasPermission(String permission);
}
