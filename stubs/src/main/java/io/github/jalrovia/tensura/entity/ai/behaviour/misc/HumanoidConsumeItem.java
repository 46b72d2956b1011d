// Stand-in for tensura's HumanoidConsumeItem; not the real code. The stand-in's items are neither food nor potions, so it never starts.
package io.github.jalrovia.tensura.entity.ai.behaviour.misc;

import io.github.jalrovia.tensura.entity.template.PlayerLikeEntity;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class HumanoidConsumeItem<E extends PlayerLikeEntity> extends ExtendedBehaviour<E> {
    @Override
    protected boolean checkExtraStartConditions(E entity) {
        return false;
    }
}
