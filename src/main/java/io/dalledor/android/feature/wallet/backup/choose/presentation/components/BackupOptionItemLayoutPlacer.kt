/*
 * Function object for a layout's placement step: it hands the stored children and their placeables
 * to the measurer, which positions them in the given scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Places the measured children through the [Measurer2]
 */
class BackupOptionItemLayoutPlacer(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is a measurer member extension on the scope, hence with(measurer).
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
