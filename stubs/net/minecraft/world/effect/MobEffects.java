// Stand-in for the game's mob effects.
package net.minecraft.world.effect;

public enum MobEffects { f_19597_, f_19604_, f_19610_, f_19614_, f_19615_ }
