/*
 * Loads the plugin named in plugin.yml into a single in-memory world, then carries out console
 * lines against it, printing every message to standard output. Unlike Bukkit's own player lookup,
 * a name in these lines must match a player exactly, case included.
 */
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Bukkit server, run from the console. It loads the plugin as a server does
 * (plugin.yml, its main class, onEnable) and then reads what players do, a line each:
 * join NAME X Y Z [op] [PERMISSION...], set X Y Z MATERIAL, NAME|console COMMAND ARGS...,
 * move NAME X Y Z, where NAME, blocks.
 */
public class ConsoleServer {

	public final Server server = new Server();
	public final JavaPlugin plugin;

	private final CommandSender console = new CommandSender() {
		public String getName() {
			return "console";
		}

		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	/** Loads and enables the plugin, with its data folder in folder/plugins/NAME. */
	@SuppressWarnings("unchecked")
	public ConsoleServer(File folder) throws Exception {
		Map<String, Object> description;
		try(InputStream in = ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Bukkit.setServer(server);
		plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		Map<String, Object> commands = (Map<String, Object>) description.get("commands");
		plugin.init(server, new File(folder, "plugins/" + description.get("name")), commands.keySet());
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer console = new ConsoleServer(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null;) {
			try {
				console.handle(line);
			}catch(Exception e) {
				System.out.println("Error: " + e);
			}
		}
	}

	/** Carries out one line of input. */
	public void handle(String line) throws Exception {
		String[] w = line.trim().split("\\s+");
		if(w[0].equals("join")) {
			List<String> extra = Arrays.asList(w).subList(5, w.length);
			server.players.add(new Player(w[1], at(w, 2), extra.contains("op"), extra));
		}else if(w[0].equals("set")) {
			at(w, 1).getBlock().setType(Material.valueOf(w[4].toUpperCase()));
		}else if(w[0].equals("move")) {
			PlayerMoveEvent event = new PlayerMoveEvent(player(w[1]), at(w, 2));
			server.getPluginManager().callEvent(event);
			if(!event.isCancelled()) {
				event.getPlayer().teleport(event.getTo());
			}
		}else if(w[0].equals("where")) {
			Location loc = player(w[1]).getLocation();
			System.out.println(w[1] + " at " + loc.getX() + " " + loc.getY() + " " + loc.getZ());
		}else if(w[0].equals("blocks")) {
			for(Block b : server.world.getBlocks()) {
				if(b.getType() != Material.AIR) {
					Location loc = b.getLocation();
					System.out.println(loc.getBlockX() + " " + loc.getBlockY() + " " + loc.getBlockZ() + " " + b.getType() + " " + b.getData());
				}
			}
		}else if(w.length > 1) {
			CommandSender sender = w[0].equals("console") ? console : player(w[0]);
			PluginCommand cmd = plugin.getCommand(w[1]);
			if(sender == null || cmd == null) {
				System.out.println("Unknown: " + line);
			}else {
				cmd.execute(sender, w[1], Arrays.copyOfRange(w, 2, w.length));
			}
		}
	}

	private Location at(String[] w, int i) {
		return new Location(server.world, Double.parseDouble(w[i]), Double.parseDouble(w[i + 1]), Double.parseDouble(w[i + 2]));
	}

	private Player player(String name) {
		for(Player p : server.players) {
			if(p.getName().equals(name)) {
				return p;
			}
		}
		return null;
	}
}
