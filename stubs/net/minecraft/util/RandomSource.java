// Stand-in for Minecraft 1.20.1 (see README): a seedable random.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    public RandomSource(long seed) {
        random = new Random(seed);
    }

    /** nextInt */
    public int m_188503_(int bound) {
        return random.nextInt(bound);
    }

    /** nextFloat */
    public float m_188501_() {
        return random.nextFloat();
    }
}
