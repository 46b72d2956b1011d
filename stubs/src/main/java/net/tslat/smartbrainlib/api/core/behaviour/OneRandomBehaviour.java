// Stand-in for SmartBrainLib's OneRandomBehaviour; not the real code.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_1309;

/** Tries its children in a random order. */
public class OneRandomBehaviour<E extends class_1309> extends FirstApplicableBehaviour<E> {
    @SafeVarargs
    public OneRandomBehaviour(ExtendedBehaviour<? super E>... behaviours) {
        super(behaviours);
    }

    @Override
    List<ExtendedBehaviour<? super E>> order(E entity) {
        List<ExtendedBehaviour<? super E>> shuffled = new ArrayList<>(behaviours);
        for (int i = shuffled.size() - 1; i > 0; i--) Collections.swap(shuffled, i, entity.method_59922().method_43048(i + 1));
        return shuffled;
    }
}
