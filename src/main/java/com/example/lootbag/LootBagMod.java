package com.example.lootbag;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(LootBagMod.MODID)
public class LootBagMod
{
    // Define mod id in a common place for everything to reference
    public static final String MODID = "bountybags";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    public LootBagMod()
    {
        // Deferred registers and the mod-lifecycle listener attach to the mod bus, while game
        // events use the global Forge bus.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register the deferred registries
        ItemRegistry.register(modEventBus);
        // The creative tab is registered after the items so its entries can refer to the
        // registered bags.
        BountyBagsCreativeTab.register(modEventBus);

        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        // Register our mod's ForgeConfigSpec so that Forge can create and load the config file for us
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BountyBagsConfig.SPEC);
    }

    /**
     * Runs once during common setup on both the client and the dedicated server; it does nothing
     * besides log a line.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {
        LOGGER.info("Setting up Bounty Bags Mod");
    }
}
