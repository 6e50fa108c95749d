// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

/**
 * An interface in Bukkit, a class here.
 */
public class ItemMeta {

	private String displayName;

	public String getDisplayName() {
		return this.displayName;
	}

	public void setDisplayName(String name) {
		this.displayName = name;
	}

	public boolean hasDisplayName() {
		return this.displayName != null;
	}

}
