/*
 * Keeps the mod's shared CreateRegistrate for blocks; register() has an empty body.
 */
package com.renrevel.canonnukes.block;

import com.renrevel.canonnukes.CanonNukes;
import com.simibubi.create.foundation.data.CreateRegistrate;

public class ModBlock {
    private static final CreateRegistrate REGISTRATE = CanonNukes.REGISTRATE;


    public static void register() {
    }

}
