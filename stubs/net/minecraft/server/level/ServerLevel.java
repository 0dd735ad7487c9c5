// Stand-in for Minecraft 1.20.1 (see README): the overworld, or the Nether, all of one biome.
package net.minecraft.server.level;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final Holder<Biome> biome;

    public ServerLevel(MinecraftServer server, boolean nether, long seed) {
        super(false, seed);
        this.server = server;
        biome = new Holder<>(new Biome(), nether ? Set.of(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge", "is_nether"))) : Set.of());
    }

    /** getServer */
    public MinecraftServer m_7654_() {
        return server;
    }

    /** getBiome */
    public Holder<Biome> m_204166_(BlockPos pos) {
        // Ignores pos, so every position has the one biome; Minecraft looks up each position's
        // biome.
        return biome;
    }
}
