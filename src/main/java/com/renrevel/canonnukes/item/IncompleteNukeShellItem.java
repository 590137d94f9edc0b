/*
 * Defines the in-progress item for a Create sequenced assembly, passing its properties straight to
 * SequencedAssemblyItem.
 */
package com.renrevel.canonnukes.item;

import com.simibubi.create.content.processing.sequenced.SequencedAssemblyItem;

import net.minecraft.world.item.Item;

public class IncompleteNukeShellItem extends SequencedAssemblyItem {
    public IncompleteNukeShellItem(Item.Properties properties) {
        super(properties);
    }
}
