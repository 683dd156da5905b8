// Stand-in of the Bukkit API
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private String name;
	public boolean op;
	public Player(String name) {
		this.name = name;
	}
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}
	/**
	 * Grants every permission exactly when op is set, ignoring the node.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
	public void kickPlayer(String message) {
		System.out.println(name + " kicked: " + message);
	}
}
