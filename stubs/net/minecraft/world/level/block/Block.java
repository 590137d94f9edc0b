// Stand-in for the game's block.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    public final boolean solid;

    public Block(Properties properties) { solid = properties.solid(); }
    /**
     * Builds a new state on each call, while the game returns one cached default state.
     */
    public BlockState m_49966_() { return new BlockState(this, Map.of()); }
}
