// Stand-in for the Bukkit API; as it is, the console.
package org.bukkit.command;

public interface CommandSender {
	default void sendMessage(String message) {
		System.out.println(net.md_5.bungee.api.ChatColor.stripColor(message));
	}

	default boolean isOp() {
		return true;
	}
}
