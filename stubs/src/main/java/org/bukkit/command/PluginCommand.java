// Stand-in for the Bukkit API: a command that a plug-in declares in plugin.yml.
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Runs the command through its executor, as the server does when a sender types it.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		return this.executor.onCommand(sender, this, label, args);
	}

}
