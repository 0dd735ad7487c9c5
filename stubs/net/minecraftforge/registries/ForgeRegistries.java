// Stand-in for Forge 47 (see README): the item and mob registries, holding from the start the
// vanilla items (id, max stack size) and mobs that the mod's default config and loot tables name.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    private static final String VANILLA_ITEMS = """
            iron_sword 1, iron_pickaxe 1, iron_axe 1, bow 1, iron_chestplate 1, iron_helmet 1, shield 1, crossbow 1,
            diamond_sword 1, diamond_pickaxe 1, diamond_axe 1, diamond_chestplate 1, diamond_helmet 1, trident 1,
            enchanted_golden_apple 64, ender_chest 64, totem_of_undying 1, netherite_sword 1, netherite_pickaxe 1,
            netherite_axe 1, netherite_chestplate 1, netherite_helmet 1, elytra 1, beacon 64, shulker_box 1,
            enchanted_book 1, nether_star 64, heart_of_the_sea 64, dragon_egg 64""";
    private static final String VANILLA_MOBS = """
            zombie, skeleton, creeper, spider, cave_spider, enderman, blaze, ghast, witch, pillager, vindicator,
            evoker, husk, stray, drowned, phantom, ravager, piglin_brute, hoglin, zoglin, ender_dragon, wither, cow""";
    public static final Registry<Item> ITEMS = new Registry<>(new ResourceKey<>(new ResourceLocation("item")));
    public static final Registry<EntityType<?>> ENTITY_TYPES = new Registry<>(new ResourceKey<>(new ResourceLocation("entity_type")));

    static {
        // Only these items and mobs exist here, unlike the game, whose registries hold every
        // vanilla entry.
        for (String item : VANILLA_ITEMS.split(",")) {
            String[] idAndStack = item.trim().split(" ");
            ITEMS.register(new ResourceLocation(idAndStack[0]), new Item(new Item.Properties().m_41487_(Integer.parseInt(idAndStack[1]))));
        }
        for (String mob : VANILLA_MOBS.split(",")) {
            ENTITY_TYPES.register(new ResourceLocation(mob.trim()), new EntityType<>());
        }
    }
}
