// Stand-in for Brigadier's StringArgumentType: only the greedy string, the rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public final class StringArgumentType {

    public static StringArgumentType greedyString() {
        return new StringArgumentType();
    }

    public static String getString(CommandContext<?> context, String name) {
        // Ignores name, unlike Brigadier, which looks the argument up by it.
        return context.argument();
    }
}
