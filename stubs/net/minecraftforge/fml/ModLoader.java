// Stand-in for Forge 47's loader (see README): starts the mod the way Forge does.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static ModLoader loaded;
    public final String modId;
    private final IEventBus modBus = new EventBus();
    private final Registry<CreativeModeTab> creativeModeTabs = new Registry<>(Registries.f_279569_);
    /** Each tab built, by its title as shown (a vanilla tab by its id), with its entries in order. */
    public final Map<String, List<ItemStack>> tabs = new LinkedHashMap<>();

    /** Loads the mod once; later calls give the same loader. */
    public static synchronized ModLoader load() throws Exception {
        if (loaded == null) {
            loaded = new ModLoader();
        }
        return loaded;
    }

    private ModLoader() throws Exception {
        // 1. The mod id from mods.toml, and the classes beside it.
        ClassLoader classLoader = ModLoader.class.getClassLoader();
        URL modsToml = classLoader.getResource("META-INF/mods.toml");
        // Only the first mod listed is loaded, while Forge loads every mod in the file.
        modId = new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
            }
        }
        // 2. A fresh mod bus; the @Mod class constructed, then the subscribers registered by their bus.
        ModLoadingContext.get().activeModId = modId;
        new FMLJavaModLoadingContext(modBus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // 3. The configs.
        loadConfigs(null);
        // 4. The registries: items, then creative tabs.
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        // Forge posts a RegisterEvent for every registry, blocks and entity types included; here
        // only items and creative tabs get one.
        modBus.post(new RegisterEvent(creativeModeTabs));
        // 5. Common setup, then every creative tab built.
        modBus.post(new FMLCommonSetupEvent());
        try (InputStream lang = classLoader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (lang != null) {
                new Gson().<Map<String, String>>fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class).forEach(Component.LANGUAGE::put);
            }
        }
        // Vanilla tabs start empty here, unlike the game, where their vanilla items are already in
        // the entries.
        for (ResourceKey<CreativeModeTab> key : CreativeModeTabs.VANILLA) {
            tabs.put(key.location().toString(), modBus.post(new BuildCreativeModeTabContentsEvent(key, new ArrayList<>())).entries);
        }
        creativeModeTabs.entries.forEach((id, tab) -> {
            List<ItemStack> entries = new ArrayList<>();
            tab.displayItems().accept(new CreativeModeTab.ItemDisplayParameters(), item -> entries.add(new ItemStack(item)));
            modBus.post(new BuildCreativeModeTabContentsEvent(new ResourceKey<>(id), entries));
            tabs.put(tab.title().getString(), entries);
        });
    }

    /** Step 3: loads each registered config from config/<file> under the working folder, or from the TOML text given. */
    public void loadConfigs(String toml) throws IOException {
        for (ModConfig config : ModLoadingContext.get().configs) {
            Path file = Path.of("config", config.getFileName());
            // A missing file gives defaults in memory only; Forge writes a new file with the
            // defaults.
            String text = toml != null ? toml : Files.exists(file) ? Files.readString(file) : "";
            config.spec().load(new TomlParser().parse(text));
            // Forge posts ModConfigEvent.Loading with the config; this stub posts the bare event.
            modBus.post(new ModConfigEvent());
        }
    }
}
