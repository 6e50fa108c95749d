/*
 * Loads language.yml from the plugin folder and translates '&' colour codes in messages for the
 * other classes. saveDefault copies the bundled file only when it is absent, never overwriting
 * edits, and it must run before getLanguage or reload, since it sets the file and the first
 * configuration.
 */
package me.eltero.chatcolor.configs;

import java.io.File;

import me.eltero.chatcolor.api.Startup;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Language {

	private JavaPlugin plugin;
	private File file;
	private FileConfiguration fileconfiguration;

	public Language(Startup startup) {
		this.plugin = startup.plugin;
	}

	public void saveDefault() {
		this.file = new File(this.plugin.getDataFolder(), "language.yml");
		if (!this.file.exists()) {
			this.plugin.saveResource("language.yml", false);
		}

		this.fileconfiguration = YamlConfiguration.loadConfiguration(this.file);
	}

	public FileConfiguration getLanguage() {
		return this.fileconfiguration;
	}

	public void reload() {
		this.fileconfiguration = YamlConfiguration.loadConfiguration(this.file);
	}

	public String color(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}

}
