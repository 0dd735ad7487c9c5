/*
 * Adds the four bounty bags to selected vanilla creative tabs while the game builds each tab's
 * contents. The listener runs once per tab build and logs the tab key every time. It compares that
 * key by reference against four CreativeModeTabs constants and, on a match, appends the bags from
 * rare to legendary. The checks are separate ifs with identical bodies, so each matching key
 * receives the same four items, on top of the mod's own tab from BountyBagsCreativeTab.
 */
package com.example.lootbag;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod.EventBusSubscriber(modid = LootBagMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreativeTabHandler {
    private static final Logger LOGGER = LogUtils.getLogger();
    
    /**
     * Static, so the class-level subscriber annotation can register it without an instance. A tab
     * key that matches none of the constants leaves that tab untouched.
     */
    @SubscribeEvent
    public static void addToCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // Log each creative tab being built
        LOGGER.info("Adding bounty bags to creative tab: {}", event.getTabKey());
        
        // Add to Combat tab
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            LOGGER.info("Adding bounty bags to Combat tab");
            event.m_246326_(ItemRegistry.RARE_LOOT_BAG.get());
            event.m_246326_(ItemRegistry.SUPER_RARE_LOOT_BAG.get());
            event.m_246326_(ItemRegistry.EPIC_LOOT_BAG.get());
            event.m_246326_(ItemRegistry.LEGENDARY_LOOT_BAG.get());
        }
        
        // Add to further vanilla tabs
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(ItemRegistry.RARE_LOOT_BAG.get());
            event.m_246326_(ItemRegistry.SUPER_RARE_LOOT_BAG.get());
            event.m_246326_(ItemRegistry.EPIC_LOOT_BAG.get());
            event.m_246326_(ItemRegistry.LEGENDARY_LOOT_BAG.get());
        }
        
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.m_246326_(ItemRegistry.RARE_LOOT_BAG.get());
            event.m_246326_(ItemRegistry.SUPER_RARE_LOOT_BAG.get());
            event.m_246326_(ItemRegistry.EPIC_LOOT_BAG.get());
            event.m_246326_(ItemRegistry.LEGENDARY_LOOT_BAG.get());
        }
        
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.m_246326_(ItemRegistry.RARE_LOOT_BAG.get());
            event.m_246326_(ItemRegistry.SUPER_RARE_LOOT_BAG.get());
            event.m_246326_(ItemRegistry.EPIC_LOOT_BAG.get());
            event.m_246326_(ItemRegistry.LEGENDARY_LOOT_BAG.get());
        }
    }
}
