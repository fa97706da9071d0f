/*
 * The item is measured and placed through the library's internal Measurer2 with one fixed
 * ConstraintSet. The measurer fills a per-pass map of placeables, and the layout block later
 * places children from that same map. Measuring must therefore happen before placement in each
 * pass. Reading the content tracker ties each measure pass to the content composable's writes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer2

class QuoteSelectionItemMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSet,
    private val optimizationLevel: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new map is created on every pass. performMeasure fills it, and placeQuoteSelectionItem
        // reads it in the placement block below.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Read so that measurement observes content changes
        contentTracker.value
        val layoutSize =
            measurer
                .performMeasure(
                    constraints,
                    layoutDirection,
                    constraintSet,
                    measurables,
                    placeables,
                    optimizationLevel,
                )
        // The reported size is whatever the measurer computed from the incoming constraints and
        // the constraint set.
        return layout(layoutSize.width, layoutSize.height) {
            placeQuoteSelectionItem(
                measurer = measurer,
                measurables = measurables,
                placeableMap = placeables,
            )
        }
    }
}
