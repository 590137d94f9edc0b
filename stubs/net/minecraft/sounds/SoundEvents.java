// Stand-in for the game's sound events.
package net.minecraft.sounds;

public enum SoundEvents { f_11913_, f_12090_, f_215771_ }
