// Stand-in for GeckoLib's GeoBone: a small working replacement, not the real code.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/** A named bone of a model: pivot (in model pixels), rotation (radians), hidden state and child bones. */
public class GeoBone {
    @Nullable
    private final GeoBone parent;
    private final String name;
    private final List<GeoBone> children = new ArrayList<>();
    private final float pivotX, pivotY, pivotZ;
    private float rotX, rotY, rotZ;
    private boolean hidden;
    private boolean childrenHidden;

    public GeoBone(@Nullable GeoBone parent, String name, float pivotX, float pivotY, float pivotZ) {
        this.parent = parent;
        this.name = name;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.pivotZ = pivotZ;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public GeoBone getParent() {
        return parent;
    }

    public List<GeoBone> getChildBones() {
        return children;
    }

    public boolean isHidden() {
        return hidden;
    }

    /** Hides this bone and its children. */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        this.childrenHidden = hidden;
    }

    public boolean isHidingChildren() {
        return childrenHidden;
    }

    public float getPivotX() {
        return pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public float getPivotZ() {
        return pivotZ;
    }

    public float getRotX() {
        return rotX;
    }

    public float getRotY() {
        return rotY;
    }

    public float getRotZ() {
        return rotZ;
    }

    public void setRotX(float rotX) {
        this.rotX = rotX;
    }

    public void setRotY(float rotY) {
        this.rotY = rotY;
    }

    public void setRotZ(float rotZ) {
        this.rotZ = rotZ;
    }

    @Override
    public String toString() {
        return "GeoBone[" + name + "]";
    }
}
