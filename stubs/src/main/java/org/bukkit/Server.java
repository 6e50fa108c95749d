// Stand-in for a Bukkit server: loads one plug-in as a server loads a jar in plugins/, then lets
// typed lines play players and the console. It prints what they would see. No game runs here.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final CommandSender console;
	private JavaPlugin plugin;

	public Server(PrintStream out) {
		this.out = out;
		this.console = new CommandSender("console", out);
		Bukkit.setServer(this);
	}

	/**
	 * Loads the plug-in jar named by the first argument, with its data folder under plugins/ in the
	 * working directory, and plays the lines of standard input until it ends.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		URL jar = new File(args[0]).toURI().toURL();
		server.load(new URLClassLoader(new URL[] { jar }, Server.class.getClassLoader()), new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.handle(line);
			} catch (RuntimeException e) {
				// As a server does, a failing line is reported and the next one is played.
				e.printStackTrace(server.out);
			}
		}
		server.disable();
	}

	/**
	 * Reads plugin.yml from the class loader, creates its main class there, hands it the data folder
	 * pluginsFolder/NAME and the commands plugin.yml declares, and enables it.
	 */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		if (declared != null) {
			for (String name : declared.keySet()) {
				this.commands.put(name.toLowerCase(), new PluginCommand());
			}
		}
		this.plugin = Class.forName((String) description.get("main"), true, loader).asSubclass(JavaPlugin.class)
				.getDeclaredConstructor().newInstance();
		this.plugin.init(new File(pluginsFolder, (String) description.get("name")), this.commands);
		this.plugin.onEnable();
	}

	public void disable() {
		this.plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return this.pluginManager;
	}

	/**
	 * Plays one line: "NAME /COMMAND ARGS", "console /COMMAND ARGS", "NAME click SLOT",
	 * "NAME chat MESSAGE" or "NAME grant PERMISSION". A player exists from the first line that names
	 * them.
	 */
	public void handle(String line) {
		String[] words = line.trim().split(" +", 3);
		String verb = words.length > 1 ? words[1] : "";
		String rest = words.length > 2 ? words[2] : "";
		if (verb.startsWith("/")) {
			CommandSender sender = words[0].equals("console") ? this.console : this.player(words[0]);
			PluginCommand command = this.commands.get(verb.substring(1).toLowerCase());
			if (command == null) {
				sender.sendMessage("Unknown command");
			} else {
				command.execute(sender, verb.substring(1), rest.isEmpty() ? new String[0] : rest.split(" +"));
			}
		} else if (words[0].equals("console")) {
			this.out.println("Unknown line: " + line);
		} else if (verb.equals("click")) {
			this.click(words[0], Integer.parseInt(rest));
		} else if (verb.equals("chat")) {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this.player(words[0]), rest);
			this.pluginManager.callEvent(event);
			this.out.println("<" + words[0] + "> " + event.getMessage());
		} else if (verb.equals("grant")) {
			this.player(words[0]).grant(rest);
		} else {
			this.out.println("Unknown line: " + line);
		}
	}

	private Player player(String name) {
		return this.players.computeIfAbsent(name, key -> new Player(key, this.out));
	}

	/**
	 * A click that no listener cancels picks the item up out of the inventory.
	 */
	private void click(String name, int slot) {
		Player player = this.player(name);
		Inventory inventory = player.getOpenInventory();
		if (inventory == null) {
			this.out.println(name + " has no inventory open");
			return;
		}
		ItemStack item = inventory.getItem(slot);
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, item);
		this.pluginManager.callEvent(event);
		if (!event.isCancelled() && item != null) {
			inventory.setItem(slot, null);
			this.out.println(name + " took the item in slot " + slot);
		}
	}

}
