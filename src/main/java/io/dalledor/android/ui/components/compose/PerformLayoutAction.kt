/*
 * Placement lambda that hands child placement to a constraint layout Measurer2, passing the
 * measurables and their collected placeables. The suppression lets this file reach that library's
 * internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package io.dalledor.android.ui.components.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class PerformLayoutAction(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * performLayout is an extension on PlacementScope declared inside Measurer2, so it can only be
     * called within with(measurer).
     */
    override fun invoke(placementScope: Placeable.PlacementScope): Unit = with(measurer) {
        placementScope.performLayout(measurables, placeableMap)
    }
}
