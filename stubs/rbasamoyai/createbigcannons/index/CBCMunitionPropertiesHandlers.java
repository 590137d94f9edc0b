// Stand-in for the big-cannon addon's index of munition properties handlers.
package rbasamoyai.createbigcannons.index;

import rbasamoyai.createbigcannons.munitions.config.MunitionPropertiesHandler;

public class CBCMunitionPropertiesHandlers {
    public static final MunitionPropertiesHandler COMMON_SHELL_BIG_CANNON_PROJECTILE = new MunitionPropertiesHandler();
}
