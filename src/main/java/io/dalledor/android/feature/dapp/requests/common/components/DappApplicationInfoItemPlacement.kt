@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement lambda for the layout; hands the already measured placeables to the measurer so it
 * positions each one per the solved constraints.
 */
private class DappApplicationInfoItemPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            scope.performLayout(
                measurables = measurables,
                placeableMap = placeableMap,
            )
        }
    }
}
