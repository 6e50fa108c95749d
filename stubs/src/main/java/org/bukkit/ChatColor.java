// Stand-in for the Bukkit API: hands on to net.md_5.bungee.api.ChatColor, which does the same work.
package org.bukkit;

public final class ChatColor {

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
	}

}
