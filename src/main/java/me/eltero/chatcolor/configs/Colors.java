/*
 * Keeps each player's chosen chat code in colors.yml, keyed by the player's UUID string, and
 * writes the file after every change. The public methods are synchronized because getColor is
 * called from the asynchronous chat event, while setColor and resetColor run from menu clicks.
 * saveDefault must run before any other call, as it sets the file and the loaded configuration.
 */
package me.eltero.chatcolor.configs;

import java.io.File;
import java.io.IOException;

import me.eltero.chatcolor.api.Startup;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Colors {

	private JavaPlugin plugin;
	private Language language;
	private File file;
	private FileConfiguration fileconfiguration;

	public Colors(Startup startup) {
		this.plugin = startup.plugin;
		this.language = startup.language;
	}

	public void saveDefault() {
		this.file = new File(this.plugin.getDataFolder(), "colors.yml");
		if (!this.file.exists()) {
			try {
				// A missing file is created empty rather than copied from the jar, so until
				// someone picks a code every lookup falls back to "".
				this.file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		this.fileconfiguration = YamlConfiguration.loadConfiguration(this.file);
	}

	private FileConfiguration getColors() {
		return this.fileconfiguration;
	}

	public synchronized void resetColor(Player p) {
		this.getColors().set(p.getUniqueId().toString(), "");
		p.closeInventory();
		String message = this.language.getLanguage().getString("chatcolor.reset-message");
		p.sendMessage(this.language.color(message));
		try {
			this.getColors().save(this.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public synchronized void setColor(Player p, String color) {
		this.getColors().set(p.getUniqueId().toString(), color);
		p.closeInventory();
		String message = this.language.getLanguage().getString("chatcolor.changed-message");
		// For a message "Color set to %color%" and the code "&a", the result "Color set to &a" is
		// then translated, so the text after it shows in green.
		message = message.replaceAll("%color%", color);
		p.sendMessage(this.language.color(message));
		try {
			this.getColors().save(this.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both missing keys and non-string values give "", the same value resetColor stores, so
	 * ChatListener adds no prefix.
	 */
	public synchronized String getColor(Player p) {
		if (this.getColors().isString(p.getUniqueId().toString())) {
			return this.getColors().getString(p.getUniqueId().toString());
		}
		return "";
	}

	public synchronized void reload() {
		this.fileconfiguration = YamlConfiguration.loadConfiguration(this.file);
	}
}
