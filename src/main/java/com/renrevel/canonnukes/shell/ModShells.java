/*
 * Declares the nuke shell's block, with an item for it, and the entity type it becomes when fired,
 * both named nuke_shell in their separate registries.
 */
package com.renrevel.canonnukes.shell;

import com.renrevel.canonnukes.CanonNukes;
import com.renrevel.canonnukes.shell.nuke.NukeShellBlock;
import com.renrevel.canonnukes.shell.nuke.NukeShellProjectile;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.EntityEntry;

import net.minecraft.world.entity.MobCategory;

import rbasamoyai.createbigcannons.munitions.big_cannon.BigCannonProjectileRenderer;

/**
 * The nuke shell's block and its fired projectile register together when this class's static
 * fields initialise, through the shared registrate.
 */
public class ModShells {

    private static final CreateRegistrate REGISTRATE = CanonNukes.REGISTRATE;

    public static final BlockEntry<NukeShellBlock> NUKE_SHELL = REGISTRATE.block("nuke_shell", NukeShellBlock::new)
            .simpleItem()
            .register();

    /**
     * Passing a supplier of the constructor reference keeps the client-only renderer class from
     * loading until renderers are set up.
     */
    public static final EntityEntry<NukeShellProjectile> NUKE_SHELL_PROJECTILE = REGISTRATE.entity("nuke_shell", NukeShellProjectile::new, MobCategory.MISC)
            .renderer(() -> BigCannonProjectileRenderer::new)
            .register();

    /**
     * Empty: calling it forces the fields above to initialise.
     */
    public static void register() {
    }
}
