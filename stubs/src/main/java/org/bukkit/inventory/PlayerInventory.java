// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory extends Inventory {
	public PlayerInventory() {
		super(40, "Inventory");
	}

	@Override
	public ItemStack[] getContents() {
		return Arrays.copyOf(super.getContents(), 36);
	}

	public ItemStack[] getArmorContents() {
		return Arrays.copyOfRange(super.getContents(), 36, 40);
	}

	public void setArmorContents(ItemStack[] items) {
		for (int i = 0; i < 4; i++) {
			setItem(36 + i, items[i]);
		}
	}
}
