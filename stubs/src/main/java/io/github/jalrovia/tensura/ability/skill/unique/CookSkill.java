// Stand-in for tensura's CookSkill: nothing is cooked in the stand-in world, so there is no cooked HP to remove; not the real code.
package io.github.jalrovia.tensura.ability.skill.unique;

import io.github.jalrovia.tensura.ability.TensuraSkill;

import net.minecraft.class_1309;

public class CookSkill extends TensuraSkill {
    public static void removeCookedHP(class_1309 entity) {
    }
}
