/*
 * Checks what loading the mod sets up: four bags registered under the mod id as LootBagItem with a
 * stack size of 16 and a rarity per tier, the same four in tier order in the mod's tab and the
 * vanilla combat tab, and config values read per section with an out-of-range chance replaced by
 * its default.
 */
package com.example.lootbag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LootBagModTest {
    @Test
    void loadingRegistersTheFourBags() throws Exception {
        ModLoader.load();
        // Super rare and epic bags share Rarity.RARE, so rarity alone does not tell those two
        // tiers apart.
        Map.of("rare_loot_bag", Rarity.UNCOMMON, "super_rare_loot_bag", Rarity.RARE,
                "epic_loot_bag", Rarity.RARE, "legendary_loot_bag", Rarity.EPIC).forEach((name, rarity) -> {
            Item bag = ForgeRegistries.ITEMS.getValue(new ResourceLocation(LootBagMod.MODID, name));
            assertInstanceOf(LootBagItem.class, bag);
            assertEquals(16, bag.getMaxStackSize());
            assertEquals(rarity, bag.getRarity());
        });
    }

    @Test
    void theModTabAndTheVanillaTabsHoldTheBags() throws Exception {
        ModLoader loader = ModLoader.load();
        List<Item> bags = List.of(ItemRegistry.RARE_LOOT_BAG.get(), ItemRegistry.SUPER_RARE_LOOT_BAG.get(),
                ItemRegistry.EPIC_LOOT_BAG.get(), ItemRegistry.LEGENDARY_LOOT_BAG.get());
        // Compared as ordered lists, so each tab must list the bags from rare to legendary.
        assertEquals(bags, loader.tabs.get("Bounty Bags").stream().map(ItemStack::m_41720_).toList());
        assertEquals(bags, loader.tabs.get("minecraft:combat").stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void theConfigIsReadBySectionAndAnOutOfRangeValueGivesTheDefault() throws Exception {
        ModLoader loader = ModLoader.load();
        loader.loadConfigs("""
                [regular_mob_drops]
                rareChance = 2.0
                [loot_configuration.rare_loot]
                minItems = 3
                [loot_configuration.epic_loot]
                minItems = 5
                """);
        // The same key minItems reads 3 under rare_loot and 5 under epic_loot, so values are kept
        // per section.
        assertEquals(3, BountyBagsConfig.RARE_MIN_ITEMS.get());
        assertEquals(5, BountyBagsConfig.EPIC_MIN_ITEMS.get());
        // rareChance 2.0 is out of range, so RARE_CHANCE reads the default, 0.06.
        assertEquals(0.06, BountyBagsConfig.RARE_CHANCE.get());
        // Reloads an empty config so the values set here do not carry into later tests.
        loader.loadConfigs("");
    }
}
