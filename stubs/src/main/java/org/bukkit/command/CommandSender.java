// Stand-in for the Bukkit API: a sender prints what it is sent, as "to NAME: TEXT".
package org.bukkit.command;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class CommandSender {

	protected final String name;
	protected final PrintStream out;
	private final Set<String> permissions = new HashSet<>();

	public CommandSender(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public void sendMessage(String message) {
		this.out.println("to " + this.name + ": " + message);
	}

	/**
	 * A sender has only the permissions given to them.
	 */
	public boolean hasPermission(String name) {
		return this.permissions.contains(name);
	}

	public void grant(String permission) {
		this.permissions.add(permission);
	}

}
