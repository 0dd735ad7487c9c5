// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    /** gift */
    public static final LootContextParamSet f_81416_ = new LootContextParamSet(new ResourceLocation("gift"));
}
