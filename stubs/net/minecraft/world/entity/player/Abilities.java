// Stand-in for the game's player abilities: flying.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_;
}
