// Stand-in for tensura's DeathBlessingField: one field per caster, keeping what the caster sets; not the real code.
package io.github.jalrovia.tensura.entity.magic.field;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.tensura.ability.TensuraSkill;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class DeathBlessingField extends TensuraProjectile {
    private static final class_1299<DeathBlessingField> TYPE = type("death_blessing", (type, world) -> new DeathBlessingField(world, null));
    private int castedTime;

    public DeathBlessingField(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }

    public int getCastedTime() {
        return castedTime;
    }

    public void setCastedTime(int castedTime) {
        this.castedTime = castedTime;
    }

    /** The caster's live field, or a new one spawned at the caster; null without the skill. */
    public static DeathBlessingField getBlessing(double radius, int life, double damage, class_1309 caster, ManasSkillInstance instance, TensuraSkill skill, int mode) {
        if (instance == null) return null;
        List<DeathBlessingField> fields = caster.method_37908().method_8390(DeathBlessingField.class, caster.method_5829().method_1014(256), f -> f.method_24921() == caster);
        if (!fields.isEmpty()) return fields.get(0);
        DeathBlessingField field = new DeathBlessingField(caster.method_37908(), caster);
        field.setSize((float) radius * 2);
        field.setLife(life);
        field.setDamage((float) damage);
        field.setSkill(instance);
        caster.method_37908().method_8649(field);
        return field;
    }
}
