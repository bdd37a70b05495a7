/*
 * Listens for player deaths and, when the static Core.logg flag is true, passes the player, death
 * message, main inventory contents and armor to Core.logDeath. It then rebuilds Core's shared
 * deaths file handle and YAML view from the plugin data folder.
 */
package uk.co.lorlabex.dls;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;

public class DeathListener implements Listener {
	
	private Core plugin;

	public DeathListener(Core plugin) {
		this.plugin = plugin;
	}
	@EventHandler
	private void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		String message = e.getDeathMessage();
		ItemStack[] contents = p.getInventory().getContents();
		ItemStack[] armorContents = p.getInventory().getArmorContents();
		System.out.println(armorContents);
		System.out.println(contents);
		if(Core.logg == true){
			Core.logDeath(p, message, contents, armorContents);
			// Reloading here refreshes Core.deathsFC, which the menu and restore command read.
			Core.deathsFile = new File(plugin.getDataFolder() + "/deaths.yml");
			Core.deathsFC = YamlConfiguration.loadConfiguration(Core.deathsFile);
		}
		}

}
