/*
 * Mod entry point that, on initialization, registers a callback adding the update-suppressor
 * command to each command dispatcher the event supplies, then prints a load line to standard
 * output.
 */
package com.mibenor;

import com.mibenor.command.UpdateSuppressorCommand;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class MibeNor implements ModInitializer {

    @Override
    public void onInitialize() {
        // Register the server command: /updatesuppresorblock <block|none>
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                UpdateSuppressorCommand.register(dispatcher));

        System.out.println("[MibeNor] Loaded (1.21.11). Command: /updatesuppresorblock <block|none>");
    }
}
