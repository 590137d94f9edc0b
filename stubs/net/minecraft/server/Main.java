// Stand-in for the server console: starts the mod as Forge would, builds a small level and runs each typed line as an op player.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.renrevel.canonnukes.CanonNukes;
import com.renrevel.canonnukes.shell.ModShells;

import java.io.*;
import java.util.ArrayList;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedBigCannonProjectile;

public class Main {
    /**
     * Unlike the game's server main, which loads a world and runs its own loop, this builds one
     * small level and reads commands from standard input.
     */
    public static void main(String[] args) throws IOException {
        new CanonNukes();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));

        ServerLevel level = new ServerLevel();
        for (int x = -10; x <= 10; x++)
            for (int z = -10; z <= 10; z++)
                for (int y = -11; y < 0; y++) level.blocks.put(new BlockPos(x, y, z), (y == -11 ? Blocks.f_50752_ : Blocks.STONE).m_49966_());
        ServerPlayer op = spawn(new ServerPlayer(level), 0.5, 0), far = spawn(new ServerPlayer(level), 30.5, 0);
        LivingEntity mob = spawn(new LivingEntity(null, level), 4.5, 0);
        CommandSourceStack source = new CommandSourceStack(level, new Vec3(op.x, op.y, op.z), op, 2, new ArrayList<>());

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.equals("fire")) {
                // A cannon fires the loaded nuke shell down into the stone box.
                spawn(ModShells.NUKE_SHELL.get().getAssociatedEntityType().create(level), 0.5, 20).m_20256_(new Vec3(0, -2, 0));
            } else try {
                dispatcher.execute(line, source);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
            source.messages().forEach(System.out::println);
            source.messages().clear();
            // Ticks run only after each line, not twenty a second as in the game: first for as
            // long as any fired shell is alive, then 80 more.
            for (int tick = 0; level.entities.stream().anyMatch(FuzedBigCannonProjectile.class::isInstance) || tick++ < 80; ) level.m_7654_().tick();
            System.out.printf("stone left %d; mob health %.1f, effects %s, fire %ds; op motion %s, far player motion %s; particles %d, sounds %d%n",
                    level.blocks.values().stream().filter(state -> state.m_60734_() == Blocks.STONE).count(), mob.health,
                    mob.effects.stream().map(MobEffectInstance::effect).toList(), mob.fireSeconds, op.m_20184_(), far.m_20184_(), level.particles, level.sounds);
        }
    }

    private static <E extends Entity> E spawn(E entity, double x, double y) {
        entity.setPos(x, y, 0.5);
        entity.m_9236_().entities.add(entity);
        return entity;
    }
}
