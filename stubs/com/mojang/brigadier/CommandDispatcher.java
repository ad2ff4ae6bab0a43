// Stand-in for Brigadier's CommandDispatcher: literals with an optional greedy string argument.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {

    private final Map<String, CommandNode<S>> literals = new HashMap<>();

    public void register(CommandNode<S> literal) {
        literals.put(literal.name, literal);
    }

    /** Runs the literal's command, or its argument's with the rest of the line; 0 when nothing runs. */
    public int execute(String line, S source) {
        String[] words = line.split(" ", 2);
        CommandNode<S> node = find(words[0], source);
        if (node != null && words.length > 1) {
            node = node.child;
        }
        // Unknown or refused commands return 0 here; Brigadier's execute throws
        // CommandSyntaxException instead.
        return node == null || node.command == null ? 0
                : node.command.applyAsInt(new CommandContext<>(source, words.length > 1 ? words[1] : null));
    }

    /** What the literal's argument suggests. */
    public CompletableFuture<List<String>> getSuggestions(String literal, S source) {
        CommandNode<S> node = find(literal, source);
        return node == null ? CompletableFuture.completedFuture(List.of())
                : node.child.suggestions.getSuggestions(new CommandContext<>(source, null), new SuggestionsBuilder());
    }

    private CommandNode<S> find(String literal, S source) {
        CommandNode<S> node = literals.get(literal);
        return node != null && node.requirement.test(source) ? node : null;
    }
}
