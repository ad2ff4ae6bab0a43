/*
 * Handles a server command that reports, sets or clears the block whose neighbor updates get
 * suppressed, keeping the choice in SuppressionState. With no argument it replies with the stored
 * id. With an argument it trims it and treats empty or any-case "none" as disable. Otherwise it
 * parses an id, requires the block registry to list it, resolves the block by scanning entries and
 * stores block and id.
 */
package com.mibenor.command;

import com.mibenor.SuppressionState;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.Map;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public final class UpdateSuppressorCommand {

    private UpdateSuppressorCommand() {}

    // Suggests "none" plus every registered block id.
    private static final SuggestionProvider<class_2168> SUGGEST_BLOCKS = (context, builder) -> {
        builder.suggest("none");
        for (class_2960 id : class_7923.field_41175.method_10235()) {
            builder.suggest(id.toString());
        }
        return builder.buildFuture();
    };

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The greedy string takes the rest of the input, spaces included, so "minecraft:stone x"
        // reaches set whole and fails the id check; the bare command runs query.
        dispatcher.register(class_2170.method_9247("updatesuppresorblock")
                .requires(src -> class_2170.field_31839.method_75022(src.method_75037()))
                .executes(UpdateSuppressorCommand::query)
                .then(class_2170.method_9244("block", StringArgumentType.greedyString())
                        .suggests(SUGGEST_BLOCKS)
                        .executes(ctx -> set(ctx, StringArgumentType.getString(ctx, "block")))
                )
        );
    }

    private static int query(CommandContext<class_2168> ctx) {
        String current = SuppressionState.getId();
        ctx.getSource().method_9226(
                () -> class_2561.method_43470("[MibeNor] Current update-suppressor block: " + current),
                false);
        return 1;
    }

    private static int set(CommandContext<class_2168> ctx, String raw) {
        class_2168 source = ctx.getSource();
        // Trimming lets " None " disable too, since the check below ignores case.
        String arg = raw.trim();

        if (arg.isEmpty() || arg.equalsIgnoreCase("none")) {
            SuppressionState.disable();
            source.method_9226(
                    () -> class_2561.method_43470("[MibeNor] Update suppressor disabled (none)."),
                    true);
            return 1;
        }

        class_2960 id = class_2960.method_12829(arg);
        // A null id or one the registry does not list returns 0 with an error and leaves the
        // stored block unchanged.
        if (id == null || !class_7923.field_41175.method_10235().contains(id)) {
            source.method_9213(class_2561.method_43470("[MibeNor] Unknown block: '" + arg + "'. Use e.g. minecraft:bedrock, or 'none' to disable."));
            return 0;
        }

        class_2248 block = resolveBlock(id);
        // The scan below can return null, so failure here also returns 0 and keeps the previous
        // setting.
        if (block == null) {
            source.method_9213(class_2561.method_43470("[MibeNor] Could not resolve block: '" + arg + "'."));
            return 0;
        }

        // Both fields are written here, so query then reports the id of the newly set block.
        SuppressionState.set(block, id.toString());
        source.method_9226(
                () -> class_2561.method_43470("[MibeNor] Update-suppressor block set to: " + id),
                true);
        return 1;
    }

    private static class_2248 resolveBlock(class_2960 id) {
        // Find the block by scanning the registry entries for a matching key.
        for (Map.Entry<class_5321<class_2248>, class_2248> entry : class_7923.field_41175.method_29722()) {
            // Linear scan comparing each entry key's id; the first match is returned, and null
            // means no entry matched.
            if (entry.getKey().method_29177().equals(id)) {
                return entry.getValue();
            }
        }
        return null;
    }
}
