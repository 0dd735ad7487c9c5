// Stand-in for Minecraft 1.20.1 and Forge 47 (see README): ids and values of one kind, in order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    public final ResourceKey<Registry<T>> key;
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<Registry<T>> key) {
        this.key = key;
    }

    public void register(ResourceLocation id, T value) {
        entries.put(id, value);
    }

    /** The value of the id, or null. */
    public T getValue(ResourceLocation id) {
        // Null for an unknown id; Forge's item registry gives air instead.
        return entries.get(id);
    }

    /** The id of the value, or null when it is not registered. */
    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
