// Stand-in for Registrate's registered block.
package com.tterrag.registrate.util.entry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the block itself, whereas Registrate's entry resolves it from the registry.
 */
public record BlockEntry<T extends Block>(T get) {
    public BlockState getDefaultState() { return get.m_49966_(); }
}
