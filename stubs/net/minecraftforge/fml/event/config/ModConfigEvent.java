// Stand-in for Forge 47 (see README): posted on the mod bus after each load of a config.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;

public class ModConfigEvent extends Event {
}
