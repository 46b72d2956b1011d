// Stand-in for the game's TameableEntity (class_1321) with AnimalEntity's love state: tamed, owner and sitting state; not the real code.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1308 {
    private boolean tamed;
    private UUID ownerUuid;
    private boolean sitting;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6181() {
        return tamed;
    }

    public void method_6173(boolean tamed, boolean updateAttributes) {
        this.tamed = tamed;
        if (updateAttributes) method_56996();
    }

    protected void method_56996() {
    }

    public UUID method_6139() {
        return ownerUuid;
    }

    public void method_6174(UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    /** Taming by a player: tamed, owner set, attributes updated. */
    public void method_6170(class_1657 player) {
        method_6173(true, true);
        method_6174(player.method_5667());
    }

    public class_1309 method_35057() {
        if (ownerUuid == null || !(method_37908() instanceof class_3218 world)) return null;
        return world.method_14190(ownerUuid) instanceof class_1309 owner ? owner : null;
    }

    public class_1297 method_24921() {
        return method_35057();
    }

    public boolean method_6171(class_1309 entity) {
        return entity == method_35057();
    }

    public boolean method_24345() {
        return sitting;
    }

    public void method_24346(boolean sitting) {
        this.sitting = sitting;
    }

    /**
     * Always false in this stub, unlike the game, where isInSittingPose reads the entity's tracked
     * sitting-pose flag.
     */
    public boolean method_6172() {
        return false;
    }

    /**
     * Always false here, while the game's isInLove is true as long as the love timer is above
     * zero.
     */
    public boolean method_6479() {
        return false;
    }
}
