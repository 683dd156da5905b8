// Stand-in of the Bukkit API and of the server
package org.bukkit;

import java.util.HashMap;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static Bukkit server = new Bukkit();
	private PluginManager pluginManager = new PluginManager();
	public static Bukkit getServer() {
		return server;
	}
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	/**
	 * Each call makes a new Player named console, unlike Bukkit, which returns a console sender.
	 */
	public static Player getConsoleSender() {
		return new Player("console");
	}
	public static void main(String[] args) throws Exception {
		Properties pluginYml = new Properties();
		// plugin.yml is read as flat Java properties, not YAML.
		pluginYml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		HashMap<String, Player> players = new HashMap<>();
		Scanner scanner = new Scanner(System.in);
		while (scanner.hasNext()) {
			String name = scanner.next();
			String action = scanner.next();
			Player player = players.computeIfAbsent(name, Player::new);
			if (action.equals("op")) {
				player.op = true;
			}else if (action.equals("bed")) {
				PlayerBedEnterEvent event = new PlayerBedEnterEvent(player);
				server.pluginManager.callEvent(event);
				if (!event.isCancelled()) System.out.println(name + " sleeps");
			}else if (pluginYml.containsKey(action.substring(1))) {
				plugin.onCommand(player, new Command(), action.substring(1), new String[0]);
			}
		}
		plugin.onDisable();
	}
}
