// Stand-in for the game's explosion damage rules.
package net.minecraft.world.level;

public class ExplosionDamageCalculator {}
