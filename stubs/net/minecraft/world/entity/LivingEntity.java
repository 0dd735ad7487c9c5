// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
    public LivingEntity(EntityType<?> type, Level level, Vec3 position) {
        super(type, level, position);
    }

    /** Dies, which Forge tells its bus of. */
    public void die() {
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
    }
}
