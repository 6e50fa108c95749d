/*
 * Builds the 45-slot colour picker menu that the chatcolor command opens. The title comes from the
 * settings key "title", and each button is an item whose translated display name is its identity.
 * InventoryListener recognises the menu by that same title and each button by exact name
 * comparison, so the names here and there must stay identical.
 */
package me.eltero.chatcolor.api;

import me.eltero.chatcolor.configs.Settings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI {

	private Settings settings;

	public GUI(Startup startup) {
		this.settings = startup.settings;
	}

	public Inventory getGUI() {
		// A null holder with 45 slots gives five rows of nine. For example, slot 22 is row 2,
		// column 4, counting from 0, the centre of the grid.
		Inventory i = Bukkit.createInventory(null, 45, ChatColor.translateAlternateColorCodes('&',
				this.settings.getSettings().getString("title")));

		// Colour panes fill columns 1 to 7 of rows 1 and 2 (slots 10–16 and 19–25), and the data
		// byte picks each pane's dye. Each call writes its own slot, so the call order does not
		// change the layout.
		this.createItem(i, 10, "&7[&7Gray&7]", Material.STAINED_GLASS_PANE, 1, (byte) 8);
		this.createItem(i, 11, "&7[&8Dark Gray&7]", Material.STAINED_GLASS_PANE, 1, (byte) 7);
		this.createItem(i, 12, "&7[&eYellow&7]", Material.STAINED_GLASS_PANE, 1, (byte) 4);
		this.createItem(i, 16, "&7[&aGreen&7]", Material.STAINED_GLASS_PANE, 1, (byte) 5);
		this.createItem(i, 19, "&7[&2Dark Green&7]", Material.STAINED_GLASS_PANE, 1, (byte) 13);
		this.createItem(i, 13, "&7[&6Gold&7]", Material.STAINED_GLASS_PANE, 1, (byte) 1);
		this.createItem(i, 14, "&7[&cRed&7]", Material.STAINED_GLASS_PANE, 1, (byte) 14);
		this.createItem(i, 15, "&7[&4Dark Red&7]", Material.STAINED_GLASS_PANE, 1, (byte) 14);
		this.createItem(i, 20, "&7[&dPink&7]", Material.STAINED_GLASS_PANE, 1, (byte) 6);
		this.createItem(i, 21, "&7[&5Dark Purple&7]", Material.STAINED_GLASS_PANE, 1, (byte) 10);
		this.createItem(i, 22, "&7[&bAqua&7]", Material.STAINED_GLASS_PANE, 1, (byte) 3);
		this.createItem(i, 23, "&7[&3Dark Aqua&7]", Material.STAINED_GLASS_PANE, 1, (byte) 9);
		this.createItem(i, 25, "&7[&1Dark Blue&7]", Material.STAINED_GLASS_PANE, 1, (byte) 11);
		this.createItem(i, 24, "&7[&9Indigo&7]", Material.STAINED_GLASS_PANE, 1, (byte) 11);

		// Reset, Underlined and Bold sit in the middle of the bottom row, in slots 39 to 41.
		this.createItem(i, 40, "&7[&fReset&7]", Material.WOOL, 1, (byte) 0);
		this.createItem(i, 39, "&7[&f&nUnderlined&7]", Material.SUGAR, 1, (byte) 0);
		this.createItem(i, 41, "&7[&f&lBold&7]", Material.SUGAR, 1, (byte) 0);

		return i;
	}

	/**
	 * The display name is translated from '&' codes before it is set, which yields the exact
	 * string the listener compares against. 'ammount' is the stack size.
	 */
	public void createItem(Inventory i, int slot, String displayname, Material m, int ammount, byte data) {
		ItemStack item = new ItemStack(m, ammount, data);
		ItemMeta imeta = item.getItemMeta();
		imeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', displayname));
		item.setItemMeta(imeta);
		i.setItem(slot, item);
	}

}
