package org.bukkit;

/**
 * Stand-in for the Bukkit server API: the block types that the plugin and the console's terrain use.
 */
public enum Material {
	/**
	 * Three types only, while Bukkit's list has hundreds.
	 */
	AIR, STAINED_GLASS, STONE
}
