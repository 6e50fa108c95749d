// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.damage = damage;
	}

	public Material getType() {
		return this.type;
	}

	public short getDurability() {
		return this.damage;
	}

	/**
	 * An item without meta gives a new, empty one.
	 */
	public ItemMeta getItemMeta() {
		return this.meta != null ? this.meta : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public boolean hasItemMeta() {
		return this.meta != null;
	}

}
