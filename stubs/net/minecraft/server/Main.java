// Stand-in for the game (see README): loads the mod as Forge does, then plays one command:
//   tabs | kill <mob id> [count] [nether] | open <bag id> [count]
package net.minecraft.server;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft's server entry point, which starts a dedicated server, this only loads the mod,
 * runs one command from the arguments and prints its outcome.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader loader = ModLoader.load();
        String command = args.length > 0 ? args[0] : "";
        int count = args.length > 2 ? Integer.parseInt(args[2]) : 1;
        boolean nether = args.length > 3 && args[3].equals("nether");
        ServerLevel level = new ServerLevel(new MinecraftServer(), nether, System.nanoTime());
        switch (command) {
            case "tabs" -> loader.tabs.forEach((title, entries) -> System.out.println(title + ": " + entries));
            case "kill" -> {
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(args[1]));
                for (int i = 0; i < count; i++) {
                    new LivingEntity(type != null ? type : new EntityType<>(), level, new Vec3(0.5, 64, 0.5)).die();
                }
                Map<String, Integer> bags = new TreeMap<>();
                level.droppedItems.forEach(stack -> bags.merge(stack.m_41720_().toString(), stack.getCount(), Integer::sum));
                System.out.println(count + " deaths of " + args[1] + (nether ? " in the Nether" : "") + (type == null ? " (unregistered)" : "")
                        + ": bags " + bags + ", " + (count - level.droppedItems.size()) + " dropped nothing");
            }
            case "open" -> {
                String id = args[1].contains(":") ? args[1] : loader.modId + ":" + args[1];
                Item bag = Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), "no item " + id);
                ServerPlayer player = new ServerPlayer(level, new Vec3(0.5, 64, 0.5));
                player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(bag, count));
                for (int i = 0; i < count; i++) {
                    player.useItem(InteractionHand.MAIN_HAND);
                }
                System.out.println("received: " + player.m_150109_().items.stream().filter(stack -> !stack.m_41619_()).toList());
                System.out.println("dropped at the player: " + level.droppedItems);
                System.out.println("bags left in hand: " + player.m_21120_(InteractionHand.MAIN_HAND).getCount());
                System.out.println("sounds: " + level.playedSounds.size() + " x " + level.playedSounds.stream().distinct().toList());
            }
            default -> {
                System.out.println("Loaded mod " + loader.modId + " with items:");
                ForgeRegistries.ITEMS.entries.forEach((id, item) -> {
                    if (id.namespace().equals(loader.modId)) {
                        System.out.println("  " + id + " (max stack " + item.getMaxStackSize() + ", " + item.getRarity() + ")");
                    }
                });
            }
        }
    }
}
