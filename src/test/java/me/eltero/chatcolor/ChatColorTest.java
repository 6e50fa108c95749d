/*
 * Each test enables the plug-in through a scripted Server whose printed output goes into a byte
 * buffer, with a new temporary data folder per test. Tests drive players with play and compare the
 * printed text, or read the plug-in's YAML files straight from disk. restart disables the plug-in
 * and loads it again on the same folder, so files written before it show whether the plug-in
 * rereads or keeps them.
 */
package me.eltero.chatcolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loads the plug-in as the stand-in server does, from the test class path, and plays its jobs.
 */
public class ChatColorTest {

	/**
	 * JUnit makes a new folder for each test and deletes it afterwards, so no files carry over
	 * between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private ByteArrayOutputStream output;
	private Server server;
	private File data;

	@Before
	public void start() throws Exception {
		this.output = new ByteArrayOutputStream();
		this.server = new Server(new PrintStream(this.output, true, "UTF-8"));
		// Loading calls onEnable, which writes the default files into a subfolder of the root
		// named from plugin.yml; data points at that subfolder.
		this.server.load(this.getClass().getClassLoader(), this.folder.getRoot());
		this.data = new File(this.folder.getRoot(), "ChatColor");
	}

	/**
	 * start builds a new Server and buffer on the same folder, so only what the plug-in saved to
	 * disk survives the restart.
	 */
	private void restart() throws Exception {
		this.server.disable();
		this.start();
	}

	/** Plays the lines and gives what they printed. */
	private String play(String... lines) {
		// Clearing first makes the result hold only these lines' output, not what loading or
		// earlier plays printed.
		this.output.reset();
		for (String line : lines) {
			this.server.handle(line);
		}
		return new String(this.output.toByteArray(), StandardCharsets.UTF_8);
	}

	private String storedColor(String name) {
		// This is the same UUID that Player.getUniqueId derives from the name, so it matches the
		// key the plug-in stores under.
		String uuid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
		// The file is read fresh from disk, so a value shows up only once it is saved; null means
		// there is no entry.
		return YamlConfiguration.loadConfiguration(new File(this.data, "colors.yml")).getString(uuid);
	}

	private void write(String file, String text) throws IOException {
		Files.write(new File(this.data, file).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void enableCreatesTheFilesAndKeepsEditedOnes() throws Exception {
		assertTrue(new File(this.data, "language.yml").isFile());
		// length gives 0 for an empty file and also for a missing one.
		assertEquals(0, new File(this.data, "colors.yml").length());
		// The file is edited before the restart to check that enabling keeps it instead of copying
		// the default over it.
		this.write("settings.yml", "title: '&cEdited'\n");
		this.restart();
		assertTrue(this.play("alex /chatcolor").startsWith("alex opened \"§cEdited\" (45 slots)\n"));
	}

	@Test
	public void chatcolorOpensTheMenuForPlayersOnly() {
		String menu = this.play("alex /chatcolor");
		assertTrue(menu.startsWith("alex opened \"§8Chat Colors\" (45 slots)\n"));
		// One header line plus one line for each of the 17 filled slots; split drops the trailing
		// empty string.
		assertEquals(18, menu.split("\n").length);
		assertTrue(menu.contains("\n  16 STAINED_GLASS_PANE:5 §7[§aGreen§7]\n"));
		assertTrue(menu.contains("\n  40 WOOL:0 §7[§fReset§7]\n"));
		assertEquals("", this.play("console /chatcolor"));
	}

	@Test
	public void clickingStoresTheCodeOnlyWithItsPermission() {
		this.play("alex /chatcolor");
		// For slot 16 the empty output also shows the click was cancelled, since an uncancelled
		// click on an item prints that it was taken.
		assertEquals("", this.play("alex click 16", "alex click 0"));
		assertEquals(null, this.storedColor("alex"));

		assertEquals("alex closed the inventory\nto alex: §7Your chat color is now §athis color§7.\n",
				this.play("alex grant chatcolor.green", "alex click 16"));
		assertEquals("&a", this.storedColor("alex"));

		this.play("alex grant chatcolor.reset", "alex /chatcolor");
		assertEquals("alex closed the inventory\nto alex: §7Your chat color was reset.\n", this.play("alex click 40"));
		// Reset stores an empty string rather than removing the key, so the result is "" and not
		// null.
		assertEquals("", this.storedColor("alex"));
	}

	@Test
	public void chatIsWrittenInTheStoredColorAfterARestart() throws Exception {
		this.play("alex grant chatcolor.green", "alex /chatcolor", "alex click 16");
		this.restart();
		// Only the stored &a is translated and put in front; alex's typed &c and bob's &l stay as
		// written.
		assertEquals("<alex> §ahello &cred\n<bob> &lhello\n", this.play("alex chat hello &cred", "bob chat &lhello"));
	}

	@Test
	public void reloadRereadsTheFilesOnlyWithItsPermission() throws Exception {
		this.write("settings.yml", "title: New\npermissions:\n  reload: chatcolor.reload\n");
		this.write("language.yml", "chatcolor:\n  no-permission: Denied\n  reload-message: Reloaded\n");
		// The new files are only on disk here: the denial still shows the default message, not
		// Denied, and the title is unchanged.
		assertTrue(this.play("alex /chatcolor reload").startsWith("to alex: §cYou do not have permission"));
		assertTrue(this.play("alex /chatcolor").startsWith("alex opened \"§8Chat Colors\""));

		// Reloaded comes from the written language.yml, so the files were read again.
		assertEquals("to alex: Reloaded\n", this.play("alex grant chatcolor.reload", "alex /chatcolor reload"));
		assertTrue(this.play("alex /chatcolor").startsWith("alex opened \"New\""));
	}

}
