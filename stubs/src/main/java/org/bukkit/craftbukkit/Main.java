// Stand-in for a Minecraft server: starts the plug-in, then plays console lines.
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
	public static final Map<String, Player> players = new HashMap<>();
	public static PluginManager pluginManager;

	public static void main(String[] args) throws Exception {
		players.clear();
		pluginManager = new PluginManager();
		// Uses only main, name and the command names from plugin.yml, with none of the checks a
		// real server makes on that file.
		Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(new File("plugins", (String) description.get("name")), ((Map<String, Object>) description.get("commands")).keySet());
		plugin.onEnable();
		System.out.println(description.get("name") + " enabled");
		for (Scanner console = new Scanner(System.in); console.hasNextLine();) {
			String[] words = console.nextLine().trim().split(" +", 3);
			try {
				Player player = Bukkit.getPlayer(words[1]);
				String[] rest = words.length > 2 ? words[2].split(" +") : new String[0];
				if (words[0].equals("join")) {
					players.put(words[1].toLowerCase(), new Player(words[1], Arrays.asList(rest).contains("op")));
				} else if (words[0].equals("cmd")) {
					String label = rest[0].substring(1);
					plugin.getCommand(label).execute(words[1].equals("console") ? Bukkit.getConsoleSender() : Objects.requireNonNull(player), label, Arrays.copyOfRange(rest, 1, rest.length));
				} else if (words[0].equals("give")) {
					player.getInventory().setItem(Integer.parseInt(rest[0]), new ItemStack(Material.valueOf(rest[1].toUpperCase()), Integer.parseInt(rest[2])));
				} else if (words[0].equals("die")) {
					pluginManager.callEvent(new PlayerDeathEvent(player, words[2]));
					player.getInventory().setContents(new ItemStack[40]);
				} else if (words[0].equals("click")) {
					InventoryClickEvent click = new InventoryClickEvent(player.getOpenInventory());
					pluginManager.callEvent(click);
					player.sendMessage("click in " + click.getInventory().getName() + (click.isCancelled() ? ": cancelled" : ": not cancelled"));
				} else if (words[0].equals("inv")) {
					player.sendMessage(player.getInventory().toString());
				} else {
					throw new IllegalArgumentException(words[0]);
				}
			} catch (Exception e) {
				System.out.println("Bad line, see README: " + e);
			}
		}
	}
}
