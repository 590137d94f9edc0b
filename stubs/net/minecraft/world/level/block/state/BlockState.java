// Stand-in for the game's block state: a block and its property values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block, Map<Object, Object> values) {
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public Block m_60734_() { return block; }
    public boolean m_60804_(Level level, BlockPos pos) { return block.solid; }

    /**
     * Any property is accepted here, even one the block lacks; the game's block state throws for
     * one its block does not define.
     */
    public BlockState m_61124_(Object property, Object value) {
        Map<Object, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
}
