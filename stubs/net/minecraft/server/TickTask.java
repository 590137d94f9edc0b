// Stand-in for the game's task queued for a server tick.
package net.minecraft.server;

public record TickTask(int tick, Runnable runnable) {}
