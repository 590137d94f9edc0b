// Stand-in for the game's command helpers: literal and float argument nodes over CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class Commands {
    public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new ArgumentBuilder<>(name, null); }
    public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, FloatArgumentType type) { return new ArgumentBuilder<>(name, type); }
}
