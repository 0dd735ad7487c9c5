// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final Vec3 position;

    public Entity(EntityType<?> type, Level level, Vec3 position) {
        this.type = type;
        this.level = level;
        this.position = position;
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    /** getType */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** blockPosition */
    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_()));
    }

    /** position */
    public Vec3 m_20182_() {
        return position;
    }

    /** getX */
    public double m_20185_() {
        return position.x();
    }

    /** getY */
    public double m_20186_() {
        return position.y();
    }

    /** getZ */
    public double m_20189_() {
        return position.z();
    }

    /** spawnAtLocation: the stack lies in the level. */
    public void m_19983_(ItemStack stack) {
        // Just appends the stack, even an empty one, and returns nothing; Minecraft spawns an item
        // entity and skips empty stacks.
        level.droppedItems.add(stack);
    }
}
