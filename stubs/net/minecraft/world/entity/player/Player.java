// Stand-in for the game's player: spectator and creative modes and its abilities.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public boolean spectator, creative;
    private final Abilities abilities = new Abilities();

    public Player(Level level) { super(null, level); }
    public boolean m_5833_() { return spectator; }
    public boolean m_7500_() { return creative; }
    public Abilities m_150110_() { return abilities; }
}
