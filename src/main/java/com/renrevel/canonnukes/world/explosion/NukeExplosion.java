/*
 * Explosion subclass that replaces the block and entity pass with a large, roughly spherical blast
 * spread over many server ticks. m_46061_ gathers blocks inside a jittered sphere, orders them
 * outermost first and hits entities within 2.5 radii with damage, knockback and effects. m_46075_
 * then plays sounds and queues mushroom-cloud particles, staged block removal and player shakes.
 * All delayed work goes into the static PENDING list, which is shared by every explosion and keyed
 * by server tick, and onServerTick drains it.
 */
package com.renrevel.canonnukes.world.explosion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;

import org.jetbrains.annotations.Nullable;

public class NukeExplosion extends Explosion {

    /**
     * Copies of the constructor arguments, read by every method here and by the delayed tasks.
     */
    private final Level level;
    private final double x, y, z;
    private final float radius;
    private final boolean fire;

    /**
     * Filled by m_46061_ and sliced by index in progressiveBlockRemoval; it stays empty, so
     * nothing is removed, if m_46061_ was skipped or m_254884_ was false.
     */
    private final List<BlockPos> sortedBlocks = new ArrayList<>();

    /** Delayed work keyed by the server tick it waits for; the server's task queue would not wait. */
    private static final List<Map.Entry<Integer, Runnable>> PENDING = new ArrayList<>();

    /** Runs the delayed work whose tick has come; CanonNukes hands it every server tick. */
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        int now = event.getServer().m_129921_();
        // Due tasks are snapshotted and removed before any runs, so a task that adds to PENDING
        // while running is neither lost nor run in the same pass; overdue keys also run.
        List<Map.Entry<Integer, Runnable>> due = PENDING.stream().filter(task -> task.getKey() <= now).toList();
        PENDING.removeAll(due);
        due.forEach(task -> task.getValue().run());
    }

    public NukeExplosion(Level level, @Nullable Entity source, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
        super(level, source, damageSource, calculator, x, y, z, radius, fire, interaction);
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
    }

    @Override
    public void m_46061_() {
        if (this.m_254884_()) {
            // Half-width of the scan cube; radius 35 scans 71×71×71 positions.
            int r = Math.round(radius);
            float powerSq = radius * radius;
            BlockPos center = BlockPos.m_274561_(x, y, z);

            List<BlockPos> tempList = new ArrayList<>();

            for (int rx = -r; rx <= r; rx++)
                for (int ry = -r; ry <= r; ry++)
                    for (int rz = -r; rz <= r; rz++) {
                        double distSq = rx * rx + ry * ry + rz * rz;
                        if (distSq > powerSq) continue;

                        double dist = Math.sqrt(distSq);
                        double falloff = dist / radius;
                        // Jitter is scaled by falloff, so blocks near the centre keep nearly the
                        // full radius. Because the check above already drops anything past radius,
                        // a positive offset changes nothing and only negative ones carve the edge
                        // inward: at the edge an offset of -0.1 gives 31.5 for radius 35, so a
                        // block at distance 33 is kept.
                        double randn = (this.level.f_46441_.m_188500_() - 0.5) * 0.35;
                        double effectiveRadius = radius * (1.0 + randn * falloff);

                        if (dist > effectiveRadius) continue;

                        BlockPos pos = center.m_7918_(rx, ry, rz);
                        if (this.level.m_46739_(pos)) {
                            BlockState state = this.level.m_8055_(pos);
                            // Positions where m_60795_ holds, and the f_50752_ block, are never
                            // queued for removal.
                            if (!state.m_60795_() && state.m_60734_() != Blocks.f_50752_) {
                                tempList.add(pos);
                            }
                        }
                    }

            // Largest m_203198_ to the centre comes first, and removal follows list order, so
            // clearing starts at the outer shell and works inward.
            tempList.sort((p1, p2) -> {
                double d1 = p1.m_203198_(this.x, this.y, this.z);
                double d2 = p2.m_203198_(this.x, this.y, this.z);
                return Double.compare(d2, d1);
            });

            this.sortedBlocks.addAll(tempList);
            this.m_46081_().addAll(tempList);
        }

        // The entity pass runs even when m_254884_ is false; range is 2.5 radii (87.5 for radius
        // 35), found with a cube query and then cut to a sphere by squared distance.
        float dmgRadius = radius * 2.5f;
        float dmgRadiusSq = dmgRadius * dmgRadius;
        var box = new AABB(x - dmgRadius, y - dmgRadius, z - dmgRadius, x + dmgRadius, y + dmgRadius, z + dmgRadius);
        var entities = this.level.m_45933_(this.m_252906_(), box);
        var explosionPos = new Vec3(x, y, z);

        for (var entity : entities) {
            if (entity.m_6128_()) continue;

            double distSq = entity.m_20238_(explosionPos);
            if (distSq > dmgRadiusSq) continue;

            double dist = Math.sqrt(distSq);
            // Clamped so the direction division below never divides by zero for an entity at the
            // exact centre.
            if (dist < 0.001) dist = 0.001;

            double nx = (entity.m_20185_() - x) / dist;
            double ny = (entity.m_20188_() - y) / dist;
            double nz = (entity.m_20189_() - z) / dist;

            // Falloff runs from 1 at the centre to 0 at dmgRadius, and damage is quadratic on a
            // floor of 25: halfway out, factor 0.5 gives 0.25×180+25 = 70.
            double factor = Math.max(0, 1.0 - dist / dmgRadius);
            float damage = (float) (factor * factor * 180.0 + 25);
            entity.m_6469_(this.m_46077_(), damage);

            // Push is up to 6.8 at the centre plus a fixed 1.2 upward even at the edge, added to
            // the current motion rather than replacing it.
            double knock = factor * 6.8;
            var motion = new Vec3(nx * knock, ny * knock + 1.2, nz * knock);
            entity.m_20256_(entity.m_20184_().m_82549_(motion));

            // Pushes are recorded for players unless m_5833_ holds, or unless m_7500_ and f_35935_
            // both hold.
            if (entity instanceof Player player && !player.m_5833_() && !(player.m_7500_() && player.m_150110_().f_35935_)) {
                this.m_46078_().put(player, motion);
            }

            if (entity instanceof LivingEntity living) {
                // Effect durations and amplifiers are fixed regardless of distance; only the burn
                // time below depends on factor.
                living.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 800, 5));
                living.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 400, 2));
                living.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 300, 0));
                living.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 400, 3));
                living.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 250, 1));
                // The value passed runs from 25 at the centre down to 5 at the edge of the damage
                // range.
                if (fire) living.m_20254_((int) (factor * 20 + 5));
            }
        }
    }

    @Override
    public void m_46075_(boolean spawnParticles) {
        // On any other level nothing happens, not even block removal.
        if (!(this.level instanceof ServerLevel serverLevel)) return;

        float shockRadius = radius * 4.5f;

        serverLevel.m_6263_(null, x, y, z, SoundEvents.f_11913_, SoundSource.BLOCKS, 18.0f, 0.42f);
        serverLevel.m_6263_(null, x, y, z, SoundEvents.f_11913_, SoundSource.BLOCKS, 13.0f, 0.7f);
        serverLevel.m_6263_(null, x, y, z, SoundEvents.f_12090_, SoundSource.WEATHER, 15.0f, 0.32f);
        serverLevel.m_6263_(null, x, y, z, SoundEvents.f_215771_, SoundSource.HOSTILE, 9.0f, 0.38f);

        spawnMushroomCloud(serverLevel);

        // Removal is only queued here; the first slice is keyed at the current tick, so it runs on
        // the next onServerTick call.
        progressiveBlockRemoval(serverLevel);

        for (ServerPlayer player : serverLevel.m_6907_()) {
            double distSq = player.m_20275_(x, y, z);
            if (distSq >= shockRadius * shockRadius) continue;

            double dist = Math.sqrt(distSq);
            // Intensity falls from 1 at the centre to 0 at shockRadius, which is 157.5 for radius
            // 35.
            float baseIntensity = (float) (1.0 - (dist / shockRadius));

            // Nine pulses two ticks apart, each 10% weaker than the base: baseIntensity 0.5 gives
            // 0.5, 0.45, and so on down to 0.1.
            for (int wave = 0; wave < 9; wave++) {
                int delay = wave * 2;
                float waveIntensity = baseIntensity * (1.0f - wave * 0.10f);

                // The closure holds the player until it runs, so the m_6084_ and m_5833_ checks
                // skip players that stopped qualifying in the meantime.
                PENDING.add(Map.entry(this.level.m_7654_().m_129921_() + delay, () -> {
                    if (player.m_6084_() && !player.m_5833_()) {
                        double shakeX = (level.f_46441_.m_188500_() - 0.5) * waveIntensity * 1.5;
                        double shakeY = waveIntensity * 0.3;
                        double shakeZ = (level.f_46441_.m_188500_() - 0.5) * waveIntensity * 1.5;

                        player.m_20256_(player.m_20184_().m_82549_(new Vec3(shakeX, shakeY, shakeZ)));
                        player.f_19864_ = true;
                    }
                }));
            }
        }
    }

    private void progressiveBlockRemoval(ServerLevel level) {
        if (this.sortedBlocks.isEmpty()) return;

        int total = this.sortedBlocks.size();
        // Each slice is at least 40 blocks, or a 35th of the list when that is larger: 7000 blocks
        // gives step 200.
        int step = Math.max(40, total / 35);
        // Forty slices two ticks apart span 78 ticks and always reach the end, since step ≥ 40 and
        // step ≥ total/35 make 40×step ≥ total; with 1000 blocks, 25 slices do the work and the
        // other 15 find start ≥ total and do nothing.
        int appliedSteps = 40;

        for (int i = 0; i < appliedSteps; i++) {
            final int step_index = i;
            PENDING.add(Map.entry(level.m_7654_().m_129921_() + (i * 2), () -> {
                int start = step_index * step;
                int end = Math.min(start + step, total);

                for (int j = start; j < end; j++) {
                    BlockPos pos = this.sortedBlocks.get(j);
                    level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);

                    // With fire on, a cleared position gets f_50083_ when m_188503_(7) returns 0
                    // and the position below passes m_60804_.
                    if (this.fire && level.f_46441_.m_188503_(7) == 0) {
                        BlockState below = level.m_8055_(pos.m_7495_());
                        if (below.m_60804_(level, pos.m_7495_())) {
                            level.m_46597_(pos, Blocks.f_50083_.m_49966_());
                        }
                    }
                }
            }));
        }
    }

    private void spawnMushroomCloud(ServerLevel level) {
        double cx = this.x;
        double cy = this.y;
        double cz = this.z;

        float power = this.radius;

        // Sizes scale with radius above floors: for radius 35 the stem is 133, the cap 77 and the
        // fireball 35, and the floors only apply below radius of about 7.4, 5.9 and 7.
        double stemHeight = Math.max(28.0, power * 3.8);
        double capRadius = Math.max(13.0, power * 2.2);
        double fireballSize = Math.max(7.0, power * 1.0);

        level.m_8767_(ParticleTypes.f_123747_, cx, cy + 1.8, cz, 12, 0.0, 0.0, 0.0, 0.0);

        level.m_8767_(ParticleTypes.f_123812_, cx, cy + 2.5, cz, 22, fireballSize * 0.6, fireballSize * 0.4, fireballSize * 0.6, 0.0);

        level.m_8767_(ParticleTypes.f_123744_, cx, cy + 2.2, cz, (int)(450 + power * 30), fireballSize, fireballSize * 0.75, fireballSize, 0.42);

        level.m_8767_(ParticleTypes.f_123745_, cx, cy + 2.8, cz, (int)(160 + power * 12), fireballSize * 0.75, fireballSize * 0.45, fireballSize * 0.75, 0.18);

        level.m_8767_(ParticleTypes.f_123810_, cx, cy + 3.5, cz, (int)(160 + power * 16), fireballSize * 1.1, fireballSize * 0.65, fireballSize * 1.1, 0.28);

        // Queued stages follow a set order: ground rings at +3 ticks, stem at +9, cap at +22 and a
        // widened cap plus dust at +45.
        PENDING.add(Map.entry(level.m_7654_().m_129921_() + 3, () -> {
            for (int spread = 1; spread <= 9; spread++) {
                // Nine rings step outward by 1.45 fireball sizes, so ring 9 reaches about 457
                // blocks for radius 35, and each ring has 64+18×spread points.
                double radiusMult = fireballSize * 1.45 * spread;
                int pointsPerLayer = 64 + spread * 18;

                for (int p = 0; p < pointsPerLayer; p++) {
                    double angle = (p / (double) pointsPerLayer) * Math.PI * 2;
                    double px = cx + Math.cos(angle) * radiusMult;
                    double pz = cz + Math.sin(angle) * radiusMult;

                    level.m_8767_(ParticleTypes.f_123796_, px, cy + 1.7, pz, 5, 0.55, 0.4, 0.55, 0.018);
                    level.m_8767_(ParticleTypes.f_123762_, px, cy + 1.4, pz, 4, 0.40, 0.25, 0.40, 0.012);

                    if (spread % 2 == 0) {
                        level.m_8767_(ParticleTypes.f_123755_, px, cy + 1.9, pz, 3, 0.45, 0.30, 0.45, 0.010);
                    }
                    if (spread % 3 == 0) {
                        level.m_8767_(ParticleTypes.f_123759_, px, cy + 1.5, pz, 2, 0.35, 0.20, 0.35, 0.015);
                    }
                }
            }

            level.m_8767_(ParticleTypes.f_123759_, cx, cy + 1.2, cz, 90, power * 0.9, 2.0, power * 0.9, 0.10);
            level.m_8767_(ParticleTypes.f_123796_, cx, cy + 1.5, cz, 70, power * 0.7, 1.8, power * 0.7, 0.08);
        }));

        PENDING.add(Map.entry(level.m_7654_().m_129921_() + 9, () -> {
            // One layer per 1.15 blocks of stem, widening by 0.13 each; a 133-block stem gives 115
            // layers whose width tops out near 16.9.
            int segments = (int)(stemHeight / 1.15);
            for (int s = 0; s < segments; s++) {
                double height = s * 1.15;
                double widthMult = 2.1 + s * 0.13;

                level.m_8767_(ParticleTypes.f_123755_, cx, cy + height, cz, 28, widthMult, 0.55, widthMult, 0.016);

                level.m_8767_(ParticleTypes.f_123778_, cx, cy + height, cz, 18, widthMult * 0.65, 0.40, widthMult * 0.65, 0.012);

                if (s % 2 == 0) {
                    level.m_8767_(ParticleTypes.f_123810_, cx, cy + height, cz, 5, widthMult * 0.35, 0.25, widthMult * 0.35, 0.04);
                }
            }
        }));

        PENDING.add(Map.entry(level.m_7654_().m_129921_() + 22, () -> {
            // The cap sits at the top of the stem, and its ring of 70+5×power points lies at 0.95
            // of capRadius.
            double capY = cy + stemHeight;

            level.m_8767_(ParticleTypes.f_123777_, cx, capY, cz, (int)(190 + power * 20), capRadius, 4.5, capRadius, 0.028);
            level.m_8767_(ParticleTypes.f_123796_, cx, capY + 1.2, cz, (int)(120 + power * 14), capRadius * 1.0, 3.5, capRadius * 1.0, 0.022);
            level.m_8767_(ParticleTypes.f_123778_, cx, capY, cz, (int)(90 + power * 10), capRadius * 0.5, 2.8, capRadius * 0.5, 0.020);

            int ringPoints = (int)(70 + power * 5);
            for (int r = 0; r < ringPoints; r++) {
                double angle = (r / (double) ringPoints) * Math.PI * 2;
                double rx = Math.cos(angle) * capRadius * 0.95;
                double rz = Math.sin(angle) * capRadius * 0.95;

                level.m_8767_(ParticleTypes.f_123796_, cx + rx, capY + 2.5, cz + rz, 10, 2.3, 1.6, 2.3, 0.02);
                level.m_8767_(ParticleTypes.f_123810_, cx + rx, capY + 2.8, cz + rz, 4, 1.4, 1.0, 1.4, 0.05);
            }

            level.m_8767_(ParticleTypes.f_123810_, cx, capY + 2.2, cz, 70, 4.0, 2.5, 4.0, 0.10);
            level.m_8767_(ParticleTypes.f_123747_, cx, capY + 1.8, cz, 4, 0.0, 0.0, 0.0, 0.0);
        }));

        PENDING.add(Map.entry(level.m_7654_().m_129921_() + 45, () -> {
            double capY = cy + stemHeight;

            // The last stage spreads the cap to 1.7×capRadius just below its height and adds
            // ground dust sized by power alone.
            level.m_8767_(ParticleTypes.f_123777_, cx, capY - 6.0, cz, (int)(220 + power * 18), capRadius * 1.7, 6.5, capRadius * 1.7, 0.035);

            level.m_8767_(ParticleTypes.f_123777_, cx, cy + 3.0, cz, (int)(140 + power * 14), power * 1.6, 4.0, power * 1.6, 0.030);

            level.m_8767_(ParticleTypes.f_123810_, cx, capY + 1.0, cz, 90, capRadius * 1.0, 5.5, capRadius * 1.0, 0.05);

            level.m_8767_(ParticleTypes.f_123783_, cx, cy + 5.0, cz, 100, power * 1.4, 5.0, power * 1.4, 0.025);
        }));
    }
}
