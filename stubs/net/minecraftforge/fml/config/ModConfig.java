// Stand-in for Forge 47 (see README).
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
    public enum Type {
        /**
         * Forge also has CLIENT and SERVER.
         */
        COMMON
    }

    /** <modid>-common.toml */
    public String getFileName() {
        return modId + "-" + type.name().toLowerCase() + ".toml";
    }
}
