/*
 * Checks which loot bag, if any, a mob's death drops under a given config. Each case goes through
 * killTen, which loads the config, builds a level (the Nether when asked), kills ten of one mob
 * and returns the items left lying there. Every chance is set to 0 or to an effective 1, so ten
 * deaths give an exact list: ten copies of one bag, or nothing.
 */
package com.example.lootbag;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EventHandlerTest {
    /**
     * Tier chances of 0, 0, 0 and 1 make every roll that happens give a rare bag.
     */
    private static final String ALWAYS_RARE = """
            [regular_mob_drops]
            legendaryChance = 0.0
            epicChance = 0.0
            superRareChance = 0.0
            rareChance = 1.0
            """;

    @BeforeAll
    static void loadTheMod() throws Exception {
        ModLoader.load();
    }

    /** The bags that ten deaths of the mob dropped, with the config given. */
    private static List<Item> killTen(String config, String mob, boolean nether) throws Exception {
        ModLoader.load().loadConfigs(config);
        ServerLevel level = new ServerLevel(new MinecraftServer(), nether, 1);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(mob));
        for (int i = 0; i < 10; i++) {
            // An unregistered id gives a null type, so a new blank EntityType is used instead.
            new LivingEntity(type == null ? new EntityType<>() : type, level, new Vec3(0, 64, 0)).die();
        }
        return level.droppedItems.stream().map(ItemStack::m_41720_).toList();
    }

    @Test
    void onlyListedMobsDropBags() throws Exception {
        assertEquals(Collections.nCopies(10, ItemRegistry.RARE_LOOT_BAG.get()), killTen(ALWAYS_RARE, "minecraft:skeleton", false));
        assertEquals(List.of(), killTen(ALWAYS_RARE, "minecraft:cow", false));
        assertEquals(List.of(), killTen(ALWAYS_RARE, "minecraft:not_registered", false));
    }

    @Test
    void aBossUsesTheBossChancesAndNeverDropsRareBags() throws Exception {
        // The rare chance of 1 from ALWAYS_RARE stays in the config, yet every wither death must
        // give an epic bag, so the boss section's chances decide here.
        String config = ALWAYS_RARE + "[boss_mob_drops]\nbossLegendaryChance = 0.0\nbossEpicChance = 1.0\n";
        assertEquals(Collections.nCopies(10, ItemRegistry.EPIC_LOOT_BAG.get()), killTen(config, "minecraft:wither", false));
    }

    @Test
    void theNetherAndPerMobMultipliersScaleTheChances() throws Exception {
        String config = """
                [regular_mob_drops]
                legendaryChance = 0.1
                epicChance = 0.0
                superRareChance = 0.0
                rareChance = 0.0
                [nether_bonuses]
                netherLegendaryMultiplier = 10.0
                """;
        // legendaryChance 0.1 times netherLegendaryMultiplier 10.0 gives 1.0, so each of ten blaze
        // deaths in the Nether must give a legendary bag.
        assertEquals(Collections.nCopies(10, ItemRegistry.LEGENDARY_LOOT_BAG.get()), killTen(config, "minecraft:blaze", true));
        // zombieDropMultiplier 0.0 scales ALWAYS_RARE's rare chance of 1 to 0, so ten zombie
        // deaths give nothing.
        assertEquals(List.of(), killTen(ALWAYS_RARE + "[individual_mob_multipliers]\nzombieDropMultiplier = 0.0\n", "minecraft:zombie", false));
    }
}
