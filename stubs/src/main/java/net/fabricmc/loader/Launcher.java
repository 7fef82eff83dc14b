// Stand-in for Fabric Loader and the game's start: reads fabric.mod.json, runs the mod's entrypoints and prints what the mod registered.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class Launcher {
    /** Starts as the client, or as a dedicated server with the argument "server". */
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        load(!(args.length > 0 && args[0].equals("server")));
        print("item", class_2378.field_11142.method_10235());
        print("entity_type", class_2378.field_11145.method_10235());
        print("sound_event", class_2378.field_11156.method_10235());
        for (class_1299<?> type : EntityRendererRegistry.factories().keySet()) {
            System.out.println("renderer " + class_2378.field_11145.method_10221(type));
        }
    }

    /** Runs each main entrypoint's onInitialize, then, on a client, each client entrypoint's onInitializeClient. */
    public static void load(boolean client) throws IOException, ReflectiveOperationException {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        if (client) {
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(name)).onInitializeClient();
            }
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        // Takes only a plain class name with a public no-argument constructor; Fabric Loader also
        // accepts object entries and field or method references.
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    private static void print(String registry, Iterable<class_2960> ids) {
        for (class_2960 id : ids) {
            System.out.println(registry + " " + id);
        }
    }
}
