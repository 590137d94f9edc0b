// Stand-in for the game's entity: its level, position, motion and fire.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public final EntityType<?> type;
    private final Level level;
    public double x, y, z;
    public int fireSeconds;
    public boolean f_19864_;
    private boolean removed;
    private Vec3 motion = new Vec3(0, 0, 0);

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void tick() {}
    public Level m_9236_() { return level; }
    public void m_146870_() { removed = true; level.entities.remove(this); }
    public boolean m_6084_() { return !removed; }
    public boolean m_6128_() { return false; }
    public double m_20185_() { return x; }
    public double m_20189_() { return z; }
    /**
     * A fixed 1.5 above the feet, whereas the game's eye height depends on entity type and pose.
     */
    public double m_20188_() { return y + 1.5; }
    public double m_20275_(double px, double py, double pz) { return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz); }
    public double m_20238_(Vec3 pos) { return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    /**
     * Overwrites, whereas the game converts seconds to ticks and keeps a longer burn.
     */
    public void m_20254_(int seconds) { fireSeconds = seconds; }
}
