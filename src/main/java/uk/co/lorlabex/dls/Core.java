/*
 * Keeps a numbered log of player deaths in deaths.yml, sharing the file, its loaded YAML and the
 * next free id through static fields. onEnable must run first: it loads the file, picks the next
 * id and wires up the deaths command and two listeners; logDeath then adds an entry and saves the
 * whole file at once.
 */
package uk.co.lorlabex.dls;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

	public static File deathsFile;
	public static YamlConfiguration deathsFC;
	public static int lastDeathNo;
	public static boolean logg = true;

	@Override
	public void onEnable() {
		deathsFile = new File(getDataFolder() + "/deaths.yml");
		deathsFC = YamlConfiguration.loadConfiguration(deathsFile);
		// Entries numbered 0, 1 and 2 give 3 as the next id; this holds only while the stored ids
		// start at 0 and have no gaps.
		lastDeathNo = deathsFC.getKeys(false).size();
		getCommand("deaths").setExecutor(new deaths(this));
		Bukkit.getPluginManager().registerEvents(new DeathListener(this), this);
		Bukkit.getPluginManager().registerEvents(new Inventario(), this);
	}

	public static void logDeath(Player p, String message, ItemStack[] contents, ItemStack[] armorContents) {
		int id = lastDeathNo++;
		deathsFC.set(id + ".name", p.getName());
		deathsFC.set(id + ".deathmsg", message);
		deathsFC.set(id + ".time", new Date().toString());
		deathsFC.set(id + ".PlayerInventory", contents);
		deathsFC.set(id + ".PlayerInventoryArmor", armorContents);
		try {
			deathsFC.save(deathsFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
