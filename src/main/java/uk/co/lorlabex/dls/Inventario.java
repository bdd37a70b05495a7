/*
 * Builds and opens a 54-slot chest menu of logged deaths, and blocks clicks inside it.
 * crearInventario reads the name, time and death message for each ID from the shared
 * Core.deathsFC, using Core.lastDeathNo to find the newest ID. When there are more deaths than
 * slots, it shows only the newest 54, oldest first. The click handler recognises the menu by its
 * color-stripped title, so any inventory with that same title is locked too.
 */
package uk.co.lorlabex.dls;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventario implements Listener{		
	public void crearInventario(Player sender) {
		// The null holder ties the menu to no block or entity, and the click handler below must
		// match this exact title.
		Inventory inv = Bukkit.createInventory(null, 54, ChatColor.translateAlternateColorCodes('&', "&cDeaths Logs Menu"));
		
		ItemStack item = new ItemStack(Material.CHEST, 1);
		int pos;
		// This is the highest ID in use, since IDs run from 0; e.g. lastDeathNo 10 gives 9, so IDs
		// 0 to 9 fill slots 0 to 9.
		int ultimamuerte = Core.lastDeathNo-1;
		// 53 is the last slot index, so up to 54 entries fit without dropping older ones.
		if(ultimamuerte <= 53){
			pos = 0;
			for(int i = 0; i <= ultimamuerte; i++){
				String deathmsg = Core.deathsFC.getString(i+".deathmsg");
				String name = Core.deathsFC.getString(i+".name");		
				String time = Core.deathsFC.getString(i+".time");
						
	
				// One ItemStack is reused, and each pass rewrites its name and lore before placing
				// it in the next slot.
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c"+deathmsg));
				ArrayList<String> loreList = new ArrayList<String>();
				loreList.add(ChatColor.translateAlternateColorCodes('&', "&7=================="));
				loreList.add(ChatColor.translateAlternateColorCodes('&', ""));
				loreList.add(ChatColor.translateAlternateColorCodes('&', "&bName: &c"+name));
				loreList.add(ChatColor.translateAlternateColorCodes('&', "&bID: &c"+i));
				loreList.add(ChatColor.translateAlternateColorCodes('&', ""));
				loreList.add(ChatColor.translateAlternateColorCodes('&', "&bTime: &c"+time));
				loreList.add(ChatColor.translateAlternateColorCodes('&', ""));
				loreList.add(ChatColor.translateAlternateColorCodes('&', "&bDeathMessage: &c"+deathmsg));
				loreList.add(ChatColor.translateAlternateColorCodes('&', ""));
				loreList.add(ChatColor.translateAlternateColorCodes('&', "&7=================="));
				meta.setLore(loreList);
				item.setItemMeta(meta);
				inv.setItem(pos, item);
				pos++;						
			}	
	}
		else{
			pos = 0;
			// Starting 53 below the newest ID lets exactly 54 IDs fill slots 0 to 53; e.g. newest
			// 100 gives IDs 47 to 100.
			int inicio = ultimamuerte-53;
			while(ultimamuerte >= inicio){
				String deathmsg = Core.deathsFC.getString(inicio+".deathmsg");
				String name = Core.deathsFC.getString(inicio+".name");		
				String time = Core.deathsFC.getString(inicio+".time");
	
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c"+deathmsg));
				ArrayList<String> loreList = new ArrayList<String>();
				loreList.add(ChatColor.translateAlternateColorCodes('&', "&7=================="));
				loreList.add(ChatColor.translateAlternateColorCodes('&', ""));
				loreList.add(ChatColor.translateAlternateColorCodes('&', "&bName: &c"+name));
				loreList.add(ChatColor.translateAlternateColorCodes('&', "&bID: &c"+inicio));
				loreList.add(ChatColor.translateAlternateColorCodes('&', ""));
				loreList.add(ChatColor.translateAlternateColorCodes('&', "&bTime: &c"+time));
				loreList.add(ChatColor.translateAlternateColorCodes('&', ""));
				loreList.add(ChatColor.translateAlternateColorCodes('&', "&bDeathMessage: &c"+deathmsg));
				loreList.add(ChatColor.translateAlternateColorCodes('&', ""));
				loreList.add(ChatColor.translateAlternateColorCodes('&', "&7=================="));
				meta.setLore(loreList);
				item.setItemMeta(meta);
				inv.setItem(pos, item);
				pos++;
				inicio++;
				 }
		}//Fin del else
		sender.openInventory(inv);
		}
	
	@EventHandler
    public void clickearinventario(InventoryClickEvent event){
		// Both titles are color-stripped, so the comparison ignores color codes on either side.
		String nombre = ChatColor.translateAlternateColorCodes('&', "&cDeaths Logs Menu");
		String nombrel = ChatColor.stripColor(nombre);
    	if(ChatColor.stripColor(event.getInventory().getName()).equals(nombrel)){
        	// Cancelling every click in the menu keeps players from taking or moving the display
        	// items.
        	event.setCancelled(true);
        }
    }		
	}
