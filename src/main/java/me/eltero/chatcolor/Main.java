/*
 * Plugin entry point: on enable it builds Startup, which loads the configs, then registers the
 * handlers.
 */
package me.eltero.chatcolor;

import me.eltero.chatcolor.api.Startup;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		Startup startup = new Startup(this);
		startup.init();
	}

	@Override
	public void onDisable() {
	}

}
