// Stand-in for Minecraft 1.20.1 (see README): loot tables from data/<ns>/loot_tables/<path>.json on the classpath.
package net.minecraft.world.level.storage.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
    /** getLootTable: EMPTY when there is no such table. */
    public LootTable m_278676_(ResourceLocation id) {
        String file = "data/" + id.namespace() + "/loot_tables/" + id.path() + ".json";
        // Reads the classpath on every call; Minecraft serves tables loaded at reload.
        try (InputStream in = LootDataManager.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) {
                return LootTable.f_79105_;
            }
            return new LootTable(id, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
