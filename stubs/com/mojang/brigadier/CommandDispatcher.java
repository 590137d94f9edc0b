// Small working replacement for Brigadier's dispatcher: parses a typed command word by word and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.split(" ")) node = node.child(word, source, arguments);
        if (node.getCommand() == null) throw new CommandSyntaxException("Incomplete command: " + input);
        // Runs one command; Brigadier also follows redirects and forks.
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
