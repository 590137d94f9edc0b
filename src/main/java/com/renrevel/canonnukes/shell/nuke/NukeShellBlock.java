/*
 * Cannon shell block bound to the nuke projectile entity type, reading whether its fuze is a base
 * fuze from the common-shell properties handler.
 */
package com.renrevel.canonnukes.shell.nuke;

import com.renrevel.canonnukes.shell.ModShells;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.big_cannon.SimpleShellBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonCommonShellProperties;

public class NukeShellBlock extends SimpleShellBlock<NukeShellProjectile> {
    public NukeShellBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean isBaseFuze() {
        // Properties are looked up by the associated entity type rather than by this block, so the
        // block and its fired projectile read one shared fuze setting.
        return CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE.<BigCannonCommonShellProperties>getPropertiesOf(this.getAssociatedEntityType()).fuze().baseFuze();
    }

    @Override
    public EntityType<? extends NukeShellProjectile> getAssociatedEntityType() {
        return ModShells.NUKE_SHELL_PROJECTILE.get();
    }
}
