// Stand-in for Brigadier's command builders and nodes, in one class.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandNode<S> {

    public final String name;
    public Predicate<S> requirement = source -> true;
    public ToIntFunction<CommandContext<S>> command;
    public SuggestionProvider<S> suggestions;
    public CommandNode<S> child;

    public CommandNode(String name) {
        this.name = name;
    }

    public CommandNode<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public CommandNode<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    /**
     * Keeps one child, replacing any earlier one, unlike Brigadier, which adds each child.
     */
    public CommandNode<S> then(CommandNode<S> child) {
        this.child = child;
        return this;
    }

    public CommandNode<S> suggests(SuggestionProvider<S> suggestions) {
        this.suggestions = suggestions;
        return this;
    }
}
