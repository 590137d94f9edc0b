// Stand-in for Create's registrate: builds a mod's items, blocks and entity types, each with its entry at register().
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.util.entry.*;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;

public record CreateRegistrate(String modid) {
    public record Builder<T, E>(Supplier<T> factory, Function<T, E> entry) {
        /**
         * Adds no block item, unlike Registrate's simpleItem.
         */
        public Builder<T, E> simpleItem() { return this; }
        public Builder<T, E> renderer(Supplier<Supplier<?>> renderer) { return this; }
        /**
         * Builds the object at once, whereas Registrate defers building to the registry event.
         */
        public E register() { return entry.apply(factory.get()); }
    }

    public static CreateRegistrate create(String modid) { return new CreateRegistrate(modid); }
    /**
     * Ignores the bus, which Registrate hooks for registration.
     */
    public CreateRegistrate registerEventListeners(IEventBus bus) { return this; }

    public <T extends Item> Builder<T, ItemEntry<T>> item(String name, Function<Item.Properties, T> factory) {
        return new Builder<>(() -> factory.apply(new Item.Properties()), ItemEntry::new);
    }

    public <T extends Block> Builder<T, BlockEntry<T>> block(String name, Function<BlockBehaviour.Properties, T> factory) {
        return new Builder<>(() -> factory.apply(new BlockBehaviour.Properties(true)), BlockEntry::new);
    }

    public <T extends Entity> Builder<EntityType<T>, EntityEntry<T>> entity(String name, EntityType.EntityFactory<T> factory, MobCategory category) {
        return new Builder<>(() -> new EntityType<>(factory, modid + ":" + name), EntityEntry::new);
    }
}
