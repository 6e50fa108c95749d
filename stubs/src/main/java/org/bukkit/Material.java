// Stand-in for the Bukkit API: the materials that the plug-in names.
package org.bukkit;

public enum Material {
	STAINED_GLASS_PANE, WOOL, SUGAR
}
