// Stand-in for the game's effect on a mob: which, how long and how strong.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffects effect, int duration, int amplifier) {}
