// Stand-in for Registrate's registered entity type.
package com.tterrag.registrate.util.entry;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public record EntityEntry<T extends Entity>(EntityType<T> get) {}
