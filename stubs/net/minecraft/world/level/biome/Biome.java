// Stand-in for Minecraft 1.20.1 (see README): a biome, told apart only by the tags of its holder.
package net.minecraft.world.level.biome;

public class Biome {
}
