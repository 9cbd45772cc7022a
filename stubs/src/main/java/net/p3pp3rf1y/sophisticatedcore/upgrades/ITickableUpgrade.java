/* Stand-in for the storage mods' ITickableUpgrade: an installed upgrade that acts on each tick of its storage. */
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public interface ITickableUpgrade {
    /** One tick of the storage, held by {@code entity} in {@code level}. */
    void tick(Entity entity, Level level);
}
