package org.bukkit.command;

/**
 * Stand-in for the Bukkit server API: what runs a plugin's command.
 */
public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
