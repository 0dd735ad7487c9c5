// Stand-in for Minecraft 1.20.1 (see README): pools of weighted item entries, with set_count.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    /** EMPTY */
    public static final LootTable f_79105_ = new LootTable(new ResourceLocation("empty"), new JsonObject());
    private final ResourceLocation id;
    private final JsonObject json;

    public LootTable(ResourceLocation id, JsonObject json) {
        this.id = id;
        this.json = json;
    }

    public ResourceLocation getLootTableId() {
        return id;
    }

    /** getRandomItems: for each pool, rolls times one entry picked by weight. */
    public List<ItemStack> m_287195_(LootParams params) {
        // Luck, conditions and bonus rolls are ignored here, unlike Minecraft, and stacks are not
        // split at the item's max stack size.
        RandomSource random = params.level().f_46441_;
        List<ItemStack> items = new ArrayList<>();
        if (!json.has("pools")) {
            return items;
        }
        for (JsonElement poolElement : json.getAsJsonArray("pools")) {
            JsonObject pool = poolElement.getAsJsonObject();
            List<JsonObject> entries = new ArrayList<>();
            int totalWeight = 0;
            for (JsonElement entry : pool.getAsJsonArray("entries")) {
                // Only minecraft:item entries count here; Minecraft also draws tag, nested-table
                // and empty entries, so the odds can differ.
                if (entry.getAsJsonObject().get("type").getAsString().equals("minecraft:item")) {
                    entries.add(entry.getAsJsonObject());
                    totalWeight += weight(entry.getAsJsonObject());
                }
            }
            for (int roll = number(pool.get("rolls"), random); roll > 0 && totalWeight > 0; roll--) {
                int pick = random.m_188503_(totalWeight);
                for (JsonObject entry : entries) {
                    pick -= weight(entry);
                    if (pick < 0) {
                        items.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())), count(entry, random)));
                        break;
                    }
                }
            }
        }
        return items;
    }

    private static int weight(JsonObject entry) {
        return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
    }

    private static int count(JsonObject entry, RandomSource random) {
        int count = 1;
        if (entry.has("functions")) {
            for (JsonElement function : entry.getAsJsonArray("functions")) {
                // Only set_count is applied; Minecraft runs every item function of the entry,
                // which this stub skips.
                if (function.getAsJsonObject().get("function").getAsString().equals("minecraft:set_count")) {
                    count = number(function.getAsJsonObject().get("count"), random);
                }
            }
        }
        return count;
    }

    /** A number, or {min, max} for one picked uniformly between them. */
    private static int number(JsonElement value, RandomSource random) {
        if (value.isJsonPrimitive()) {
            return value.getAsInt();
        }
        int min = value.getAsJsonObject().get("min").getAsInt();
        return min + random.m_188503_(value.getAsJsonObject().get("max").getAsInt() - min + 1);
    }
}
