/*
 * Handles /chatcolor for players. With no arguments it opens the colour menu, and with "reload" it
 * re-reads the language and settings files if the player holds the permission named under
 * "permissions.reload".
 */
package me.eltero.chatcolor.cmds;

import me.eltero.chatcolor.api.GUI;
import me.eltero.chatcolor.api.Startup;
import me.eltero.chatcolor.configs.Language;
import me.eltero.chatcolor.configs.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatColorCommand implements CommandExecutor {

	public GUI gui;
	public Language language;
	public Settings settings;

	public ChatColorCommand(Startup startup) {
		this.gui = startup.gui;
		this.language = startup.language;
		this.settings = startup.settings;
	}

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		// Non-player senders and unrecognised arguments fall through and do nothing. Returning
		// true keeps Bukkit from printing the usage text.
		if (s instanceof Player) {

			Player p = (Player) s;

			if (args.length < 1) {
				p.openInventory(this.gui.getGUI());
			} else if (args[0].equalsIgnoreCase("reload")) {
				String permission = this.settings.getSettings().getString("permissions.reload");
				if (p.hasPermission(permission)) {
					// Only these two are re-read, and the stored player codes in Colors stay as
					// they were loaded.
					this.language.reload();
					this.settings.reload();
					p.sendMessage(this.language.color(
							this.language.getLanguage().getString("chatcolor.reload-message")));
				} else {
					p.sendMessage(this.language.color(
							this.language.getLanguage().getString("chatcolor.no-permission")));
				}

				return true;
			}

		}
		return true;
	}

}
