package org.bukkit.command;

/**
 * Stand-in for the Bukkit server API: a command that plugin.yml declares, run by the executor that the plugin sets.
 */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// Bukkit first checks the permission from plugin.yml, which this stub never does.
		boolean handled = executor.onCommand(sender, this, label, args);
		// false means wrong usage, which the server answers with the command's usage
		if(!handled) {
			sender.sendMessage("Usage: /" + label);
		}
		return handled;
	}
}
