/*
 * Declares every tunable value for bounty bag drops and bag contents in one Forge config spec, all
 * built inside a single static initializer. Push and pop group the values into sections: general
 * toggles, regular and boss drop chances, Nether multipliers, mob type lists, per-mob multipliers,
 * and a loot section with one sub-section per bag rarity. Each public static field is a live
 * handle that other code reads with get(). CustomLootGenerator reads the custom loot toggle and
 * the per-rarity loot settings this way. SPEC is assigned last, after every handle is defined, and
 * onLoad only logs when a config event arrives.
 */
package com.example.lootbag;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.slf4j.Logger;

/**
 * Registers the static onLoad on the mod event bus, which is where Forge posts ModConfigEvent.
 */
@Mod.EventBusSubscriber(modid = LootBagMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class BountyBagsConfig {
    /**
     * The static block uses this shared builder in a fixed order. Every push opens a nested
     * section and needs a matching pop; otherwise the next section would nest inside the previous
     * one. Each rarity has its own sub-section, so the keys minItems, maxItems and items can
     * repeat without colliding.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Used only by onLoad.
     */
    private static final Logger LOGGER = LogUtils.getLogger();
    
    /**
     * Assigned only at the very end of the static block, after every value is defined, so the spec
     * covers every handle declared below.
     */
    public static final ForgeConfigSpec SPEC;
    
    // Regular Mob Drop Chances
    public static final ForgeConfigSpec.DoubleValue LEGENDARY_CHANCE;
    /**
     * Like the other regular-mob chances, this is a probability limited to 0.0–1.0. The defaults
     * shrink with rarity, from 0.06 for rare down to 0.002 for legendary, so the default rare
     * chance is 30 times the legendary one.
     */
    public static final ForgeConfigSpec.DoubleValue EPIC_CHANCE;
    public static final ForgeConfigSpec.DoubleValue SUPER_RARE_CHANCE;
    public static final ForgeConfigSpec.DoubleValue RARE_CHANCE;
    
    // Boss Mob Settings
    public static final ForgeConfigSpec.DoubleValue BOSS_LEGENDARY_CHANCE;
    /**
     * Boss chances use the same 0.0–1.0 range but default far higher: 0.75 for epic and 0.5 for
     * legendary, against 0.004 and 0.002 for regular mobs.
     */
    public static final ForgeConfigSpec.DoubleValue BOSS_EPIC_CHANCE;
    
    // Nether Bonuses
    public static final ForgeConfigSpec.DoubleValue NETHER_LEGENDARY_MULTIPLIER;
    /**
     * Nether multipliers are limited to 1.0–10.0, so a stored value is never below one. The
     * per-mob multipliers, by contrast, may be set to zero.
     */
    public static final ForgeConfigSpec.DoubleValue NETHER_EPIC_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue NETHER_SUPER_RARE_MULTIPLIER;
    
    // Mob Types
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ALLOWED_MOB_TYPES;
    /**
     * Both mob lists reject only non-String elements. Any string, including a misspelled registry
     * name, passes validation.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BOSS_MOB_TYPES;
    
    // Individual Mob Multipliers
    public static final ForgeConfigSpec.DoubleValue ZOMBIE_DROP_MULTIPLIER;
    /**
     * Per-mob multipliers range from 0.0 to 10.0. Defaults are 1.0 for zombie and skeleton, 1.2
     * for creeper, 0.8 for spider and 1.5 for enderman.
     */
    public static final ForgeConfigSpec.DoubleValue SKELETON_DROP_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue CREEPER_DROP_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue SPIDER_DROP_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue ENDERMAN_DROP_MULTIPLIER;
    
    // Feature Toggles
    public static final ForgeConfigSpec.BooleanValue ENABLE_DROPS;
    /**
     * All toggles sit in the general section and default to on, except USE_CUSTOM_LOOT, which
     * defaults to off. While it is off, CustomLootGenerator returns an empty list.
     */
    public static final ForgeConfigSpec.BooleanValue ENABLE_NETHER_BONUS;
    public static final ForgeConfigSpec.BooleanValue ENABLE_BOSS_SPECIAL_RATES;
    public static final ForgeConfigSpec.BooleanValue USE_CUSTOM_LOOT;
    
    // Custom Loot Configurations - Rare
    public static final ForgeConfigSpec.IntValue RARE_MIN_ITEMS;
    /**
     * minItems (1–10) and maxItems (1–15) are validated separately, so maxItems can be saved below
     * minItems. In that case CustomLootGenerator draws exactly minItems items. Both default to 1
     * in every rarity.
     */
    public static final ForgeConfigSpec.IntValue RARE_MAX_ITEMS;
    /**
     * Each entry is a colon-separated string in which the namespace counts as its own part. For
     * example, 'minecraft:iron_sword:1:20:enchanted' parses to item minecraft:iron_sword, count 1,
     * weight 20, enchanted.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> RARE_LOOT_ITEMS;
    
    // Custom Loot Configurations - Super Rare
    public static final ForgeConfigSpec.IntValue SUPER_RARE_MIN_ITEMS;
    public static final ForgeConfigSpec.IntValue SUPER_RARE_MAX_ITEMS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SUPER_RARE_LOOT_ITEMS;
    
    // Custom Loot Configurations - Epic
    public static final ForgeConfigSpec.IntValue EPIC_MIN_ITEMS;
    public static final ForgeConfigSpec.IntValue EPIC_MAX_ITEMS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> EPIC_LOOT_ITEMS;
    
    // Custom Loot Configurations - Legendary
    public static final ForgeConfigSpec.IntValue LEGENDARY_MIN_ITEMS;
    public static final ForgeConfigSpec.IntValue LEGENDARY_MAX_ITEMS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> LEGENDARY_LOOT_ITEMS;
    
    static {
        // Opens the general section; the matching pop comes right after the four toggles.
        BUILDER.comment("Bounty Bags Configuration").push("general");
        
        // Feature Toggles
        ENABLE_DROPS = BUILDER
                .comment("Whether bounty bags should drop from mobs at all")
                .define("enableDrops", true);
                
        ENABLE_NETHER_BONUS = BUILDER
                .comment("Whether mobs in the Nether should have increased drop rates")
                .define("enableNetherBonus", true);
                
        ENABLE_BOSS_SPECIAL_RATES = BUILDER
                .comment("Whether boss mobs should use special drop rates")
                .define("enableBossSpecialRates", true);
                
        USE_CUSTOM_LOOT = BUILDER
                .comment("Whether to use custom loot configuration instead of loot table JSON files")
                .define("useCustomLoot", false);
                
        // Closes general so the drop-chance section that follows becomes its sibling rather than
        // its child.
        BUILDER.pop();
        
        // === REGULAR MOB DROP CHANCES ===
        BUILDER.comment("Drop chances for regular mobs (0.0 = 0%, 1.0 = 100%)").push("regular_mob_drops");
        
        LEGENDARY_CHANCE = BUILDER
                .comment("Base chance for legendary bounty bag drops from regular mobs")
                .defineInRange("legendaryChance", 0.002, 0.0, 1.0);
                
        EPIC_CHANCE = BUILDER
                .comment("Base chance for epic bounty bag drops from regular mobs")
                .defineInRange("epicChance", 0.004, 0.0, 1.0);
                
        SUPER_RARE_CHANCE = BUILDER
                .comment("Base chance for super rare bounty bag drops from regular mobs")
                .defineInRange("superRareChance", 0.008, 0.0, 1.0);
                
        RARE_CHANCE = BUILDER
                .comment("Base chance for rare bounty bag drops from regular mobs")
                .defineInRange("rareChance", 0.06, 0.0, 1.0);
                
        BUILDER.pop();
        
        // === BOSS MOB DROP RATES ===
        BUILDER.comment("Drop chances for boss mobs (0.0 = 0%, 1.0 = 100%)").push("boss_mob_drops");
        
        BOSS_LEGENDARY_CHANCE = BUILDER
                .comment("Chance for legendary bounty bag drops from boss mobs")
                .defineInRange("bossLegendaryChance", 0.5, 0.0, 1.0);
                
        BOSS_EPIC_CHANCE = BUILDER
                .comment("Chance for epic bounty bag drops from boss mobs")
                .defineInRange("bossEpicChance", 0.75, 0.0, 1.0);
                
        BUILDER.pop();
        
        // === NETHER BONUSES ===
        BUILDER.comment("Nether drop rate multipliers").push("nether_bonuses");
        
        NETHER_LEGENDARY_MULTIPLIER = BUILDER
                .comment("Multiplier for legendary drops in the Nether")
                .defineInRange("netherLegendaryMultiplier", 2.0, 1.0, 10.0);
                
        NETHER_EPIC_MULTIPLIER = BUILDER
                .comment("Multiplier for epic drops in the Nether")
                .defineInRange("netherEpicMultiplier", 2.0, 1.0, 10.0);
                
        NETHER_SUPER_RARE_MULTIPLIER = BUILDER
                .comment("Multiplier for super rare drops in the Nether")
                .defineInRange("netherSuperRareMultiplier", 1.5, 1.0, 10.0);
                
        BUILDER.pop();
        
        // === MOB TYPE CONFIGURATION ===
        BUILDER.comment("Mob type configuration").push("mob_types");
        
        // The default list holds twenty vanilla entity ids. Entries are registry names, checked
        // here only for being Strings.
        ALLOWED_MOB_TYPES = BUILDER
                .comment("List of mob types that can drop bounty bags (use entity type registry names)")
                .defineList("allowedMobTypes", 
                    List.of("minecraft:zombie", "minecraft:skeleton", "minecraft:creeper", "minecraft:spider", 
                           "minecraft:cave_spider", "minecraft:enderman", "minecraft:blaze", "minecraft:ghast",
                           "minecraft:witch", "minecraft:pillager", "minecraft:vindicator", "minecraft:evoker",
                           "minecraft:husk", "minecraft:stray", "minecraft:drowned", "minecraft:phantom",
                           "minecraft:ravager", "minecraft:piglin_brute", "minecraft:hoglin", "minecraft:zoglin"),
                    obj -> obj instanceof String);
                    
        // By default only the ender dragon and wither count as bosses. This list is kept apart
        // from allowedMobTypes.
        BOSS_MOB_TYPES = BUILDER
                .comment("List of mob types considered as bosses (use entity type registry names)")
                .defineList("bossMobTypes", 
                    List.of("minecraft:ender_dragon", "minecraft:wither"),
                    obj -> obj instanceof String);
                    
        BUILDER.pop();
        
        // === INDIVIDUAL MOB MULTIPLIERS ===
        BUILDER.comment("Individual mob drop rate multipliers").push("individual_mob_multipliers");
        
        ZOMBIE_DROP_MULTIPLIER = BUILDER
                .comment("Drop rate multiplier specifically for zombies")
                .defineInRange("zombieDropMultiplier", 1.0, 0.0, 10.0);
                
        SKELETON_DROP_MULTIPLIER = BUILDER
                .comment("Drop rate multiplier specifically for skeletons")
                .defineInRange("skeletonDropMultiplier", 1.0, 0.0, 10.0);
                
        CREEPER_DROP_MULTIPLIER = BUILDER
                .comment("Drop rate multiplier specifically for creepers")
                .defineInRange("creeperDropMultiplier", 1.2, 0.0, 10.0);
                
        SPIDER_DROP_MULTIPLIER = BUILDER
                .comment("Drop rate multiplier specifically for spiders")
                .defineInRange("spiderDropMultiplier", 0.8, 0.0, 10.0);
                
        ENDERMAN_DROP_MULTIPLIER = BUILDER
                .comment("Drop rate multiplier specifically for endermen")
                .defineInRange("endermanDropMultiplier", 1.5, 0.0, 10.0);
                
        BUILDER.pop();
        
        // === CUSTOM LOOT CONFIGURATIONS ===
        BUILDER.comment("Custom loot configuration - only used if useCustomLoot is true").push("loot_configuration");
        
        // === RARE BOUNTY BAG ===
        BUILDER.comment("Rare bounty bag loot").push("rare_loot");
        
        // Rare bags default to exactly one item, because minItems and maxItems both default to 1.
        RARE_MIN_ITEMS = BUILDER
                .comment("Minimum number of items in rare bounty bags")
                .defineInRange("minItems", 1, 1, 10);
                
        RARE_MAX_ITEMS = BUILDER
                .comment("Maximum number of items in rare bounty bags")
                .defineInRange("maxItems", 1, 1, 15);
                
        // The default rare weights sum to 105. The iron sword (weight 20) therefore comes up on
        // about 19% of draws, and the crossbow (weight 6) on about 6%.
        RARE_LOOT_ITEMS = BUILDER
                .comment("List of items for rare bounty bags. Format: 'item_id:count:weight' or 'item_id:count:weight:enchanted'")
                .defineList("items", 
                    List.of("minecraft:iron_sword:1:20:enchanted", "minecraft:iron_pickaxe:1:18:enchanted", 
                           "minecraft:iron_axe:1:16:enchanted", "minecraft:bow:1:15:enchanted",
                           "minecraft:iron_chestplate:1:12:enchanted", "minecraft:iron_helmet:1:10:enchanted", 
                           "minecraft:shield:1:8:enchanted", "minecraft:crossbow:1:6:enchanted"),
                    obj -> obj instanceof String);
                    
        BUILDER.pop();
        
        // === SUPER RARE BOUNTY BAG ===
        BUILDER.comment("Super rare bounty bag loot").push("super_rare_loot");
        
        SUPER_RARE_MIN_ITEMS = BUILDER
                .comment("Minimum number of items in super rare bounty bags")
                .defineInRange("minItems", 1, 1, 10);
                
        SUPER_RARE_MAX_ITEMS = BUILDER
                .comment("Maximum number of items in super rare bounty bags")
                .defineInRange("maxItems", 1, 1, 15);
                
        // Weights here total 119. 'minecraft:enchanted_golden_apple:2:8' has only four parts, so
        // it yields two apples at weight 8 with no enchanting.
        SUPER_RARE_LOOT_ITEMS = BUILDER
                .comment("List of items for super rare bounty bags. Format: 'item_id:count:weight' or 'item_id:count:weight:enchanted'")
                .defineList("items", 
                    List.of("minecraft:diamond_sword:1:25:enchanted", "minecraft:diamond_pickaxe:1:20:enchanted", 
                           "minecraft:diamond_axe:1:18:enchanted", "minecraft:diamond_chestplate:1:15:enchanted",
                           "minecraft:diamond_helmet:1:12:enchanted", "minecraft:trident:1:10:enchanted", 
                           "minecraft:enchanted_golden_apple:2:8", "minecraft:ender_chest:1:6", 
                           "minecraft:totem_of_undying:1:5"),
                    obj -> obj instanceof String);
                    
        BUILDER.pop();
        
        // === EPIC BOUNTY BAG ===
        BUILDER.comment("Epic bounty bag loot").push("epic_loot");
        
        EPIC_MIN_ITEMS = BUILDER
                .comment("Minimum number of items in epic bounty bags")
                .defineInRange("minItems", 1, 1, 10);
                
        EPIC_MAX_ITEMS = BUILDER
                .comment("Maximum number of items in epic bounty bags")
                .defineInRange("maxItems", 1, 1, 15);
                
        // Epic weights total 110. The enchanted book entry asks for enchanting, which
        // CustomLootGenerator applies only when its item-support check on the stack passes.
        EPIC_LOOT_ITEMS = BUILDER
                .comment("List of items for epic bounty bags. Format: 'item_id:count:weight' or 'item_id:count:weight:enchanted'")
                .defineList("items", 
                    List.of("minecraft:netherite_sword:1:20:enchanted", "minecraft:netherite_pickaxe:1:18:enchanted", 
                           "minecraft:netherite_axe:1:16:enchanted", "minecraft:netherite_chestplate:1:15:enchanted",
                           "minecraft:netherite_helmet:1:12:enchanted", "minecraft:elytra:1:10", 
                           "minecraft:beacon:1:8", "minecraft:shulker_box:1:6", 
                           "minecraft:enchanted_book:1:5:enchanted"),
                    obj -> obj instanceof String);
                    
        BUILDER.pop();
        
        // === LEGENDARY BOUNTY BAG ===
        BUILDER.comment("Legendary bounty bag loot").push("legendary_loot");
        
        LEGENDARY_MIN_ITEMS = BUILDER
                .comment("Minimum number of items in legendary bounty bags")
                .defineInRange("minItems", 1, 1, 10);
                
        LEGENDARY_MAX_ITEMS = BUILDER
                .comment("Maximum number of items in legendary bounty bags")
                .defineInRange("maxItems", 1, 1, 15);
                
        // Legendary weights total 128, the largest list. The dragon egg at weight 2 comes up on
        // about 1.6% of draws, and the netherite sword at 25 on about 20%.
        LEGENDARY_LOOT_ITEMS = BUILDER
                .comment("List of items for legendary bounty bags. Format: 'item_id:count:weight' or 'item_id:count:weight:enchanted'")
                .defineList("items", 
                    List.of("minecraft:netherite_sword:1:25:enchanted", "minecraft:netherite_pickaxe:1:20:enchanted", 
                           "minecraft:netherite_axe:1:18:enchanted", "minecraft:netherite_chestplate:1:15:enchanted",
                           "minecraft:netherite_helmet:1:12:enchanted", "minecraft:elytra:1:10", 
                           "minecraft:nether_star:1:8", "minecraft:beacon:1:6", 
                           "minecraft:totem_of_undying:2:5", "minecraft:enchanted_golden_apple:3:4",
                           "minecraft:heart_of_the_sea:1:3", "minecraft:dragon_egg:1:2"),
                    obj -> obj instanceof String);
                    
        // This is the first of two pops and closes legendary_loot. Without the second,
        // loot_configuration would still be open when build runs.
        BUILDER.pop();
        BUILDER.pop(); // End loot_configuration
        
        // Built only after the last pop, so every handle defined above belongs to this spec.
        SPEC = BUILDER.build();
    }
    
    /**
     * Never inspects the event, so it logs the same line for any config event it receives and
     * reads no values.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        LOGGER.info("Bounty Bags config loaded/reloaded");
    }
}
