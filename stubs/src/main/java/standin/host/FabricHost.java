/*
 * Host stand-in: the Fabric loader's part, with the Fabric API's and Mod Menu's, and no more. It reads every
 * fabric.mod.json on the class path, constructs the entry points of the chosen side (client by default, or the
 * dedicated server: argument "server" or -Dfabric.env=server) and calls them, asks each "modmenu" entry point for
 * its config screen factory as Mod Menu does, and prints the listeners each event holds. The game actions that
 * fire those events (building a command tree, the end of a client tick, a disconnect) are methods here, so the
 * game stand-ins stay free of Fabric.
 */
package standin.host;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientLoginConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public final class FabricHost {
    private static final String METADATA = "fabric.mod.json";

    /** Mod Menu's config screen factory of each mod that has one, by mod id. */
    private static final Map<String, ConfigScreenFactory<?>> CONFIG_SCREENS = new LinkedHashMap<>();
    private static EnvType side;
    private static Minecraft client;

    private FabricHost() {
    }

    public static void main(String[] args) throws Exception {
        String chosen = args.length > 0 ? args[0] : System.getProperty("fabric.env", "client");
        EnvType env = chosen.equalsIgnoreCase("server") ? EnvType.SERVER : EnvType.CLIENT;
        start(env);
        if (env == EnvType.SERVER) {
            System.out.println("[host] the dedicated server builds its command tree (DEDICATED)");
            loadServerCommands(Commands.CommandSelection.DEDICATED);
            return;
        }
        Screen parent = new Screen();
        for (String modId : CONFIG_SCREENS.keySet()) {
            Screen screen = openConfigScreen(modId, parent);
            System.out.println("[host] Mod Menu opens the config screen of " + modId + ": "
                + (screen == null ? "none" : screen.getClass().getName()));
        }
        System.out.println("[host] the integrated server builds its command tree (INTEGRATED)");
        loadServerCommands(Commands.CommandSelection.INTEGRATED);
        System.out.println("[host] joining a world: the client builds its command tree");
        loadClientCommands();
        for (int tick = 1; tick <= 2; tick++) {
            System.out.println("[host] end of client tick " + tick);
            clientTick();
        }
        System.out.println("[host] the connection drops during play");
        disconnectPlay();
        System.out.println("[host] the connection drops during login");
        disconnectLogin();
    }

    /** Loads every Fabric mod on the class path once, as {@code env}; later calls with the same side do nothing. */
    public static synchronized void start(EnvType env) throws Exception {
        if (side != null) {
            if (side != env) {
                throw new IllegalStateException("already started as " + side);
            }
            return;
        }
        side = env;
        if (env == EnvType.CLIENT) {
            client = new Minecraft();
        }
        System.out.println("[host] Fabric side " + env);
        ClassLoader loader = FabricHost.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources(METADATA))) {
            JsonObject mod;
            try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mod = JsonParser.parseReader(in).getAsJsonObject();
            }
            String modId = mod.get("id").getAsString();
            System.out.println("[host] mod " + modId + " " + (mod.has("version") ? mod.get("version").getAsString() : ""));
            JsonObject entrypoints = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
            Map<String, Object> instances = new HashMap<>();
            if (env == EnvType.CLIENT) {
                for (Object entry : entrypoints(entrypoints, "client", instances, loader)) {
                    System.out.println("[host]   client entry point " + entry.getClass().getName());
                    ((ClientModInitializer) entry).onInitializeClient();
                }
                for (Object entry : entrypoints(entrypoints, "modmenu", instances, loader)) {
                    System.out.println("[host]   modmenu entry point " + entry.getClass().getName());
                    CONFIG_SCREENS.put(modId, ((ModMenuApi) entry).getModConfigScreenFactory());
                }
            } else {
                for (Object entry : entrypoints(entrypoints, "server", instances, loader)) {
                    System.out.println("[host]   server entry point " + entry.getClass().getName());
                    ((DedicatedServerModInitializer) entry).onInitializeServer();
                }
            }
        }
        printListeners("ClientCommandRegistrationCallback.EVENT", ClientCommandRegistrationCallback.EVENT);
        printListeners("CommandRegistrationCallback.EVENT", CommandRegistrationCallback.EVENT);
        printListeners("ClientTickEvents.END_CLIENT_TICK", ClientTickEvents.END_CLIENT_TICK);
        printListeners("ClientPlayConnectionEvents.DISCONNECT", ClientPlayConnectionEvents.DISCONNECT);
        printListeners("ClientLoginConnectionEvents.DISCONNECT", ClientLoginConnectionEvents.DISCONNECT);
    }

    /** The instances of one entry point key of a mod; a class named under several keys is constructed once. */
    private static List<Object> entrypoints(JsonObject entrypoints, String key, Map<String, Object> instances,
                                            ClassLoader loader) throws ReflectiveOperationException {
        List<Object> out = new ArrayList<>();
        if (!entrypoints.has(key)) {
            return out;
        }
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
            String className = name.getAsString();
            Object instance = instances.get(className);
            if (instance == null) {
                instance = Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
                instances.put(className, instance);
            }
            out.add(instance);
        }
        return out;
    }

    private static void printListeners(String name, Event<?> event) {
        System.out.println("[host] " + name + ": " + event.listeners().size() + " listener(s)");
    }

    /** Mod Menu's config button of {@code modId}: its factory makes the screen, parented to Mod Menu's screen. */
    public static Screen openConfigScreen(String modId, Screen parent) {
        ConfigScreenFactory<?> factory = CONFIG_SCREENS.get(modId);
        if (factory == null) {
            throw new IllegalArgumentException("no config screen factory for " + modId);
        }
        return factory.create(parent);
    }

    /** A server builds its command tree, as on start and on reload: the callback gets a fresh dispatcher. */
    public static CommandDispatcher<CommandSourceStack> loadServerCommands(Commands.CommandSelection selection) {
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new CommandBuildContext(), selection);
        return dispatcher;
    }

    /** The client builds its command tree on joining a world. */
    public static CommandDispatcher<FabricClientCommandSource> loadClientCommands() {
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new CommandBuildContext());
        return dispatcher;
    }

    /** The end of one client tick. */
    public static void clientTick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client());
    }

    /** The connection drops during play; no part reads the packet listener, so none is passed. */
    public static void disconnectPlay() {
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, client());
    }

    /** The connection drops during login; no part reads the packet listener, so none is passed. */
    public static void disconnectLogin() {
        ClientLoginConnectionEvents.DISCONNECT.invoker().onLoginDisconnect(null, client());
    }

    private static Minecraft client() {
        if (client == null) {
            throw new IllegalStateException("the client is not started");
        }
        return client;
    }
}
