// Stand-in for Minecraft 1.20.1 (see README): a registry value with the tags it carries.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.tags.TagKey;

public record Holder<T>(T value, Set<TagKey<T>> tags) {
    /** is: whether the value has the tag. */
    public boolean m_203656_(TagKey<T> tag) {
        return tags.contains(tag);
    }
}
