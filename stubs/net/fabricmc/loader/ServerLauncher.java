// Stand-in for Fabric Loader's server launcher; it applies no mixins.
package net.fabricmc.loader;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;

public final class ServerLauncher {

    /** Calls the main entrypoints in fabric.mod.json and hands the server's dispatcher to the command callbacks. */
    public static CommandDispatcher<class_2168> start() throws Exception {
        JsonObject mod = new Gson().fromJson(new InputStreamReader(ServerLauncher.class.getResourceAsStream("/fabric.mod.json")), JsonObject.class);
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners) {
            callback.register(dispatcher, null, null);
        }
        return dispatcher;
    }

    /** Runs each console line as an operator's command. */
    public static void main(String[] args) throws Exception {
        CommandDispatcher<class_2168> dispatcher = start();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            dispatcher.execute(line, new class_2168(4));
        }
    }
}
