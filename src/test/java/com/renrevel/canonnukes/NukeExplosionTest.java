/*
 * Checks which blocks the explosion takes, the order they go in, and its effect on entities and
 * players, each in a fresh level. Distances sit just inside and just outside multiples of the
 * radius.
 */
package com.renrevel.canonnukes;

import static com.renrevel.canonnukes.CanonNukesTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.renrevel.canonnukes.world.explosion.NukeExplosion;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion.BlockInteraction;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

/** NukeExplosion's rules, with it run as its callers run it, centred at (0.5, 0.5, 0.5). */
class NukeExplosionTest {
    static {
        // This class never constructs the mod, so it hooks the tick handler itself; without it,
        // queued removal and shaking would never run.
        MinecraftForge.EVENT_BUS.addListener(NukeExplosion::onServerTick);
    }

    static NukeExplosion explode(ServerLevel level, Entity source, float radius, boolean fire, BlockInteraction interaction) {
        NukeExplosion nuke = new NukeExplosion(level, source, null, null, 0.5, 0.5, 0.5, radius, fire, interaction);
        nuke.m_46061_();
        nuke.m_46075_(true);
        return nuke;
    }

    @Test
    void blocksOfTheSphereGoRimFirstButNeverAirOrBedrock() {
        ServerLevel level = stoneCube(7);
        BlockPos bedrock = new BlockPos(0, -1, 0), air = new BlockPos(1, 0, 0);
        level.blocks.put(bedrock, Blocks.f_50752_.m_49966_());
        level.blocks.remove(air);
        List<BlockPos> taken = explode(level, null, 5, false, BlockInteraction.DESTROY).m_46081_();

        // The check uses corner coordinates: (3, 4, 0) gives 9 + 16 = 25 and still passes.
        assertTrue(taken.stream().allMatch(p -> p.x() * p.x() + p.y() * p.y() + p.z() * p.z() <= 25));
        assertTrue(taken.contains(new BlockPos(0, 0, 0)) && taken.contains(new BlockPos(0, 3, 0)));
        assertFalse(taken.contains(bedrock) || taken.contains(air));
        // One tick clears the first listed block but not the centre, so removal starts at the head
        // of the list and spreads over ticks.
        level.m_7654_().tick();
        assertFalse(isStone(level, taken.get(0).x(), taken.get(0).y(), taken.get(0).z()));
        assertTrue(isStone(level, 0, 0, 0));
        tickOut(level);
        assertTrue(taken.stream().allMatch(p -> level.m_8055_(p).m_60795_()));

        ServerLevel kept = stoneCube(7);
        LivingEntity mob = at(new LivingEntity(null, kept), 3.5, 0.5);
        // With KEEP nothing is listed and the stone stays, yet the mob 3 blocks off is still hurt.
        assertTrue(explode(kept, null, 5, true, BlockInteraction.KEEP).m_46081_().isEmpty());
        tickOut(kept);
        assertTrue(isStone(kept, 0, 0, 0) && mob.health < 20);
    }

    @Test
    void entitiesWithinTwoAndAHalfRadiiButTheSourceAreHurtThrownAndAfflicted() {
        ServerLevel level = new ServerLevel();
        // Entity reach is 2.5 × 4 = 10: near is 9 blocks off and is hit, beyond is 11 off and
        // untouched, and the source is skipped.
        LivingEntity source = at(new LivingEntity(null, level), 0.5, 0.5), near = at(new LivingEntity(null, level), 9.5, 0.5),
                beyond = at(new LivingEntity(null, level), 11.5, 0.5);
        explode(level, source, 4, true, BlockInteraction.DESTROY);

        assertTrue(near.health < 20 && near.m_20184_().f_82480_ > 0 && near.effects.size() == 5 && near.fireSeconds > 0);
        assertTrue(source.health == 20 && beyond.health == 20 && beyond.effects.isEmpty() && beyond.m_20184_().f_82480_ == 0);

        LivingEntity unlit = at(new LivingEntity(null, level), 9.5, 0.5);
        explode(level, null, 4, false, BlockInteraction.DESTROY);
        // Without the fire flag, damage still lands but no fire is set.
        assertTrue(unlit.health < 20 && unlit.fireSeconds == 0);
    }

    @Test
    void playersWithinFourAndAHalfRadiiAreShakenOverTheNextTicksButNotSpectators() {
        ServerLevel level = new ServerLevel();
        // Player reach is 4.5 × 4 = 18: shaken and the spectator are 16 blocks off, and beyond is
        // 19.
        ServerPlayer shaken = at(new ServerPlayer(level), 16.5, 0.5), spectator = at(new ServerPlayer(level), 16.5, 0.5),
                beyond = at(new ServerPlayer(level), 19.5, 0.5);
        spectator.spectator = true;
        explode(level, null, 4, false, BlockInteraction.DESTROY);

        // Shaking is queued, so the flag is still unset right after the explosion.
        assertFalse(shaken.f_19864_);
        level.m_7654_().tick();
        double firstPulse = shaken.m_20184_().f_82480_;
        tickOut(level);
        // The first tick gives an upward push, and later ticks raise it further.
        assertTrue(shaken.f_19864_ && firstPulse > 0 && shaken.m_20184_().f_82480_ > firstPulse);
        assertFalse(spectator.f_19864_ || beyond.f_19864_ || spectator.m_20184_().f_82480_ != 0);
    }
}
