// Stand-in for manascore's ManasSkillInstance: mastery, toggle and tag with an NBT round trip, not the real code.
package io.github.jalrovia.manascore.skill.api;

import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class ManasSkillInstance {
    private final ManasSkill skill;
    private int mastery;
    private boolean toggled;
    private class_2487 tag;

    public ManasSkillInstance(ManasSkill skill) {
        this.skill = skill;
    }

    public ManasSkill getSkill() {
        return skill;
    }

    public boolean canInteractSkill(class_1309 entity) {
        return true;
    }

    public int getMastery() {
        return mastery;
    }

    public void setMastery(int mastery) {
        this.mastery = mastery;
    }

    public int getMaxMastery() {
        return skill.getMaxMastery();
    }

    public boolean isToggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    public void onToggleOn(class_1309 entity) {
        skill.onToggleOn(this, entity);
    }

    public class_2487 getOrCreateTag() {
        if (tag == null) tag = new class_2487();
        return tag;
    }

    public class_2487 toNBT() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("skill", skill.getRegistryName().toString());
        nbt.method_10569("Mastery", mastery);
        nbt.method_10556("Toggled", toggled);
        if (tag != null) nbt.method_10566("tag", tag.method_10553());
        return nbt;
    }

    /** Reads the state toNBT wrote into this instance. */
    public void deserialize(class_2487 nbt) {
        this.mastery = nbt.method_10550("Mastery");
        this.toggled = nbt.method_10577("Toggled");
        if (nbt.method_10545("tag")) this.tag = nbt.method_10562("tag").method_10553();
    }

    public static ManasSkill skillOf(class_2487 nbt) {
        return class_2378.of(SkillAPI.getSkillRegistryKey()).method_10223(class_2960.method_60654(nbt.method_10558("skill")));
    }

    public static ManasSkillInstance fromNBT(class_2487 nbt) {
        ManasSkillInstance instance = new ManasSkillInstance(skillOf(nbt));
        instance.deserialize(nbt);
        return instance;
    }
}
