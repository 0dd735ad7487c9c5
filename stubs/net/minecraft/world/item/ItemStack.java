// Stand-in for Minecraft 1.20.1 (see README): an item, a count and an enchant level (0: none).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    public int enchantLevel;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    /** getItem */
    public Item m_41720_() {
        return item;
    }

    public int getCount() {
        return count;
    }

    /** isEmpty */
    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public void grow(int amount) {
        count += amount;
    }

    /** shrink */
    public void m_41774_(int amount) {
        grow(-amount);
    }

    /** isEnchantable: the stand-in enchants a single-stacking item that is not yet enchanted. */
    public boolean m_41792_() {
        // Minecraft also requires a damageable item.
        return item != null && item.getMaxStackSize() == 1 && enchantLevel == 0;
    }

    @Override
    public String toString() {
        return count + " " + item + (enchantLevel > 0 ? " (enchanted, level " + enchantLevel + ")" : "");
    }
}
