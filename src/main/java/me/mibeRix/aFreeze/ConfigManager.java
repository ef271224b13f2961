package me.mibeRix.aFreeze;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Keeps the plugin's yml files by name. Each is read from the data folder, where a copy of the
 * one shipped in the jar is put when there is none yet, so a server owner's edits stay.
 */
public class ConfigManager {

	/**
	 * Copied before the read below, so a first start reads the shipped file.
	 */
	private static Map<String, FileConfiguration> configs = new HashMap<>();
	
	public static void load(JavaPlugin pl, String name) {
		File file = new File(pl.getDataFolder(), name);
		if(!file.exists()) {
			pl.saveResource(name, false);
		}
		configs.put(name, YamlConfiguration.loadConfiguration(file));
	}
	
	/**
	 * Null for a name never loaded.
	 */
	public static FileConfiguration get(String name) {
		return configs.get(name);
	}
}
