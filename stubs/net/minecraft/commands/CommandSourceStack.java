// Stand-in for the game's command source: its level, position, player (null for the console), permission and messages.
package net.minecraft.commands;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(ServerLevel m_81372_, Vec3 m_81371_, ServerPlayer m_230896_, int permission, List<String> messages) {
    public boolean m_6761_(int level) { return permission >= level; }
    public void m_288197_(Supplier<Component> message, boolean broadcast) { messages.add(message.get().text()); }
}
