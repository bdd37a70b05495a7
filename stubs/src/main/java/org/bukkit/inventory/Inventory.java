// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name) {
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item == null ? null : item.clone();
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	/**
	 * A shorter array leaves the later slots as they were, where Bukkit empties them.
	 */
	public void setContents(ItemStack[] items) {
		for (int i = 0; i < items.length; i++) {
			setItem(i, items[i]);
		}
	}

	@Override
	public String toString() {
		String text = name;
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				text += "\n  " + i + ": " + items[i];
			}
		}
		return text;
	}
}
