/*
 * Declares the four loot bag items in a deferred item register under the mod id. Each entry is a
 * LootBagItem built lazily by its supplier, with a stack limit of 16 and a rarity. register
 * attaches the register to the mod event bus so that these entries get created.
 */
package com.example.lootbag;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    
    public static final DeferredRegister<Item> ITEMS = 
        DeferredRegister.create(ForgeRegistries.ITEMS, LootBagMod.MODID);
    
    // Register loot bags with different rarity tiers
    public static final RegistryObject<Item> RARE_LOOT_BAG = ITEMS.register("rare_loot_bag",
        () -> new LootBagItem(new Item.Properties()
            .m_41487_(16)  // Max stack size of 16
            .m_41497_(Rarity.UNCOMMON)));
    
    /**
     * Super rare and epic bags share the same Rarity value; they differ only in their registry
     * name and the loot they open into.
     */
    public static final RegistryObject<Item> SUPER_RARE_LOOT_BAG = ITEMS.register("super_rare_loot_bag",
        () -> new LootBagItem(new Item.Properties()
            .m_41487_(16)  // Max stack size of 16
            .m_41497_(Rarity.RARE)));
    
    public static final RegistryObject<Item> EPIC_LOOT_BAG = ITEMS.register("epic_loot_bag",
        () -> new LootBagItem(new Item.Properties()
            .m_41487_(16)  // Max stack size of 16
            .m_41497_(Rarity.RARE)));
    
    public static final RegistryObject<Item> LEGENDARY_LOOT_BAG = ITEMS.register("legendary_loot_bag",
        () -> new LootBagItem(new Item.Properties()
            .m_41487_(16)  // Max stack size of 16
            .m_41497_(Rarity.EPIC)));
    
    /**
     * LootBagMod calls this from its constructor; it must run before anything calls get on the
     * RegistryObjects above.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
