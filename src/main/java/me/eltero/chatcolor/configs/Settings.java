package me.eltero.chatcolor.configs;

import java.io.File;

import me.eltero.chatcolor.api.Startup;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds settings.yml: the menu's title and the permission node of each entry and of reload.
 */
public class Settings {

	private JavaPlugin plugin;
	private File file;
	private FileConfiguration fileconfiguration;

	public Settings(Startup startup) {
		this.plugin = startup.plugin;
	}

	public void saveDefault() {
		this.file = new File(this.plugin.getDataFolder(), "settings.yml");
		if (!this.file.exists()) {
			// As with language.yml, edits made on the server are kept.
			this.plugin.saveResource("settings.yml", false);
		}

		this.fileconfiguration = YamlConfiguration.loadConfiguration(this.file);
	}

	public FileConfiguration getSettings() {
		return this.fileconfiguration;
	}

	public void reload() {
		this.fileconfiguration = YamlConfiguration.loadConfiguration(this.file);
	}

}
