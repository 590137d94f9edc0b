// Stand-in for the game's server: each tick posts the server tick event, then ticks the level's entities.
package net.minecraft.server;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final Level level;
    private int tick;

    public MinecraftServer(Level level) { this.level = level; }
    public int m_129921_() { return tick; }

    public void tick() {
        tick++;
        // One post per tick; Forge posts START and END.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(this));
        List.copyOf(level.entities).forEach(Entity::tick);
    }
}
