// Stand-in for the game's explosion: its source, damage source, block list and hit players.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    public enum BlockInteraction { KEEP, DESTROY }

    private final Entity source;
    private final DamageSource damageSource;
    private final BlockInteraction interaction;
    private final List<BlockPos> toBlow = new ArrayList<>();
    private final Map<Player, Vec3> hitPlayers = new HashMap<>();

    /**
     * Level, calculator, position, radius and fire are ignored in this stub, while the game's
     * explosion keeps them; a null damage source becomes a plain one rather than the game's
     * explosion source.
     */
    public Explosion(Level level, Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
        this.source = source;
        this.damageSource = damageSource == null ? new DamageSource() : damageSource;
        this.interaction = interaction;
    }

    public void m_46061_() {}
    public void m_46075_(boolean spawnParticles) {}
    public boolean m_254884_() { return interaction != BlockInteraction.KEEP; }
    public List<BlockPos> m_46081_() { return toBlow; }
    public Map<Player, Vec3> m_46078_() { return hitPlayers; }
    public DamageSource m_46077_() { return damageSource; }
    public LivingEntity m_252906_() { return source instanceof LivingEntity living ? living : null; }
}
