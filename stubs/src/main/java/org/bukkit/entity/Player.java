// Stand-in for the Bukkit API: a player prints the inventories that open and close before them.
package org.bukkit.entity;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender implements HumanEntity {

	private Inventory openInventory;

	public Player(String name, PrintStream out) {
		super(name, out);
	}

	/**
	 * Comes from the name, so it stays the same after a restart.
	 */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(this.name.getBytes(StandardCharsets.UTF_8));
	}

	public Inventory getOpenInventory() {
		return this.openInventory;
	}

	@Override
	public void openInventory(Inventory inventory) {
		this.openInventory = inventory;
		this.out.println(this.name + " opened \"" + inventory.getTitle() + "\" (" + inventory.getSize() + " slots)");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				this.out.println("  " + slot + " " + item.getType() + ":" + item.getDurability() + " "
						+ item.getItemMeta().getDisplayName());
			}
		}
	}

	@Override
	public void closeInventory() {
		this.openInventory = null;
		this.out.println(this.name + " closed the inventory");
	}

}
