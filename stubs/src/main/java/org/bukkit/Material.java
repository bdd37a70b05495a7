// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Far fewer constants than Bukkit's enum.
 */
public enum Material {
	CHEST, DIRT, DIAMOND_SWORD, DIAMOND_HELMET, DIAMOND_BOOTS
}
