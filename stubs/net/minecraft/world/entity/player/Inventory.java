// Stand-in for Minecraft 1.20.1 (see README): 36 slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));

    /** add: tops up stacks of the same item, then fills empty slots; false when some of the stack is left over. */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack slot : items) {
            if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_() && slot.enchantLevel == stack.enchantLevel) {
                int moved = Math.min(stack.getCount(), stack.m_41720_().getMaxStackSize() - slot.getCount());
                slot.grow(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            if (items.get(i).m_41619_()) {
                ItemStack moved = new ItemStack(stack.m_41720_(), Math.min(stack.getCount(), stack.m_41720_().getMaxStackSize()));
                moved.enchantLevel = stack.enchantLevel;
                items.set(i, moved);
                stack.m_41774_(moved.getCount());
            }
        }
        // True only when all fit; Minecraft's is true when any was added.
        return stack.m_41619_();
    }
}
