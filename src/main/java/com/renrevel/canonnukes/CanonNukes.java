/*
 * Wires the mod into Forge in an order its parts depend on. The registrate is a static field, so
 * it exists before the register calls load the holder classes that copy it. Setup goes on the mod
 * bus, while commands and per-tick explosion work go on the game bus.
 */
package com.renrevel.canonnukes;

import com.renrevel.canonnukes.block.ModBlock;
import com.renrevel.canonnukes.block.entity.ModBlockEntities;
import com.renrevel.canonnukes.commands.NukeCommand;
import com.renrevel.canonnukes.item.ModItems;
import com.renrevel.canonnukes.shell.ModShells;
import com.renrevel.canonnukes.world.explosion.NukeExplosion;
import com.simibubi.create.foundation.data.CreateRegistrate;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.config.MunitionPropertiesHandler;

/**
 * Started by Forge: registers the mod's items, blocks and shells through the shared registrate, the
 * shell's munition properties at common setup, and the /nuke command and the explosions' delayed
 * work on the game bus.
 */
@Mod(CanonNukes.MOD_ID)
public class CanonNukes {
    public static final String MOD_ID = "canonnukes";
    public static final CreateRegistrate REGISTRATE = CreateRegistrate.create(MOD_ID);

    public CanonNukes() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Without this hook the registrate's entries would never reach the game's registries.
        REGISTRATE.registerEventListeners(modEventBus);

        // ModShells.register() is empty: the call only loads the class, whose static fields do the
        // registering.
        ModItems.register();
        ModBlock.register();
        ModBlockEntities.register();
        ModShells.register();

        modEventBus.addListener(this::commonSetup);
        MinecraftForge.EVENT_BUS.addListener(this::registerCommands);
        MinecraftForge.EVENT_BUS.addListener(NukeExplosion::onServerTick);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs this on the main thread after Forge's parallel setup phase, and get()
        // needs the projectile type already registered by then.
        event.enqueueWork(() -> MunitionPropertiesHandler.registerProjectileHandler(ModShells.NUKE_SHELL_PROJECTILE.get(),
                CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE));
    }

    private void registerCommands(RegisterCommandsEvent event) {
        NukeCommand.register(event.getDispatcher());
    }
}
