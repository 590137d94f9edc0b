/*
 * Fuzed big cannon projectile that, on detonation, builds a NukeExplosion of fixed radius 35 on
 * the server and then removes itself. Its fuze, cannon, damage and ballistic getters all read a
 * single record fetched for this entity from the common shell properties handler, and it renders
 * as the nuke shell block facing north.
 */
package com.renrevel.canonnukes.shell.nuke;

import com.renrevel.canonnukes.shell.ModShells;
import com.renrevel.canonnukes.world.explosion.NukeExplosion;

import javax.annotation.Nonnull;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedBigCannonProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonCommonShellProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonFuzePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonProjectilePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.components.BallisticPropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.components.EntityDamagePropertiesComponent;

public class NukeShellProjectile extends FuzedBigCannonProjectile {
    public NukeShellProjectile(EntityType<? extends NukeShellProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected void detonate(Position pos) {
        // Only a ServerLevel gets the explosion; on any other level the entity is still removed by
        // the call after the if.
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // Fixed radius that ignores any configured value; NukeExplosion derives its damage
            // range (87.5), shake range (157.5) and cloud sizes from it.
            float radius = 35f;

            NukeExplosion nuke = new NukeExplosion(serverLevel, this, null, null, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), radius, true, Explosion.BlockInteraction.DESTROY);
            // m_46061_ must run before m_46075_, because the first fills the sorted block list
            // that the second queues for staged removal.
            nuke.m_46061_();
            nuke.m_46075_(true);
        }
        this.m_146870_();
    }

    @Override
    public BlockState getRenderedBlockState() {
        return ModShells.NUKE_SHELL.getDefaultState().m_61124_(BlockStateProperties.f_61372_, Direction.NORTH);
    }

    @Nonnull
    @Override
    protected BigCannonFuzePropertiesComponent getFuzeProperties() {
        return this.getAllProperties().fuze();
    }

    @Nonnull
    @Override
    protected BigCannonProjectilePropertiesComponent getBigCannonProjectileProperties() {
        return this.getAllProperties().bigCannonProperties();
    }

    @Nonnull
    @Override
    public EntityDamagePropertiesComponent getDamageProperties() {
        return this.getAllProperties().damage();
    }

    @Nonnull
    @Override
    protected BallisticPropertiesComponent getBallisticProperties() {
        return this.getAllProperties().ballistics();
    }

    /**
     * Fetched anew on each call; the four getters above all go through it.
     */
    protected BigCannonCommonShellProperties getAllProperties() {
        return CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE.getPropertiesOf(this);
    }
}
