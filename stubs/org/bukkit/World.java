package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.block.Block;

/**
 * Stand-in for the Bukkit server API: blocks held by whole x, y, z, AIR where nothing was set.
 */
public class World {

	private final Map<List<Integer>, Block> blocks = new TreeMap<>(Comparator.<List<Integer>>comparingInt(k -> k.get(0))
			.thenComparingInt(k -> k.get(1)).thenComparingInt(k -> k.get(2)));

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new Block(this, x, y, z));
	}

	public Block getBlockAt(Location loc) {
		return getBlockAt(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
	}

	/** Every block that was looked at or set, ordered by x, y, z. */
	public Collection<Block> getBlocks() {
		return blocks.values();
	}
}
