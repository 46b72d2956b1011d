// Stand-in for manascore's EntityEvents: the projectile hit result, not the real code.
package io.github.jalrovia.manascore.skill.api;

public final class EntityEvents {
    private EntityEvents() {
    }

    /** PASS: the projectile goes on as if it had not hit, doing no harm. */
    public enum ProjectileHitResult {
        DEFAULT, HIT, HIT_NO_DAMAGE, PASS
    }
}
