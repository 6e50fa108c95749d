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
		// The stored code is prepended before translating, so "&a" + "hi" becomes "§ahi". Because
		// the whole string is translated, '&' codes typed by the player are converted as well.
		e.setMessage(ChatColor
				.translateAlternateColorCodes('&', this.colors.getColor(e.getPlayer()) + e.getMessage()));
	}

}
