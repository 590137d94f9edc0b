// Stand-in for the big-cannon addon's fuzed shell: flies on the server tick and detonates on reaching a block.
package rbasamoyai.createbigcannons.munitions.big_cannon;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Position;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import rbasamoyai.createbigcannons.munitions.big_cannon.config.*;
import rbasamoyai.createbigcannons.munitions.config.components.*;

public abstract class FuzedBigCannonProjectile extends Entity {
    protected FuzedBigCannonProjectile(EntityType<? extends FuzedBigCannonProjectile> type, Level level) { super(type, level); }
    protected abstract void detonate(Position position);
    public abstract BlockState getRenderedBlockState();
    protected abstract BigCannonFuzePropertiesComponent getFuzeProperties();
    protected abstract BigCannonProjectilePropertiesComponent getBigCannonProjectileProperties();
    public abstract EntityDamagePropertiesComponent getDamageProperties();
    protected abstract BallisticPropertiesComponent getBallisticProperties();

    @Override
    public void tick() {
        BallisticPropertiesComponent ballistics = getBallisticProperties();
        Vec3 motion = m_20184_();
        setPos(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_);
        double kept = 1 - ballistics.drag();
        m_20256_(new Vec3(motion.f_82479_ * kept, motion.f_82480_ * kept + ballistics.gravity(), motion.f_82481_ * kept));
        if (!m_9236_().m_8055_(BlockPos.m_274561_(x, y, z)).m_60795_()) detonate(new Vec3(x, y, z));
    }
}
