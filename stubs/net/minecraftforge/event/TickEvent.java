// Stand-in for Forge's tick events.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;

public class TickEvent {
    /**
     * Has no phase here, while Forge posts this event at the start and end of each tick.
     */
    public record ServerTickEvent(MinecraftServer getServer) {}
}
