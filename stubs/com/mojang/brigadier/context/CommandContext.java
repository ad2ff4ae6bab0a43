// Stand-in for Brigadier's CommandContext: the source and the argument's value, if any.
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource, String argument) {
}
