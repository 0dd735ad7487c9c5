// Stand-in for Forge 47 (see README).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** The @SubscribeEvent methods of an object, or the static ones of a class, listen to their event's type. */
    void register(Object target);

    /** The consumer listens to the event type it takes. */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** Every listener of the event's type or a supertype hears it. */
    <T extends Event> T post(T event);
}
