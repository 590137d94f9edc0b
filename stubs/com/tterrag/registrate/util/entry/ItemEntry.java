// Stand-in for Registrate's registered item.
package com.tterrag.registrate.util.entry;

import net.minecraft.world.item.Item;

public record ItemEntry<T extends Item>(T get) {}
