/*
 * Starts the mod once as the host would, then drives it only from outside: typed commands go
 * through the shared dispatcher, and a fired shell falls onto stone. Each check waits out a fixed
 * run of ticks, because the explosion finishes its work on later ticks.
 */
package com.renrevel.canonnukes;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.renrevel.canonnukes.shell.ModShells;
import com.renrevel.canonnukes.shell.nuke.NukeShellBlock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's jobs, with the mod started as the host starts it. */
class CanonNukesTest {
    static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();

    @BeforeAll
    static void start() {
        // Constructing the mod adds its listeners, and the two posts then play the host's setup
        // and command phases, in that order.
        new CanonNukes();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    /** A level holding a cube of stone from -half to half on each axis. */
    static ServerLevel stoneCube(int half) {
        // Half 10 gives 21 blocks a side, 9261 stone blocks in all.
        ServerLevel level = new ServerLevel();
        for (int x = -half; x <= half; x++)
            for (int y = -half; y <= half; y++)
                for (int z = -half; z <= half; z++) level.blocks.put(new BlockPos(x, y, z), Blocks.STONE.m_49966_());
        return level;
    }

    static void tickOut(ServerLevel level) {
        // Each tick posts the server tick event, then ticks entities; 80 ticks is what the checks
        // allow for the queued work.
        for (int tick = 0; tick < 80; tick++) level.m_7654_().tick();
    }

    static <E extends Entity> E at(E entity, double x, double y) {
        entity.setPos(x, y, 0.5);
        entity.m_9236_().entities.add(entity);
        return entity;
    }

    static boolean isStone(ServerLevel level, int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.STONE;
    }

    @Test
    void nukeCommandClearsTheSphereAroundThePlayer() throws CommandSyntaxException {
        ServerLevel level = stoneCube(10);
        ServerPlayer player = at(new ServerPlayer(level), 0.5, 0.5);
        Vec3 pos = new Vec3(0.5, 0.5, 0.5);
        CommandSourceStack op = new CommandSourceStack(level, pos, player, 2, new ArrayList<>());

        // The command returns 1 and sends one message with the radius shown as 4.0.
        assertEquals(1, DISPATCHER.execute("nuke 4", op));
        assertEquals(List.of("§c[!] Ядерный взрыв (R=4.0) активирован!"), op.messages());
        tickOut(level);
        // Within 3 blocks the jagged rim (never nearer than 3.3 blocks at radius 4) takes every block.
        for (int x = -3; x <= 3; x++)
            for (int y = -3; y <= 3; y++)
                for (int z = -3; z <= 3; z++) assertFalse(x * x + y * y + z * z <= 9 && isStone(level, x, y, z));
        // These lie about 8, 8 and 8.49 blocks from the centre (6² + 6² = 72), past radius 4, so
        // they stay.
        assertTrue(isStone(level, 8, 0, 0) && isStone(level, 0, -8, 0) && isStone(level, 6, 6, 0));

        assertThrows(CommandSyntaxException.class, () -> DISPATCHER.execute("nuke 151", op));
        CommandSourceStack unprivileged = new CommandSourceStack(level, pos, null, 0, new ArrayList<>());
        // A source with permission 0 and no player cannot run the bare command.
        assertThrows(CommandSyntaxException.class, () -> DISPATCHER.execute("nuke", unprivileged));
    }

    @Test
    void firedNukeShellDetonatesOnReachingTheStone() {
        NukeShellBlock block = ModShells.NUKE_SHELL.get();
        assertFalse(block.isBaseFuze());
        ServerLevel level = stoneCube(3);
        // From y 12, moving down one block a tick, the shell reaches the cube's top face at y 4
        // after about eight ticks; 50 ticks bound the loop, which ends once the shell is removed.
        Entity shell = at(block.getAssociatedEntityType().create(level), 0.5, 12);
        shell.m_20256_(new Vec3(0, -1, 0));

        for (int tick = 0; tick < 50 && shell.m_6084_(); tick++) level.m_7654_().tick();
        assertFalse(shell.m_6084_() || level.entities.contains(shell));
        assertTrue(shell.y > 2 && shell.y < 4, "detonated in the cube's top layer");
        tickOut(level);
        // All 343 blocks of the 7-wide cube must be gone.
        assertFalse(level.blocks.values().stream().anyMatch(state -> state.m_60734_() == Blocks.STONE));
    }
}
