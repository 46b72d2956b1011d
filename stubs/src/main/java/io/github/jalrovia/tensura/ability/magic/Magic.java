// Stand-in for tensura's Magic: the magic types a damage source carries, not the real code.
package io.github.jalrovia.tensura.ability.magic;

public interface Magic {
    enum MagicType {
        NONE, ASPECTUAL, SPIRITUAL
    }
}
