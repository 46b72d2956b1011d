// Stand-in for the game's Entity (class_1297): position, rotation, age, tracked data and NBT, not the real code.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    public class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    public int field_6012;
    public int field_6008;
    public double field_6014;
    public double field_6036;
    public double field_5969;
    public boolean field_6037;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_243 velocity = class_243.field_1353;
    private UUID uuid = UUID.randomUUID();
    private class_2561 customName;
    private boolean onGround = true;
    private boolean removed;
    private boolean noGravity;
    private boolean sprinting;
    private boolean fresh = true;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        this.method_5693(builder);
        this.field_6011 = builder.method_56914();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        // Only the three coordinates change in this stub, while the game's setPosition also moves
        // the bounding box and the cached block position.
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_29495(class_243 pos) {
        method_33574(pos);
        this.field_6014 = pos.field_1352;
        this.field_6036 = pos.field_1351;
        this.field_5969 = pos.field_1350;
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(method_19538());
    }

    public float method_17681() {
        return type.method_17685();
    }

    public float method_17682() {
        return type.method_17686();
    }

    public float method_5751() {
        return type.eyeHeight();
    }

    public double method_23320() {
        return y + method_5751();
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    public class_238 method_5829() {
        double w = method_17681() / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    /** The game's rotation vector from pitch and yaw. */
    public class_243 method_5720() {
        float p = pitch * 0.017453292F, w = -yaw * 0.017453292F;
        float h = class_3532.method_15362(w), i = class_3532.method_15374(w), j = class_3532.method_15362(p), k = class_3532.method_15374(p);
        return new class_243(i * j, -k, h * j);
    }

    public void method_5702(class_2183.class_2184 anchor, class_243 target) {
        class_243 from = anchor.method_9302(this);
        double dx = target.field_1352 - from.field_1352, dy = target.field_1351 - from.field_1351, dz = target.field_1350 - from.field_1350;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        // Unlike the game, neither angle is wrapped to -180..180 and the previous-tick rotation
        // and head yaw are left alone. Because atan2 gives -180..180 before 90 is taken off, yaw
        // can come out anywhere from -270 to 90.
        this.pitch = (float) -(Math.atan2(dy, horizontal) * 57.2957763671875);
        this.yaw = (float) (Math.atan2(dz, dx) * 57.2957763671875) - 90.0F;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public float method_5739(class_1297 other) {
        return (float) method_19538().method_1022(other.method_19538());
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public void method_5665(class_2561 name) {
        this.customName = name;
    }

    public boolean method_16914() {
        return customName != null;
    }

    public class_2561 method_5477() {
        return customName != null ? customName : type.method_5897();
    }

    public class_2561 method_5476() {
        return method_5477();
    }

    /** True the first time it is asked of an entity that was not read from NBT: a world spawns it new. */
    public boolean takeFresh() {
        boolean was = fresh;
        this.fresh = false;
        return was;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        this.removed = true;
    }

    public void method_31482() {
        this.removed = false;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public boolean method_5679(class_1282 source) {
        // Only removal counts in this stub. The game's check also covers the invulnerable flag,
        // fire damage on fire-immune entities and fall damage on immune types.
        return removed;
    }

    public boolean method_5722(class_1297 other) {
        return false;
    }

    public boolean method_5779(class_1297 other) {
        return this == other;
    }

    protected boolean method_5860(class_1297 vehicle) {
        return true;
    }

    public boolean method_5626(class_1297 passenger) {
        return false;
    }

    public class_1309 method_5642() {
        return null;
    }

    public boolean method_5809() {
        return false;
    }

    public boolean method_5675() {
        return true;
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        return false;
    }

    public boolean method_5816() {
        return false;
    }

    public boolean method_52535() {
        return false;
    }

    public boolean method_7325() {
        return false;
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    /**
     * An empty body, so no sound plays. The game plays the sound at the entity's position in its
     * sound category unless the entity is silent.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
    }

    public void method_5837(class_3222 player) {
    }

    public void method_5742(class_3222 player) {
    }

    public void method_5773() {
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
        ++this.field_6012;
    }

    /** writeNbt: position, rotation, uuid, custom name and the custom data hook. */
    public class_2487 method_5647(class_2487 nbt) {
        // These keys differ from the game, which stores position and rotation as the lists Pos and
        // Rotation and the UUID as an int array. NBT written here only reads back through this
        // stub's readNbt.
        nbt.method_10549("X", x);
        nbt.method_10549("Y", y);
        nbt.method_10549("Z", z);
        nbt.method_10548("Yaw", yaw);
        nbt.method_10548("Pitch", pitch);
        nbt.method_25927("UUID", uuid);
        if (customName != null) nbt.method_10582("CustomName", customName.getString());
        method_5652(nbt);
        return nbt;
    }

    /** readNbt: the inverse of writeNbt. */
    public void method_5651(class_2487 nbt) {
        this.fresh = false;
        method_5814(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
        this.yaw = nbt.method_10583("Yaw");
        this.pitch = nbt.method_10583("Pitch");
        if (nbt.method_10545("UUID")) this.uuid = nbt.method_25926("UUID");
        if (nbt.method_10545("CustomName")) this.customName = class_2561.method_43470(nbt.method_10558("CustomName"));
        method_5749(nbt);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + type + " at " + method_19538() + "]";
    }
}
