/*
 * Makes each loot bag open when used. On the server it builds a list of stacks, gives them to the
 * player and consumes one bag; the client only returns a result. Loot comes from
 * CustomLootGenerator when the config enables it. When that list is empty, it falls back to a
 * per-tier loot table chosen by getLootTableResource, which identifies the tier by comparing the
 * held item with the registered bag items.
 */
package com.example.lootbag;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class LootBagItem extends Item {
    
    public LootBagItem(Item.Properties properties) {
        super(properties);
    }
    
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // This is the stack in the used hand; the same object is shrunk and returned, so the
        // player's hand reflects the consumed bag.
        ItemStack itemStack = player.m_21120_(hand);
        
        // Loot is rolled only for a server player on a server level; any other case goes to the
        // final return without touching the stack.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer && level instanceof ServerLevel serverLevel) {
            List<ItemStack> generatedLoot = new ArrayList<>();
            
            // Check if custom loot generation is enabled
            if (BountyBagsConfig.USE_CUSTOM_LOOT.get()) {
                // Use custom loot generation system
                generatedLoot = CustomLootGenerator.generateLoot(level, itemStack.m_41720_());
            }
            
            // Fallback to default loot table if no custom loot was generated
            if (generatedLoot.isEmpty()) {
                // Get the appropriate loot table based on the item type
                ResourceLocation lootTable = getLootTableResource(itemStack.m_41720_());
                
                // Generate loot from the loot table
                LootTable table = serverLevel.m_7654_().m_278653_().m_278676_(lootTable);
                // A lookup that yields the empty table leaves generatedLoot empty, but the bag
                // below is still consumed and the sound still plays.
                if (table != LootTable.f_79105_) {
                    // The parameters carry the server player and values read from it, under one
                    // fixed parameter set, so the table can roll against that player.
                    LootParams params = new LootParams.Builder(serverLevel)
                            .m_287286_(LootContextParams.f_81455_, serverPlayer)
                            .m_287286_(LootContextParams.f_81460_, serverPlayer.m_20182_())
                            .m_287239_(serverPlayer.m_36336_())
                            .m_287235_(LootContextParamSets.f_81416_);
                    
                    generatedLoot = table.m_287195_(params);
                }
            }
            
            // Give all items to the player, dropping what doesn't fit
            generatedLoot.forEach(stack -> {
                // A stack that the inventory add call rejects is dropped by the player instead of
                // being lost.
                if (!player.m_150109_().m_36054_(stack)) {
                    player.m_36176_(stack, false);
                }
            });
            
            // Consume the loot bag
            itemStack.m_41774_(1);
            
            // Play a sound effect
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_12019_, SoundSource.PLAYERS, 0.5F, 
                    level.f_46441_.m_188501_() * 0.1F + 0.9F);
            
            // Reports success with the stack already reduced by one.
            return InteractionResultHolder.m_19096_(itemStack);
        }
        
        // On the client the stack is returned unchanged; loot and consumption happen only on the
        // server.
        return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
    }
    
    /**
     * Maps each registered bag to a table path in the mod's namespace. For example, the epic bag
     * maps to bountybags:items/epic.
     */
    private ResourceLocation getLootTableResource(Item item) {
        if (item == ItemRegistry.RARE_LOOT_BAG.get()) {
            return new ResourceLocation(LootBagMod.MODID, "items/rare");
        } else if (item == ItemRegistry.SUPER_RARE_LOOT_BAG.get()) {
            return new ResourceLocation(LootBagMod.MODID, "items/super_rare");
        } else if (item == ItemRegistry.EPIC_LOOT_BAG.get()) {
            return new ResourceLocation(LootBagMod.MODID, "items/epic");
        } else if (item == ItemRegistry.LEGENDARY_LOOT_BAG.get()) {
            return new ResourceLocation(LootBagMod.MODID, "items/legendary");
        }
        // Any other item gets the empty table's id.
        return LootTable.f_79105_.getLootTableId();
    }
}
