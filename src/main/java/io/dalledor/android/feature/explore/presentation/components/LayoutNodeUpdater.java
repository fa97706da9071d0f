/*
 * Sets a layout node's measure policy and resolved composition locals through Updater.set_impl_2
 * with the matching ComposeUiNode.Companion setters, then returns the composite key hash setter
 * without applying it.
 */
package io.dalledor.android.feature.explore.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class LayoutNodeUpdater {
    public static Function2 updateNodeLayout(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(localsComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        // The key hash setter is only returned here, so the caller still has to apply it.
        return companion.getSetCompositeKeyHash();
    }
}
