// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public record LootParams(ServerLevel level, Map<LootContextParam<?>, Object> parameters, float luck, LootContextParamSet paramSet) {
    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> parameters = new HashMap<>();
        private float luck;

        public Builder(ServerLevel level) {
            this.level = level;
        }

        /** withParameter */
        public <T> Builder m_287286_(LootContextParam<T> param, T value) {
            parameters.put(param, value);
            return this;
        }

        /** withLuck */
        public Builder m_287239_(float luck) {
            this.luck = luck;
            return this;
        }

        /** create */
        public LootParams m_287235_(LootContextParamSet paramSet) {
            // Unlike Minecraft, which throws when a parameter the set requires is missing, this
            // stub builds the params without checking them.
            return new LootParams(level, parameters, luck, paramSet);
        }
    }
}
