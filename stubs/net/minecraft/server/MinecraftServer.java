// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.server;

import net.minecraft.world.level.storage.loot.LootDataManager;

/**
 * Holds only loot data here.
 */
public class MinecraftServer {
    private final LootDataManager lootData = new LootDataManager();

    /** getLootData */
    public LootDataManager m_278653_() {
        return lootData;
    }
}
