// Stand-in for tensura's HumanoidConsumeItem: a small working replacement, not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour.misc;

import io.github.jalrovia.tensura.entity.template.PlayerLikeEntity;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/**
 * Eats or drinks a consumable from the humanoid's inventory. The stand-in's items carry no food or
 * potion, so there is never one to consume and it never starts (its startCondition is still asked
 * first, as for every behaviour).
 */
public class HumanoidConsumeItem<E extends PlayerLikeEntity> extends ExtendedBehaviour<E> {
    @Override
    protected boolean checkExtraStartConditions(E entity) {
        return false;
    }
}
