// Stand-in for tensura's MagicCircleVariant, not the real code.
package io.github.jalrovia.tensura.entity.variant;

public enum MagicCircleVariant {
    DARK, LIGHT
}
