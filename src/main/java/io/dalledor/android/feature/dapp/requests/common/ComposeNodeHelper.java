/*
 * Pushes a layout node's measure policy and its resolved composition locals into the composition
 * through Compose's Updater. It then hands back the node companion's composite-key-hash setter, so
 * the caller can apply that last property itself.
 */
package io.dalledor.android.feature.dapp.requests.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeHelper {
    public static Function2 initNodeUpdaters(
            ComposeUiNode.Companion companion,
            Composer composer,
            MeasurePolicy measurePolicy,
            Composer localsComposer,
            CompositionLocalMap compositionLocalMap) {
        // The measure policy is written through the first composer and the locals through the
        // second.
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(localsComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        // The setter is returned rather than applied, because setting the hash needs the key
        // value, and that value is not among the parameters.
        return companion.getSetCompositeKeyHash();
    }
}
