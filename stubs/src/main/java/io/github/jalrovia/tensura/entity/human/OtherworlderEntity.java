// Stand-in for tensura's OtherworlderEntity: the otherworlder template, not the real code.
package io.github.jalrovia.tensura.entity.human;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.tensura.entity.template.PlayerLikeEntity;
import io.github.jalrovia.tensura.entity.template.subclass.IOtherworlder;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

public abstract class OtherworlderEntity extends PlayerLikeEntity implements IOtherworlder {
    protected OtherworlderEntity(class_1299<? extends OtherworlderEntity> type, class_1937 world) {
        super(type, world);
    }

    public class_2960 getTextureLocation() {
        class_2960 id = class_2960.method_60654(method_5864().id());
        return class_2960.method_60655(id.method_12836(), "textures/entity/" + id.method_12832() + ".png");
    }

    public List<ManasSkill> getUniqueSkills() {
        return List.of();
    }
}
