// Stand-in for Bukkit's EntityDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

/**
 * Lacks Bukkit's drops and dropped experience.
 */
public record EntityDeathEvent(LivingEntity getEntity) {
    public EntityType getEntityType() {
        return getEntity.getType();
    }
}
