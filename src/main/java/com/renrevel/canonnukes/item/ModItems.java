/*
 * Registers a plain Item and an IncompleteNukeShellItem through the shared CreateRegistrate when
 * the class initializes.
 */
package com.renrevel.canonnukes.item;

import com.renrevel.canonnukes.CanonNukes;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.ItemEntry;

import net.minecraft.world.item.Item;

public class ModItems {

    private static final CreateRegistrate REGISTRATE = CanonNukes.REGISTRATE;

    public static final ItemEntry<Item> NUKE_ICON = REGISTRATE.item("nuke_icon",
            (properties) -> new Item(properties)).register();

    public static final ItemEntry<IncompleteNukeShellItem> INCOMPLETE_NUKE_SHELL = REGISTRATE.item("incomplete_nuke_shell",
            IncompleteNukeShellItem::new).register();

    /**
     * The body is empty, so calling this only forces class initialization, which runs the two
     * registrations above.
     */
    public static void register() {
    }
}
