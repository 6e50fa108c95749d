// Stand-in for the Bukkit API: the server hands a plug-in its data folder and commands before onEnable.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private File dataFolder;
	private Map<String, PluginCommand> commands;

	public final void init(File dataFolder, Map<String, PluginCommand> commands) {
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public File getDataFolder() {
		return this.dataFolder;
	}

	/**
	 * Null unless plugin.yml declares the command.
	 */
	public PluginCommand getCommand(String name) {
		return this.commands.get(name.toLowerCase());
	}

	/**
	 * Copies the resource bundled in the plug-in jar into the data folder, creating the folder. An
	 * existing file is left alone unless replace is true.
	 */
	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(this.dataFolder, resourcePath);
		if (file.exists() && !replace) {
			return;
		}
		file.getParentFile().mkdirs();
		try (InputStream in = this.getClass().getClassLoader().getResourceAsStream(resourcePath)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
