// Stand-in for tensura's TensuraMobEffects: the effects the mod names, not the real code.
package io.github.jalrovia.tensura.registry.effect;

import io.github.jalrovia.tensura.data.TensuraTags;
import io.github.jalrovia.tensura.effect.template.TensuraMobEffect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;
import net.minecraft.class_6880;

public final class TensuraMobEffects {
    public static final class_6880<class_1291> FEAR = of(class_4081.field_18272);
    public static final class_6880<class_1291> HAKI_COAT = of(class_4081.field_18271);
    public static final class_6880<class_1291> LUST_EMBRACEMENT = of(class_4081.field_18273);
    public static final class_6880<class_1291> MOVEMENT_INTERFERENCE = of(class_4081.field_18272);

    static {
        // The haki coat is a skill buff, so even a mob that refuses other buffs takes it.
        TensuraTags.MobEffects.SKILL_BUFF.add(HAKI_COAT.comp_349());
    }

    private TensuraMobEffects() {
    }

    private static class_6880<class_1291> of(class_4081 category) {
        return class_6880.method_40223(new TensuraMobEffect(category, 0));
    }

    public static class_6880<class_1291> getReference(class_6880<class_1291> effect) {
        return effect;
    }
}
