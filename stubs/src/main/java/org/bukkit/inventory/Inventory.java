// Stand-in for the Bukkit API.
package org.bukkit.inventory;

/**
 * Bukkit's Inventory is an interface; here it is a class backed by an array.
 */
public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return this.items.length;
	}

	public ItemStack getItem(int index) {
		return this.items[index];
	}

	public void setItem(int index, ItemStack item) {
		this.items[index] = item;
	}

	public String getTitle() {
		return this.title;
	}

}
