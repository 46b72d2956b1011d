// Stand-in for Fabric Loader's Mixin global property key: a small working replacement, not the real code.
package net.fabricmc.loader.impl;

import org.spongepowered.asm.service.IPropertyKey;

/** A Mixin global property key: its name. */
record MixinPropertyKey(String name) implements IPropertyKey {
}
