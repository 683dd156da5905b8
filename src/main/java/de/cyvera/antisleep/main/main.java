/*
 * Blocks players from sleeping in beds and counts each refused attempt per player, kicking them on
 * the fourth. The command handler flips a shared flag that, while set, lets everyone sleep. The
 * bed listener reads that flag and the three static UUID lists, moving a player's UUID one list
 * forward per attempt. The listener only runs after onEnable registers it.
 */
package de.cyvera.antisleep.main;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

	public static PluginManager pm = Bukkit.getServer().getPluginManager();

	public String pluginName = "AntiSleep";

	// Warning stage per player; the fourth refused bed entry kicks the player
	public static ArrayList<UUID> warningzero = new ArrayList<>();
	public static ArrayList<UUID> warningone = new ArrayList<>();
	public static ArrayList<UUID> warningtwo = new ArrayList<>();
	/**
	 * False means beds are blocked, so blocking is active from startup until the command first
	 * flips it.
	 */
	private boolean tempEnable = false;
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getConsoleSender().sendMessage("§c" + pluginName + "§7: Activated " + pluginName);
	
	}
	public void onDisable() {
		
		Bukkit.getConsoleSender().sendMessage("§c" +  pluginName + "§7: Deactivated " + pluginName);
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Any command routed to this plugin toggles the flag; the label and arguments are ignored.
		if (sender.hasPermission("antisleep.togglebeds")) {
			if (tempEnable == true) {
				tempEnable = false;
				sender.sendMessage("§c" + pluginName + "§7: Beds temporarily disabled");
				return true;
			}else if (tempEnable == false) {
				tempEnable = true;
				sender.sendMessage("§c" + pluginName + "§7: Beds enabled");
				return true;
			}
		}else {
			sender.sendMessage("§c" + pluginName + "§7: §4You are not allowed to do that!");
			return true;
		}
		return super.onCommand(sender, command, label, args);
	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onBed(PlayerBedEnterEvent e) {
		Player p = e.getPlayer();
		
		// Returning before the cancel lets these players sleep normally and leaves their warning
		// stage unchanged.
		if (p.hasPermission("antisleep.bypass") || tempEnable == true) return;
		e.setCancelled(true);
		
			
			// Each branch removes the UUID before adding it elsewhere, so a player is in at most
			// one list. Example: attempt one adds to warningzero, two moves it to warningone,
			// three to warningtwo, four removes it and kicks, so a fifth attempt restarts at 1/4.
			if (warningzero.contains(p.getUniqueId()) || warningone.contains(p.getUniqueId()) || warningtwo.contains(p.getUniqueId())) {
				if (warningzero.contains(p.getUniqueId())) {
					warningzero.remove(p.getUniqueId());
					warningone.add(p.getUniqueId());
					p.sendMessage("You are not allowed to do that! Warning 2/4");
					return;
				}else if (warningone.contains(p.getUniqueId())) {
					warningone.remove(p.getUniqueId());
					warningtwo.add(p.getUniqueId());
					p.sendMessage("You are not allowed to do that! Warning 3/4");
					return;
				}else if (warningtwo.contains(p.getUniqueId())) {
					warningtwo.remove(p.getUniqueId());
					p.kickPlayer("You are not allowed to do that! Warning 4/4");	
					return;
				}
				return;
			}
			warningzero.add(p.getUniqueId());
			p.sendMessage("You are not allowed to do that! Warning 1/4");
		
		
	
		
	}
}
