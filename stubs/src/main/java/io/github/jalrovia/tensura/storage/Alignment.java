// Stand-in for tensura's Alignment, not the real code.
package io.github.jalrovia.tensura.storage;

public enum Alignment {
    NEUTRAL, HUMAN, MAJIN
}
