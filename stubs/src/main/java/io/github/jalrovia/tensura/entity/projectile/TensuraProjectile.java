// Stand-in for the base of tensura's projectiles and magic entities: keeps what the caster sets and flies straight; not the real code.
package io.github.jalrovia.tensura.entity.projectile;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

public abstract class TensuraProjectile extends class_1676 {
    private float damage;
    private float secondaryDamage;
    private ManasSkillInstance skill;
    private int life;
    private double mpCost;
    private double apCost;
    private float size;
    private float speed = 1.0F;

    protected TensuraProjectile(class_1299<? extends TensuraProjectile> type, class_1937 world, class_1309 owner) {
        super(type, world);
        if (owner != null) {
            method_7432(owner);
            method_33574(owner.method_33571());
        }
    }

    /** The entity type of a tensura magic entity, made by the stand-in itself. */
    protected static <T extends TensuraProjectile> class_1299<T> type(String path, class_1299.class_4049<T> factory) {
        return class_1299.class_1300.method_5903(factory, class_1311.field_6303).method_17687(0.5F, 0.5F).method_5905("tensura:" + path);
    }

    public class_5321<class_8110> getDamageType() {
        return class_8111.field_42322;
    }

    public float getDamage() {
        return damage;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public void setSecondaryDamage(float secondaryDamage) {
        this.secondaryDamage = secondaryDamage;
    }

    public ManasSkillInstance getSkill() {
        return skill;
    }

    public void setSkill(ManasSkillInstance skill) {
        this.skill = skill;
    }

    public int getLife() {
        return life;
    }

    public void setLife(int life) {
        this.life = life;
    }

    public double getMpCost() {
        return mpCost;
    }

    public void setMpCost(double mpCost) {
        this.mpCost = mpCost;
    }

    public void setApCost(double apCost) {
        this.apCost = apCost;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getAge() {
        return field_6012;
    }

    public void shootToward(class_1297 target, float speed, float inaccuracy) {
        method_18799(target.method_33571().method_1020(method_19538()).method_1029().method_1021(speed));
    }

    /** Aims at the target's position plus the offset given. */
    public void shootToward(class_1297 target, class_243 offset, float speed, float inaccuracy) {
        method_18799(target.method_19538().method_1019(offset).method_1020(method_19538()).method_1029().method_1021(speed));
    }

    /** Flies along the direction at this projectile's own speed. */
    public void shootFromRot(class_243 direction) {
        method_18799(direction.method_1029().method_1021(speed));
    }

    @Override
    public class_238 method_5829() {
        if (size <= 0) return super.method_5829();
        return new class_238(method_23317() - size / 2, method_23318(), method_23321() - size / 2, method_23317() + size / 2, method_23318() + size, method_23321() + size / 2);
    }

    @Override
    protected void onHitDamage(class_1297 target) {
        target.method_5643(new class_1282(getDamageType(), this, method_24921()), damage);
    }

    /** The living entities other than the owner whose boxes, grown by the margin, the segment from..to crosses, nearest first. */
    protected List<class_1309> crossing(class_243 from, class_243 to, double margin) {
        class_238 span = new class_238(from.field_1352, from.field_1351, from.field_1350, to.field_1352, to.field_1351, to.field_1350).method_1014(margin);
        List<class_1309> found = new ArrayList<>(method_37908().method_8390(class_1309.class, span, e -> e != method_24921() && e.method_5805() && e.method_5829().method_1014(margin).method_992(from, to).isPresent()));
        found.sort(Comparator.comparingDouble(e -> e.method_5829().method_1014(margin).method_992(from, to).orElseThrow().method_1022(from)));
        return found;
    }

    /** The living entities within this entity's size of the line from the owner's eyes along the owner's look, up to the range. */
    protected List<class_1309> alongOwnersLook(double range) {
        class_1297 owner = method_24921();
        if (owner == null) return List.of();
        class_243 eyes = owner.method_33571();
        return crossing(eyes, eyes.method_1019(owner.method_5720().method_1021(range)), size);
    }

    /** Ends after its life, flies by its velocity and hits the first living entity its path crosses in the tick. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (life > 0 && field_6012 >= life) {
            method_31472();
            return;
        }
        class_243 from = method_19538();
        method_33574(from.method_1019(method_18798()));
        if (method_18798().method_1033() == 0) return;
        for (class_1309 hit : crossing(from, method_19538(), (size > 0 ? size : method_17681()) / 2)) {
            hitEntity(hit);
            if (method_31481()) return;
        }
    }
}
