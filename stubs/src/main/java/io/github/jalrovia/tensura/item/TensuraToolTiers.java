// Stand-in for tensura's TensuraToolTiers: the tier the mod names, not the real code.
package io.github.jalrovia.tensura.item;

public enum TensuraToolTiers {
    HIHIIROKANE
}
