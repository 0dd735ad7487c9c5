// Stand-in for Minecraft 1.20.1 (see README): enchanting records the level on the stack.
package net.minecraft.world.item.enchantment;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /** enchantItem */
    public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean treasure) {
        if (stack.m_41792_()) {
            // Only records the level; Minecraft adds random enchantments.
            stack.enchantLevel = level;
        }
        return stack;
    }
}
