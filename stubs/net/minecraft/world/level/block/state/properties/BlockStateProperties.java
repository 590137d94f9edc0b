// Stand-in for the game's block state properties.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    /**
     * A plain string here, while the game's is a direction property.
     */
    public static final String f_61372_ = "facing";
}
