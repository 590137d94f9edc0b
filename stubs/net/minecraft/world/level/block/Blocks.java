// Stand-in for the game's blocks: air, bedrock, fire and stone.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block f_50016_ = new Block(new Properties(false)), f_50752_ = new Block(new Properties(true)),
            f_50083_ = new Block(new Properties(false)), STONE = new Block(new Properties(true));
}
