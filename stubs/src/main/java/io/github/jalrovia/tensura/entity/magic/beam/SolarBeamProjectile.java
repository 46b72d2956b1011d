// Stand-in for tensura's SolarBeamProjectile: a beam whose hits are dealt with its own damage type, not the real code.
package io.github.jalrovia.tensura.entity.magic.beam;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

public class SolarBeamProjectile extends BeamProjectile {
    public static final class_5321<class_8110> SOLAR_BEAM = class_8111.key("solar_beam");

    public SolarBeamProjectile(class_1299<? extends SolarBeamProjectile> type, class_1937 world) {
        super(type, world, null);
    }

    @Override
    public class_5321<class_8110> getDamageType() {
        return SOLAR_BEAM;
    }
}
