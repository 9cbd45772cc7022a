/* Stand-in for the game's DamageSource: what dealt damage, with the entity responsible (null for none). */
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity causingEntity;

    public DamageSource(Entity causingEntity) {
        this.causingEntity = causingEntity;
    }

    public Entity getEntity() {
        return causingEntity;
    }
}
