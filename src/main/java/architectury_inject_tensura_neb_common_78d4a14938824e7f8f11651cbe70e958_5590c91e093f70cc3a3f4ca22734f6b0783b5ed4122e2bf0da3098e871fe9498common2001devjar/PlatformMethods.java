/*
 * Supplies the platform target as the fixed string "fabric", never checked at runtime.
 */
package architectury_inject_tensura_neb_common_78d4a14938824e7f8f11651cbe70e958_5590c91e093f70cc3a3f4ca22734f6b0783b5ed4122e2bf0da3098e871fe9498common2001devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
