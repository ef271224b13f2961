/*
 * Reads a YAML file; an unreadable file throws, where Bukkit logs it and returns empty.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit server API: a configuration read from a YAML file.
 */
public class YamlConfiguration extends FileConfiguration {

	private YamlConfiguration(Map<String, Object> values) {
		super(values);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		try(InputStream in = Files.newInputStream(file.toPath())) {
			Map<String, Object> values = new Yaml().load(in);
			return new YamlConfiguration(values == null ? new HashMap<>() : values);
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
