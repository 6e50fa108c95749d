/*
 * Creates and holds the plugin's shared objects, which every handler reads from these public
 * fields. Order matters: Colors copies the language reference and GUI copies the settings
 * reference when they are built, so both must already exist. init then registers the command and
 * listeners, which copy these references.
 */
package me.eltero.chatcolor.api;

import me.eltero.chatcolor.cmds.ChatColorCommand;
import me.eltero.chatcolor.configs.Colors;
import me.eltero.chatcolor.configs.Language;
import me.eltero.chatcolor.configs.Settings;
import me.eltero.chatcolor.listeners.ChatListener;
import me.eltero.chatcolor.listeners.InventoryListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Startup {

	public JavaPlugin plugin;

	public Language language;
	public Settings settings;
	public Colors colors;
	public GUI gui;

	public Startup(JavaPlugin plugin) {
		this.plugin = plugin;

		this.language = new Language(this);
		this.language.saveDefault();

		this.settings = new Settings(this);
		this.settings.saveDefault();

		this.colors = new Colors(this);
		this.colors.saveDefault();

		this.gui = new GUI(this);
	}

	public void init() {
		this.plugin.getCommand("chatcolor").setExecutor(new ChatColorCommand(this));
		Bukkit.getPluginManager().registerEvents(new ChatListener(this), this.plugin);
		Bukkit.getPluginManager().registerEvents(new InventoryListener(this), this.plugin);
	}

}
