/*
 * Turns clicks in the colour menu into stored chat codes. A click counts as a menu click when the
 * open inventory's title equals the translated settings title that GUI uses. The click is then
 * cancelled, and the clicked item's display name is compared against each button name GUI creates.
 * If a name matches and the player holds the permission read from the matching "permissions."
 * settings key, Colors stores the code, closes the menu and messages the player. Without the
 * permission nothing happens and the menu stays open.
 */
package me.eltero.chatcolor.listeners;

import me.eltero.chatcolor.api.Startup;
import me.eltero.chatcolor.configs.Colors;
import me.eltero.chatcolor.configs.Language;
import me.eltero.chatcolor.configs.Settings;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryListener implements Listener {

	public Settings settings;
	public Language language;
	public Colors colors;

	public InventoryListener(Startup startup) {
		this.settings = startup.settings;
		this.language = startup.language;
		this.colors = startup.colors;
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// getInventory returns the menu even when the click lands in the player's own rows below
		// it, so those clicks are cancelled too and no item can be moved while the menu is open.
		if (e.getInventory().getTitle()
				.equals(this.language.color(this.settings.getSettings().getString("title")))) {
			e.setCancelled(true);
			ItemStack item = e.getCurrentItem();
			Player p = (Player) e.getWhoClicked();

			// Empty slots and items without a display name are not menu entries
			if (item != null && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
				// Each button check is a separate if without else, and since the GUI names are
				// distinct, at most one matches. Example: clicking the pane named "&7[&aGreen&7]"
				// with the permission stores "&a".
				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&aGreen&7]"))) {
					// Permission node names come from settings, so a server can rename them
					// without changing this code.
					String permission = this.settings.getSettings().getString("permissions.green");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&a");
					}
				}

				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&bAqua&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.aqua");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&b");
					}
				}

				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&cRed&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.red");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&c");
					}
				}

				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&dPink&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.pink");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&d");
					}
				}

				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&eYellow&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.yellow");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&e");
					}
				}

				// Buttons are told apart only by name, not by material or data byte, so Dark Blue
				// and Indigo stay separate here.
				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&1Dark Blue&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.dark_blue");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&1");
					}
				}

				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&2Dark Green&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.dark_green");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&2");
					}
				}

				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&3Dark Aqua&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.dark_aqua");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&3");
					}
				}

				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&4Dark Red&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.dark_red");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&4");
					}
				}

				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&5Dark Purple&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.dark_purple");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&5");
					}
				}

				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&6Gold&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.gold");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&6");
					}
				}

				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&7Gray&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.gray");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&7");
					}
				}

				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&8Dark Gray&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.dark_gray");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&8");
					}
				}

				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&9Indigo&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.indigo");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&9");
					}
				}

				// Reset stores an empty code rather than removing the key, and getColor also reads
				// that as no prefix.
				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&fReset&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.reset");
					if (p.hasPermission(permission)) {
						this.colors.resetColor(p);
					}
				}

				// Formatting codes use the same single stored slot as colours, so choosing
				// Underlined or Bold replaces an earlier colour rather than adding to it.
				if (item.getItemMeta().getDisplayName()
						.equals(this.language.color("&7[&f&nUnderlined&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.underlined");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&n");
					}
				}

				if (item.getItemMeta().getDisplayName().equals(this.language.color("&7[&f&lBold&7]"))) {
					String permission = this.settings.getSettings().getString("permissions.bold");
					if (p.hasPermission(permission)) {
						this.colors.setColor(p, "&l");
					}
				}
			}
		}

	}

}
