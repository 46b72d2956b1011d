// Stand-in for tensura's IElementalSpirit: a marker, not the real code.
package io.github.jalrovia.tensura.entity.template.subclass;

public interface IElementalSpirit {
}
