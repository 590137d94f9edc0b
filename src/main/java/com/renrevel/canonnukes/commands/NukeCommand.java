/*
 * Adds a server command that builds a NukeExplosion at the Vec3 taken from the command source,
 * runs it, and sends a chat message back to the source. register builds the Brigadier tree, which
 * has two paths: a bare call and a call with a float radius. Both paths end in spawnNuke, which
 * builds the explosion with DESTROY block interaction and returns one success.
 */
package com.renrevel.canonnukes.commands;

import com.renrevel.canonnukes.world.explosion.NukeExplosion;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.phys.Vec3;

public class NukeCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("nuke")
                        .requires(source -> source.m_6761_(2))
                        .executes(context -> spawnNuke(context, 20.0f))
                        .then(Commands.m_82129_("radius", FloatArgumentType.floatArg(1.0f, 150.0f))
                                .executes(context -> spawnNuke(context, FloatArgumentType.getFloat(context, "radius")))
                        )
        );
    }

    private static int spawnNuke(CommandContext<CommandSourceStack> context, float radius) {
        CommandSourceStack source = context.getSource();
        ServerLevel level = source.m_81372_();
        Vec3 pos = source.m_81371_();

        ServerPlayer player = source.m_230896_();

        // Only the radius differs between calls; the two null arguments, the true flag and DESTROY
        // are the same every time.
        NukeExplosion nuke = new NukeExplosion(
                level, player, null, null,
                pos.f_82479_, pos.f_82480_, pos.f_82481_,
                radius, true, Explosion.BlockInteraction.DESTROY
        );

        nuke.m_46061_();
        nuke.m_46075_(true);


        source.m_288197_(() -> Component.m_237113_(
                "§c[!] Ядерный взрыв (R=" + radius + ") активирован!"), true);

        // SINGLE_SUCCESS is 1, so each run counts as one success.
        return Command.SINGLE_SUCCESS;
    }
}
