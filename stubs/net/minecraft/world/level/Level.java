// Stand-in for Minecraft 1.20.1 (see README): a level that keeps what dropped in it and the sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Level {
    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final RandomSource f_46441_;
    public final List<ItemStack> droppedItems = new ArrayList<>();
    public final List<SoundEvent> playedSounds = new ArrayList<>();

    public Level(boolean clientSide, long seed) {
        f_46443_ = clientSide;
        f_46441_ = new RandomSource(seed);
    }

    /** isClientSide */
    public boolean m_5776_() {
        return f_46443_;
    }

    /** playSound */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only records the sound; position, volume and pitch are ignored.
        playedSounds.add(sound);
    }
}
