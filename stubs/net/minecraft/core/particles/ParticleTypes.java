// Stand-in for the game's particle types.
package net.minecraft.core.particles;

public enum ParticleTypes { f_123744_, f_123745_, f_123747_, f_123755_, f_123759_, f_123762_, f_123777_, f_123778_, f_123783_, f_123796_, f_123810_, f_123812_ }
