// Stand-in for Minecraft 1.20.1 (see README): a player with an inventory and one stack in each hand.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    public Player(Level level, Vec3 position) {
        super(new EntityType<>(), level, position);
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.f_41583_);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    /** Uses the held item, which then holds the stack that the use returned. */
    public void useItem(InteractionHand hand) {
        setItemInHand(hand, m_21120_(hand).m_41720_().m_7203_(m_9236_(), this, hand).object());
    }

    /** getInventory */
    public Inventory m_150109_() {
        return inventory;
    }

    /** drop: the stack lies in the level at the player. */
    public void m_36176_(ItemStack stack, boolean throwRandomly) {
        m_19983_(stack);
    }

    /** getLuck */
    public float m_36336_() {
        // Always 0; Minecraft reads the luck attribute.
        return 0;
    }
}
