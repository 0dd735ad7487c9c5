// Stand-in for Minecraft 1.20.1 (see README): a translatable text, shown through the loaded lang files.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String key) {
    /** en_us translations, filled by the loader from assets/<ns>/lang/en_us.json. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    /** translatable */
    public static Component m_237115_(String key) {
        return new Component(key);
    }

    /** The English text, or the key when there is none. */
    public String getString() {
        return LANGUAGE.getOrDefault(key, key);
    }
}
