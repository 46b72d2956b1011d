// Stand-in for the game's LivingEntity (class_1309): attributes, health, damage and death, effects, equipment and brain; not the real code.
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new LinkedHashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private class_1309 attacker;
    private class_4095<?> brain;
    public boolean field_6272;
    public int field_6213;
    public float field_6283;
    public boolean handSwinging;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5135.method_26873(type);
        if (defaults != null) defaults.values().forEach((attribute, base) -> attributes.put(attribute, new class_1324(attribute, base)));
        this.health = method_6063();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", health);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) this.health = nbt.method_10583("Health");
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    /** An attribute the type's supplier lacks reads its default. */
    public double method_45325(class_6880<class_1320> attribute) {
        class_1324 instance = attributes.get(attribute);
        return instance != null ? instance.method_6194() : attribute.comp_349().method_6169();
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    public void method_6025(float amount) {
        if (health > 0.0F) method_6033(health + amount);
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && health > 0.0F;
    }

    /** damage: false when invulnerable or already dead; else applyDamage, attacker, death at 0. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || method_37908().method_8608() || method_29504()) return false;
        if (source.method_5529() instanceof class_1309 living) method_6015(living);
        // No armor, resistance, absorption or hurt-time cooldown applies in this stub, so the
        // whole amount comes off health. The game reduces the amount first and also ignores repeat
        // hits during the cooldown.
        method_6074(source, amount);
        if (method_29504()) method_6078(source);
        return true;
    }

    protected void method_6074(class_1282 source, float amount) {
        method_6033(health - amount);
    }

    public void method_6078(class_1282 source) {
        // Only the dead flag is set. The game's onDeath also drops loot and experience and credits
        // the killer.
        if (!method_31481() && !field_6272) this.field_6272 = true;
    }

    public class_1309 method_6065() {
        return attacker;
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
    }

    public boolean method_6049(class_1293 effect) {
        return true;
    }

    public boolean method_6092(class_1293 effect) {
        return method_37222(effect, null);
    }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        if (!method_6049(effect)) return false;
        // The new instance replaces any old one outright. The game instead upgrades the existing
        // instance, keeping the stronger amplifier or the longer duration.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        return effects.remove(effect) != null;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public void method_23667(class_1268 hand, boolean fromServerPlayer) {
        this.handSwinging = true;
    }

    public boolean method_6109() {
        return false;
    }

    public boolean method_6113() {
        return false;
    }

    protected class_4095.class_5303<?> method_28306() {
        return class_4095.class_5303.empty();
    }

    /** The brain, built from createBrainProfile on first use. */
    public class_4095<?> method_18868() {
        if (brain == null) brain = method_28306().method_28335(this);
        return brain;
    }

    /** Ticks effects down; a dead entity is removed 20 ticks after death. */
    @Override
    public void method_5773() {
        super.method_5773();
        for (Iterator<class_1293> it = effects.values().iterator(); it.hasNext(); ) {
            // Effects only count down and drop out here. None of their per-tick application or
            // removal callbacks run as they would in the game.
            if (!it.next().tickDown()) it.remove();
        }
        if (method_29504() && !method_31481() && ++field_6213 >= 20) method_31472();
    }
}
