package me.eltero.chatcolor.listeners;

import me.eltero.chatcolor.api.Startup;
import me.eltero.chatcolor.configs.Colors;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	public Colors colors;

	public ChatListener(Startup startup) {
		this.colors = startup.colors;
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		// Only the stored code is translated, so "&a" + "hi" becomes "§ahi" and '&' codes typed
		// by the player stay as they are.
		e.setMessage(ChatColor
				.translateAlternateColorCodes('&', this.colors.getColor(e.getPlayer())) + e.getMessage());
	}

}
