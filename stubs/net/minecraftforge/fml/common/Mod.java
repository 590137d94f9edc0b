// Stand-in for Forge's mark of the class that starts a mod.
package net.minecraftforge.fml.common;

/**
 * Has no runtime retention here, so reflection cannot see it, unlike Forge.
 */
public @interface Mod {
    String value();
}
