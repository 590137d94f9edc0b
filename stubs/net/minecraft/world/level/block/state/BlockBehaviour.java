// Stand-in for the game's block behaviour: block properties (solid or not).
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    public record Properties(boolean solid) {}
}
