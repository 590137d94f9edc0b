// Stand-in for the big-cannon addon's shell block: a block tied to the projectile that it becomes.
package rbasamoyai.createbigcannons.munitions.big_cannon;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;

public abstract class SimpleShellBlock<T extends FuzedBigCannonProjectile> extends Block {
    protected SimpleShellBlock(Properties properties) { super(properties); }
    public abstract boolean isBaseFuze();
    public abstract EntityType<? extends T> getAssociatedEntityType();
}
