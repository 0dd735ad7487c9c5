/*
 * Rolls, on each living entity's death on the server, whether to drop one loot bag and of which
 * tier. onMobDeath filters by config switches and by the allowed and boss mob id lists, then picks
 * base rates: boss rates, or normal rates with an optional Nether boost. It scales those rates
 * with getIndividualMobMultiplier and stacks the four chances into cumulative thresholds, which
 * one random roll is compared against. Every rate and list is read from BountyBagsConfig again on
 * each death.
 */
package com.example.lootbag;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = LootBagMod.MODID)
public class EventHandler {
   
    // Define nether biomes for bonus chance
    private static final TagKey<Biome> NETHER_BIOMES = 
        TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge", "is_nether"));
    
    @SubscribeEvent
    public static void onMobDeath(LivingDeathEvent event) {
        // Check if drops are enabled
        if (!BountyBagsConfig.ENABLE_DROPS.get()) {
            return;
        }
        
        // Ensure we're on the server side
        if (event.getEntity().m_9236_().f_46443_ || !(event.getEntity().m_9236_() instanceof ServerLevel)) {
            return;
        }
        
        ServerLevel serverLevel = (ServerLevel) event.getEntity().m_9236_();
        Entity entity = event.getEntity();
        EntityType<?> entityType = entity.m_6095_();
        
        // Check if this mob type is allowed to drop loot bags
        ResourceLocation entityTypeId = ForgeRegistries.ENTITY_TYPES.getKey(entityType);
        // An entity type with no registry id never drops a bag.
        if (entityTypeId == null) {
            return;
        }
        
        String entityTypeString = entityTypeId.toString();
        List<? extends String> allowedMobs = BountyBagsConfig.ALLOWED_MOB_TYPES.get();
        List<? extends String> bossMobs = BountyBagsConfig.BOSS_MOB_TYPES.get();
        
        // An id found in both lists counts as a boss. Ids are matched as whole strings such as
        // "minecraft:zombie", so config entries need their namespace.
        boolean isBoss = bossMobs.contains(entityTypeString);
        boolean isAllowedMob = allowedMobs.contains(entityTypeString);
        
        if (!isBoss && !isAllowedMob) {
            return;
        }
        
        // Check if mob died in a nether biome for bonus chance
        boolean isInNether = false;
        // The biome lookup only runs when the bonus is enabled; otherwise isInNether stays false
        // and the normal rates are used unchanged.
        if (BountyBagsConfig.ENABLE_NETHER_BONUS.get()) {
            Holder<Biome> biomeHolder = serverLevel.m_204166_(entity.m_20183_());
            isInNether = biomeHolder.m_203656_(NETHER_BIOMES);
        }
        
        // Set base drop chances
        double legendaryChance, epicChance, superRareChance, rareChance;
        
        // With special boss rates disabled, a boss falls through to the normal rates and can get
        // the Nether boost like any other mob.
        if (isBoss && BountyBagsConfig.ENABLE_BOSS_SPECIAL_RATES.get()) {
            // Use special boss rates
            legendaryChance = BountyBagsConfig.BOSS_LEGENDARY_CHANCE.get();
            epicChance = BountyBagsConfig.BOSS_EPIC_CHANCE.get();
            // Bosses don't drop super rare or rare bags
            superRareChance = 0.0;
            rareChance = 0.0;
        } else {
            // Use normal rates
            legendaryChance = BountyBagsConfig.LEGENDARY_CHANCE.get();
            epicChance = BountyBagsConfig.EPIC_CHANCE.get();
            superRareChance = BountyBagsConfig.SUPER_RARE_CHANCE.get();
            rareChance = BountyBagsConfig.RARE_CHANCE.get();
            
            // Apply Nether multipliers if applicable (only for regular mobs, not bosses)
            if (isInNether) {
                legendaryChance *= BountyBagsConfig.NETHER_LEGENDARY_MULTIPLIER.get();
                epicChance *= BountyBagsConfig.NETHER_EPIC_MULTIPLIER.get();
                superRareChance *= BountyBagsConfig.NETHER_SUPER_RARE_MULTIPLIER.get();
                // rareChance stays the same as there's no nether rare multiplier
            }
        }
        
        // Apply individual mob type multipliers
        double individualMultiplier = getIndividualMobMultiplier(entityTypeString);
        // This also applies to bosses whose id has a multiplier. For example, a zombie multiplier
        // of 2.0 turns a legendary chance of 0.01 into 0.02. The 1.0 case is skipped because it
        // changes nothing.
        if (individualMultiplier != 1.0) {
            legendaryChance *= individualMultiplier;
            epicChance *= individualMultiplier;
            superRareChance *= individualMultiplier;
            rareChance *= individualMultiplier;
        }
        
        // Calculate cumulative chances
        double cumulativeLegendary = legendaryChance;
        // Each tier occupies its own slice above the previous total. With chances 0.01, 0.04, 0.10
        // and 0.20, the thresholds are 0.01, 0.05, 0.15 and 0.35.
        double cumulativeEpic = cumulativeLegendary + epicChance;
        double cumulativeSuperRare = cumulativeEpic + superRareChance;
        double cumulativeRare = cumulativeSuperRare + rareChance;
        
        // Generate random number and check which bag to drop
        double roll = Math.random();
        ItemStack droppedBag = ItemStack.f_41583_;
        
        if (roll < cumulativeLegendary) {
            droppedBag = new ItemStack(ItemRegistry.LEGENDARY_LOOT_BAG.get());
        } else if (roll < cumulativeEpic) {
            droppedBag = new ItemStack(ItemRegistry.EPIC_LOOT_BAG.get());
        } else if (roll < cumulativeSuperRare) {
            droppedBag = new ItemStack(ItemRegistry.SUPER_RARE_LOOT_BAG.get());
        } else if (roll < cumulativeRare) {
            droppedBag = new ItemStack(ItemRegistry.RARE_LOOT_BAG.get());
        }
        
        // droppedBag is still the empty stack when the roll clears every threshold, so nothing
        // spawns; otherwise the bag is dropped at the dead entity.
        if (!droppedBag.m_41619_()) {
            entity.m_19983_(droppedBag);
        }
    }

    
    /**
     * Maps a full entity id to its per-mob config multiplier. Spider and cave spider share one
     * value, and every other id gets 1.0, leaving the rates as they are.
     */
    private static double getIndividualMobMultiplier(String entityTypeString) {
        return switch (entityTypeString) {
            case "minecraft:zombie" -> BountyBagsConfig.ZOMBIE_DROP_MULTIPLIER.get();
            case "minecraft:skeleton" -> BountyBagsConfig.SKELETON_DROP_MULTIPLIER.get();
            case "minecraft:creeper" -> BountyBagsConfig.CREEPER_DROP_MULTIPLIER.get();
            case "minecraft:spider", "minecraft:cave_spider" -> BountyBagsConfig.SPIDER_DROP_MULTIPLIER.get();
            case "minecraft:enderman" -> BountyBagsConfig.ENDERMAN_DROP_MULTIPLIER.get();
            // Default multiplier for all other mobs
            default -> 1.0;
        };
    }
}
