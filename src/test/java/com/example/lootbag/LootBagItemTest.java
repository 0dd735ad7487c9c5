/*
 * Tests using a rare loot bag and the custom loot lines behind it. Server cases build a player via
 * playerWithConfig, which loads the config first, then use a bag through openRareBag, which
 * asserts one bag consumed and one sound played; each case then checks where the loot went. A
 * client-side use must give nothing, and loot lines of the form id:count:weight with an optional
 * enchanted part are parsed or refused.
 */
package com.example.lootbag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LootBagItemTest {
    /**
     * Loot counts as rare-table loot when its item prints as one of these ids.
     */
    private static final List<String> RARE_TABLE = List.of("minecraft:iron_sword", "minecraft:iron_pickaxe", "minecraft:iron_axe",
            "minecraft:bow", "minecraft:iron_chestplate", "minecraft:iron_helmet", "minecraft:shield", "minecraft:crossbow");
    private static final String CUSTOM_RARE_LOOT = "[general]\nuseCustomLoot = true\n[loot_configuration.rare_loot]\n";

    /** Uses the one of two rare bags in hand and checks the result, the stack left and the sound. */
    private static void openRareBag(Player player) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.RARE_LOOT_BAG.get(), 2));
        // Calling use directly rather than Player.useItem leaves the hand as it was and lets the
        // test read the returned holder.
        InteractionResultHolder<ItemStack> result = ItemRegistry.RARE_LOOT_BAG.get().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        assertEquals(InteractionResult.CONSUME, result.result());
        assertEquals(1, result.object().getCount());
        assertEquals(1, player.m_9236_().playedSounds.size());
    }

    private static boolean isFromTheRareTable(ItemStack stack) {
        return RARE_TABLE.contains(stack.m_41720_().toString());
    }

    private static ServerPlayer playerWithConfig(String config) throws Exception {
        ModLoader.load().loadConfigs(config);
        return new ServerPlayer(new ServerLevel(new MinecraftServer(), false, 1), new Vec3(0, 64, 0));
    }

    @Test
    void openingABagGivesAnItemFromItsTable() throws Exception {
        ServerPlayer player = playerWithConfig("");
        openRareBag(player);
        // Empty slots are filtered out; the 36 slots start empty, so this is only what the bag
        // gave.
        List<ItemStack> received = player.m_150109_().items.stream().filter(stack -> !stack.m_41619_()).toList();
        assertEquals(1, received.size());
        assertTrue(isFromTheRareTable(received.get(0)));
    }

    @Test
    void whatDoesNotFitIsDroppedAtThePlayer() throws Exception {
        ServerPlayer player = playerWithConfig("");
        // Every slot gets 64 dragon eggs, a different item, so Inventory.add can neither top up a
        // stack nor find an empty slot.
        player.m_150109_().items.replaceAll(slot -> new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("dragon_egg")), 64));
        openRareBag(player);
        assertEquals(1, player.m_9236_().droppedItems.size());
        assertTrue(isFromTheRareTable(player.m_9236_().droppedItems.get(0)));
    }

    @Test
    void aClientSideUseRollsNothing() {
        Level level = new Level(true, 1);
        Player player = new Player(level, new Vec3(0, 64, 0));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.RARE_LOOT_BAG.get()));
        InteractionResultHolder<ItemStack> result = ItemRegistry.RARE_LOOT_BAG.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        // A client-side use should return SUCCESS, leave the single bag and add nothing to the
        // inventory.
        assertEquals(InteractionResult.SUCCESS, result.result());
        assertEquals(1, result.object().getCount());
        assertTrue(player.m_150109_().items.stream().allMatch(ItemStack::m_41619_));
    }

    @Test
    void lootLinesAreParsedOrRefused() {
        // Parts after the namespaced id are count 2, weight 7 and "Enchanted", whose capital E
        // still sets enchanted.
        CustomLootGenerator.LootEntry entry = CustomLootGenerator.LootEntry.fromString("minecraft:bow:2:7:Enchanted");
        assertEquals(List.of("minecraft:bow", 2, 7, true), List.of(entry.itemId, entry.count, entry.weight, entry.enchanted));
        assertFalse(CustomLootGenerator.LootEntry.fromString("minecraft:bow:1:3").enchanted);
        assertNull(CustomLootGenerator.LootEntry.fromString("minecraft:bow:1"));
        assertNull(CustomLootGenerator.LootEntry.fromString("minecraft:bow:one:3"));
    }

    @Test
    void customLootPicksBetweenMinAndMaxItemsEnchantedWhenAsked() throws Exception {
        // One line of weight 1 makes every pick that sword; minItems 2 and maxItems 3 bound the
        // picks.
        ServerPlayer player = playerWithConfig(CUSTOM_RARE_LOOT + "minItems = 2\nmaxItems = 3\nitems = [\"minecraft:iron_sword:1:1:enchanted\"]\n");
        for (int i = 0; i < 20; i++) {
            List<ItemStack> loot = CustomLootGenerator.generateLoot(player.m_9236_(), ItemRegistry.RARE_LOOT_BAG.get());
            assertTrue(loot.size() >= 2 && loot.size() <= 3, "picks: " + loot.size());
            // enchantLevel 0 means unenchanted, so each stack must have been enchanted at a level
            // from 15 to 30.
            assertTrue(loot.stream().allMatch(stack -> stack.enchantLevel >= 15 && stack.enchantLevel <= 30), "loot: " + loot);
        }
    }

    @Test
    void customLootWithNoValidLineFallsBackToTheLootTable() throws Exception {
        // "broken" has too few parts and the other names an item that is not registered, so no
        // line is usable.
        ServerPlayer player = playerWithConfig(CUSTOM_RARE_LOOT + "items = [\"broken\", \"minecraft:no_such_item:1:1\"]\n");
        openRareBag(player);
        // Inventory.add fills empty slots from index 0, so in the empty inventory the loot lands
        // in slot 0.
        assertTrue(isFromTheRareTable(player.m_150109_().items.get(0)));
    }
}
