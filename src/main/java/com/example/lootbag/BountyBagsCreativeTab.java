/*
 * Registers the mod's own creative tab through a DeferredRegister of CreativeModeTab. The whole
 * builder chain sits inside the registration supplier, so the ItemRegistry bag objects are
 * resolved only when the tab is created and filled. register must be given the event bus the
 * DeferredRegister listens on, or the tab never exists.
 */
package com.example.lootbag;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class BountyBagsCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, LootBagMod.MODID);

    /**
     * Uses a legendary bag stack as the supplied display stack and lists the four bags from rare
     * to legendary. CreativeTabHandler adds the same bags to vanilla tabs as well.
     */
    public static final RegistryObject<CreativeModeTab> BOUNTY_BAGS_TAB = CREATIVE_MODE_TABS.register("bounty_bags_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ItemRegistry.LEGENDARY_LOOT_BAG.get()))
            .m_257941_(Component.m_237115_("creativetab.bountybags.bounty_bags"))
            .m_257501_((parameters, output) -> {
                // Add all bounty bags to the creative tab
                output.m_246326_(ItemRegistry.RARE_LOOT_BAG.get());
                output.m_246326_(ItemRegistry.SUPER_RARE_LOOT_BAG.get());
                output.m_246326_(ItemRegistry.EPIC_LOOT_BAG.get());
                output.m_246326_(ItemRegistry.LEGENDARY_LOOT_BAG.get());
            })
            .m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
