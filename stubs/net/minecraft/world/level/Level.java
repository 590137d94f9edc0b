// Stand-in for the game's level: blocks (air where none is set), entities, its random source and its server.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final RandomSource f_46441_ = new RandomSource();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    private final MinecraftServer server = new MinecraftServer(this);

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    /**
     * The flags argument is ignored here, while the game's level uses it to choose which block
     * updates to send.
     */
    public void m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }
    public void m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public boolean m_46739_(BlockPos pos) { return pos.y() >= -64 && pos.y() <= 319; }
    public MinecraftServer m_7654_() { return server; }

    public List<Entity> m_45933_(Entity except, AABB box) {
        return entities.stream().filter(e -> e != except && box.contains(e.x, e.y, e.z)).toList();
    }
}
