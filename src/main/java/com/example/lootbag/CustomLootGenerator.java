/*
 * Builds the random contents of a bounty bag from the string lists in BountyBagsConfig, but only
 * when custom loot is enabled. generateLoot picks the list and item range for the given bag and
 * parses each string into a LootEntry through fromString. It then draws an item count and makes
 * that many weighted draws, turning each chosen entry into a stack with createItemStack. Bad
 * entries and unknown items are logged and skipped rather than thrown, so the result can be empty
 * or shorter than the drawn count.
 */
package com.example.lootbag;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

public class CustomLootGenerator {
    private static final Logger LOGGER = LogUtils.getLogger();
    
    /**
     * Parsed form of one config string. Its weight is relative to the other entries in the same
     * list, not a percentage.
     */
    public static class LootEntry {
        public final String itemId;
        public final int count;
        public final int weight;
        public final boolean enchanted;
        
        public LootEntry(String itemId, int count, int weight, boolean enchanted) {
            this.itemId = itemId;
            this.count = count;
            this.weight = weight;
            this.enchanted = enchanted;
        }
        
        /**
         * Returns null instead of throwing when the string has too few parts or a non-numeric
         * count or weight. A fifth part other than 'enchanted' (in any case) simply leaves
         * enchanted false. An id with no namespace, such as 'diamond:1:5', has only three parts
         * and is rejected.
         */
        public static LootEntry fromString(String entry) {
            try {
                String[] parts = entry.split(":");
                // item_id itself holds namespace and path, so at least four parts are needed
                if (parts.length < 4) {
                    LOGGER.warn("Invalid loot entry format: {}. Expected format: 'item_id:count:weight' or 'item_id:count:weight:enchanted'", entry);
                    return null;
                }
                
                String itemId = parts[0] + ":" + parts[1]; // Combine namespace and item
                int count = Integer.parseInt(parts[2]);
                int weight = Integer.parseInt(parts[3]);
                boolean enchanted = parts.length > 4 && "enchanted".equalsIgnoreCase(parts[4]);
                
                return new LootEntry(itemId, count, weight, enchanted);
            } catch (Exception e) {
                LOGGER.warn("Failed to parse loot entry: {}. Error: {}", entry, e.getMessage());
                return null;
            }
        }
    }
    
    public static List<ItemStack> generateLoot(Level level, Item bagType) {
        List<ItemStack> loot = new ArrayList<>();
        RandomSource random = level.f_46441_;
        
        // Checked first, so a disabled toggle returns an empty list without reading any per-rarity
        // settings.
        if (!BountyBagsConfig.USE_CUSTOM_LOOT.get()) {
            return loot;
        }
        
        // Get configuration for this bag type
        int minItems, maxItems;
        List<? extends String> lootItems;
        
        if (bagType == ItemRegistry.RARE_LOOT_BAG.get()) {
            minItems = BountyBagsConfig.RARE_MIN_ITEMS.get();
            maxItems = BountyBagsConfig.RARE_MAX_ITEMS.get();
            lootItems = BountyBagsConfig.RARE_LOOT_ITEMS.get();
        } else if (bagType == ItemRegistry.SUPER_RARE_LOOT_BAG.get()) {
            minItems = BountyBagsConfig.SUPER_RARE_MIN_ITEMS.get();
            maxItems = BountyBagsConfig.SUPER_RARE_MAX_ITEMS.get();
            lootItems = BountyBagsConfig.SUPER_RARE_LOOT_ITEMS.get();
        } else if (bagType == ItemRegistry.EPIC_LOOT_BAG.get()) {
            minItems = BountyBagsConfig.EPIC_MIN_ITEMS.get();
            maxItems = BountyBagsConfig.EPIC_MAX_ITEMS.get();
            lootItems = BountyBagsConfig.EPIC_LOOT_ITEMS.get();
        } else if (bagType == ItemRegistry.LEGENDARY_LOOT_BAG.get()) {
            minItems = BountyBagsConfig.LEGENDARY_MIN_ITEMS.get();
            maxItems = BountyBagsConfig.LEGENDARY_MAX_ITEMS.get();
            lootItems = BountyBagsConfig.LEGENDARY_LOOT_ITEMS.get();
        } else {
            return loot;
        }
        
        // Parse loot entries
        List<LootEntry> entries = new ArrayList<>();
        int totalWeight = 0;
        
        for (String itemString : lootItems) {
            LootEntry entry = LootEntry.fromString(itemString);
            if (entry != null) {
                entries.add(entry);
                totalWeight += entry.weight;
            }
        }
        
        // Requiring a non-zero total also keeps the weight draw below from receiving a bound of
        // zero.
        if (entries.isEmpty() || totalWeight == 0) {
            LOGGER.warn("No valid loot entries found for bag type: {}", bagType);
            return loot;
        }
        
        // Generate random number of items
        int itemCount = minItems + random.m_188503_(Math.max(maxItems - minItems, 0) + 1);
        
        // Generate items based on weights
        for (int i = 0; i < itemCount; i++) {
            // itemCount is minItems plus a draw of 0 to max−min, so min 1 and max 3 give 1 to 3
            // items; if max is below min, the spread clamps to 0. Each roll here walks the running
            // totals and picks the first entry whose total exceeds the roll. With weights 20, 18
            // and 16, a roll of 25 passes 20 and stops at 38, choosing the second entry. Draws are
            // with replacement.
            int randomWeight = random.m_188503_(totalWeight);
            int currentWeight = 0;
            
            for (LootEntry entry : entries) {
                currentWeight += entry.weight;
                if (randomWeight < currentWeight) {
                    ItemStack item = createItemStack(entry, random);
                    // A failed stack is skipped, but the break still ends this draw, so a bad
                    // entry costs one item instead of triggering a re-roll.
                    if (!item.m_41619_()) {
                        loot.add(item);
                    }
                    break;
                }
            }
        }
        
        return loot;
    }
    
    /**
     * Never throws. An id that ResourceLocation rejects, or a null registry lookup, returns the
     * ItemStack.f_41583_ constant and logs a warning.
     */
    private static ItemStack createItemStack(LootEntry entry, RandomSource random) {
        try {
            ResourceLocation itemId = new ResourceLocation(entry.itemId);
            Item item = ForgeRegistries.ITEMS.getValue(itemId);
            
            if (item == null) {
                LOGGER.warn("Unknown item: {}", entry.itemId);
                return ItemStack.f_41583_;
            }
            
            // The configured count goes straight into the stack, so
            // 'minecraft:totem_of_undying:2:5' yields one stack of two.
            ItemStack stack = new ItemStack(item, entry.count);
            
            // Apply enchantments if requested and item supports it
            if (entry.enchanted && stack.m_41792_()) {
                // Apply random enchantments based on level cost
                int enchantLevel = 15 + random.m_188503_(16); // 15-30 levels
                EnchantmentHelper.m_220292_(random, stack, enchantLevel, true);
            }
            
            return stack;
        } catch (Exception e) {
            LOGGER.warn("Failed to create item stack for: {}. Error: {}", entry.itemId, e.getMessage());
            return ItemStack.f_41583_;
        }
    }
}
