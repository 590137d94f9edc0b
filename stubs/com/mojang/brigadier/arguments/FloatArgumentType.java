// Small working replacement for Brigadier's float argument: parses a float and checks its range.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record FloatArgumentType(float min, float max) {
    public static FloatArgumentType floatArg(float min, float max) { return new FloatArgumentType(min, max); }
    public static float getFloat(CommandContext<?> context, String name) { return context.getArgument(name, Float.class); }

    public Float parse(String word) throws CommandSyntaxException {
        // Rejects a trailing point such as 4., which Brigadier's reader accepts as 4.0.
        if (!word.matches("-?[0-9]*\\.?[0-9]+")) throw new CommandSyntaxException("Expected float, found " + word);
        float value = Float.parseFloat(word);
        if (value < min || value > max) throw new CommandSyntaxException("Float must be from " + min + " to " + max + ", found " + value);
        return value;
    }
}
