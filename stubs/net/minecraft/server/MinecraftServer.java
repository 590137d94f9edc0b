// Stand-in for the game's server: each tick runs the queued tasks whose tick has come, then ticks the level's entities.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Level level;
    private final List<TickTask> tasks = new ArrayList<>();
    private int tick;

    public MinecraftServer(Level level) { this.level = level; }
    public int m_129921_() { return tick; }
    public void m_6937_(TickTask task) { tasks.add(task); }
    public boolean hasTasks() { return !tasks.isEmpty(); }

    public void tick() {
        tick++;
        List<TickTask> due = tasks.stream().filter(task -> task.tick() <= tick).toList();
        tasks.removeAll(due);
        due.forEach(task -> task.runnable().run());
        List.copyOf(level.entities).forEach(Entity::tick);
    }
}
