// Stand-in for the game's server level: its players, and the sounds and particles it sends (counted).
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /**
     * These count calls and particles, whereas the game sends sounds and particles to nearby
     * players.
     */
    public int sounds, particles;

    public List<ServerPlayer> m_6907_() {
        return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvents sound, SoundSource source, float volume, float pitch) {
        sounds++;
    }

    public void m_8767_(ParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles += count;
    }
}
