// Stand-in for Minecraft's CommandManager: the game-master check and the command builders.
package net.minecraft;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.tree.CommandNode;

public final class class_2170 {

    /** Game masters: permission level 2 or more. */
    public static final class_12090 field_31839 = permissions -> permissions.level() >= 2;

    public static CommandNode<class_2168> method_9247(String name) {
        return new CommandNode<>(name);
    }

    /** argument: a greedy string is the only type here. */
    public static CommandNode<class_2168> method_9244(String name, StringArgumentType type) {
        return new CommandNode<>(name);
    }
}
