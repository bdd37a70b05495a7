/*
 * Handles the /deaths command for operators who are players. help prints usage, menu opens the
 * death log chest, and restoreinv copies a logged inventory onto an online player. Restore reads
 * the entry's PlayerInventory and PlayerInventoryArmor lists from Core.deathsFC by the given ID.
 * It then overwrites the target's 36 main slots and 4 armor slots. Failures while reading and
 * applying the entry are caught by a Throwable handler and reported to the sender.
 */
package uk.co.lorlabex.dls;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class deaths implements CommandExecutor {
	
	private Core plugin;

	public deaths(Core plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Console senders are refused because menu and restore both cast the sender to Player.
		if (sender instanceof Player) {			
			if(sender.isOp()){ 
				// With no arguments, the sender is only pointed to the help text.
				if(args.length > 0){
					if(args[0].equalsIgnoreCase("help")){
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&m                                              "));
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&7DeathLogs&7] &b/deaths menu - Abre un menu de las ultimas muertes"));
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&7DeathLogs&7] &b/deaths restoreinv <ID> <USUARIO> - Restaura un inventario"));
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&m                                              "));
					}else if(args[0].equalsIgnoreCase("menu")){
						Inventario inv = new Inventario();
						inv.crearInventario((Player)sender);
					}else if(args[0].equalsIgnoreCase("restoreinv")){
						try{
						Player jugador = (Player)sender;
						if(args.length >= 2){
							
							String id;
							String nickusuario;
							Player usuario;
							try{
							 id = args[1];
							}catch(Throwable err){
								 id = null;
							}
							// With only an ID given, args[2] throws out of bounds, which leaves
							// nickusuario null and yields the missing-user message.
							try{
							 nickusuario = args[2];
							 // Bukkit.getPlayer gives null for a player who is not online, which
							 // surfaces as a NullPointerException at setContents and lands in the
							 // catch below.
							 usuario = Bukkit.getPlayer(nickusuario);
							}catch(Throwable err){
								 nickusuario = null;
								 usuario = null;
							}
							
							try{
								if(id == null){
									jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&cDeaths&fLogs&7] Porfavor introduzca un id de muerte"));
								}else if(nickusuario == null){
									jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&cDeaths&fLogs&7] Porfavor introduzca un usuario online valido"));
								}else{
									// The ID is used as a YAML key exactly as typed, so an unknown
									// ID gives a null list, which also falls into the catch.
									List<?> inv = Core.deathsFC.getList(id+".PlayerInventory");
									List<?> invarmor = Core.deathsFC.getList(id+".PlayerInventoryArmor");
									
									// Exactly 36 entries, the main inventory slots, are expected;
									// a shorter list or a non-ItemStack entry throws and is
									// reported through the catch.
									ItemStack[] inv2 = new ItemStack[]{(ItemStack) inv.get(0), (ItemStack) inv.get(1), (ItemStack)inv.get(2), (ItemStack)inv.get(3), (ItemStack)inv.get(4), (ItemStack)inv.get(5), (ItemStack)inv.get(6), (ItemStack)inv.get(7), (ItemStack) inv.get(8), (ItemStack) inv.get(9), (ItemStack)inv.get(10), (ItemStack)inv.get(11), (ItemStack)inv.get(12), (ItemStack)inv.get(13), (ItemStack)inv.get(14), (ItemStack)inv.get(15), (ItemStack) inv.get(16), (ItemStack) inv.get(17), (ItemStack)inv.get(18), (ItemStack)inv.get(19), (ItemStack)inv.get(20), (ItemStack)inv.get(21), (ItemStack)inv.get(22), (ItemStack)inv.get(23), (ItemStack) inv.get(24), (ItemStack) inv.get(25), (ItemStack)inv.get(26), (ItemStack)inv.get(27), (ItemStack)inv.get(28), (ItemStack)inv.get(29), (ItemStack)inv.get(30), (ItemStack)inv.get(31), (ItemStack) inv.get(32), (ItemStack) inv.get(33), (ItemStack)inv.get(34), (ItemStack)inv.get(35)};
									ItemStack[] invarmor2 = new ItemStack[]{(ItemStack) invarmor.get(0),(ItemStack) invarmor.get(1),(ItemStack) invarmor.get(2),(ItemStack) invarmor.get(3)};
								
									
									// The target player's inventory is overwritten, while the
									// confirmation goes to the command sender.
									usuario.getInventory().setContents(inv2);
									usuario.getInventory().setArmorContents(invarmor2);
									jugador.sendMessage(org.bukkit.ChatColor.translateAlternateColorCodes('&', "&7[&cDeaths&fLogs&7] &aInventario Cargado."));
									}
								}catch(Throwable err){
									jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&cDeaths&fLogs&7] Porfavor introduzca un usuario online valido o ID de muerte"));
								}//Fin del catch
								
								
							
							
						}else{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&cDeaths&fLogs&7] &bPon Correctamente todos los caracteres y argumentos."));
					}
						}catch(Error e){
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&cDeaths&fLogs&7] &bPon Correctamente todos los caracteres y argumentos."));
					}
					}else 
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&cDeaths&fLogs&7] &bError!"));
				}else 
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&cDeaths&fLogs&7] &bUse /deaths help"));
			}else 
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&cDeaths&fLogs&7] &cNo Permissions :("));
		}else 
			Bukkit.getConsoleSender().sendMessage("Comando no Disponible en consola");
		
		// Returning true in every branch stops Bukkit from printing the command's usage text.
		return true;
}


}
