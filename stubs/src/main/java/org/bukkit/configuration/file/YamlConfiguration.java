// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/**
	 * An empty file gives an empty configuration. A file that can't be read is reported and gives
	 * an empty one too.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration configuration = new YamlConfiguration();
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			Map<String, Object> root = new Yaml().load(reader);
			if (root != null) {
				configuration.root = root;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return configuration;
	}

}
