// Stand-in for Minecraft 1.20.1 (see README): a mob type, known by its id in ForgeRegistries.ENTITY_TYPES.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}
